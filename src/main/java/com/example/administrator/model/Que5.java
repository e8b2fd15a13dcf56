package com.example.administrator.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Medication-adherence questionnaire, read with Gson from assets
 * que5.json.
 */
public class Que5 {

    private List<RetValueBean> retValue;

    public List<RetValueBean> getRetValue() {
        return retValue;
    }

    public void setRetValue(List<RetValueBean> retValue) {
        this.retValue = retValue;
    }

    /**
     * One question. select is the chosen option index, -1 when unanswered. selectSet holds the
     * chosen option texts of the multi-choice question and starts empty.
     */
    public static class RetValueBean {

        private String title;
        private List<String> option;
        private int select = -1;
        private List<String> selectSet = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getOption() {
            return option;
        }

        public void setOption(List<String> option) {
            this.option = option;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public List<String> getSelectSet() {
            return selectSet;
        }

        public void setSelectSet(List<String> selectSet) {
            this.selectSet = selectSet;
        }
    }
}
