package com.example.administrator.model;

import java.util.List;

/**
 * Single-choice questionnaire, read with Gson from assets que*.json.
 */
public class Que2 {

    private List<RetValueBean> retValue;

    public List<RetValueBean> getRetValue() {
        return retValue;
    }

    public void setRetValue(List<RetValueBean> retValue) {
        this.retValue = retValue;
    }

    /**
     * One question. select is the chosen option index (or a slider value); -1 means unanswered,
     * also when the JSON has no select.
     */
    public static class RetValueBean {

        private String title;
        private List<String> option;
        private int select = -1;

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
    }
}
