/*
 * Holds the questionnaire list response: a status code, a description text and the questionnaires.
 * Each questionnaire has an id, a title, a short introduction and a flag for whether it was filled
 * in today. The fields are plain, with getters and setters, and the nested record prints itself
 * for logging.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * Questionnaire list.
 */
public class QueListBean {

    private int status;
    private String desc;
    /**
     * Null until set.
     */
    private List<RetValueBean> retValue;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<RetValueBean> getRetValue() {
        return retValue;
    }

    public void setRetValue(List<RetValueBean> retValue) {
        this.retValue = retValue;
    }

    /**
     * One questionnaire; todayIsWrite is true once it was filled in today.
     */
    public static class RetValueBean {

        private int id;
        private String title;
        private String briefIntroduction;
        /**
         * Defaults to false, so a questionnaire whose flag is never set reads as not filled in
         * today.
         */
        private boolean todayIsWrite;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBriefIntroduction() {
            return briefIntroduction;
        }

        public void setBriefIntroduction(String briefIntroduction) {
            this.briefIntroduction = briefIntroduction;
        }

        public boolean isTodayIsWrite() {
            return todayIsWrite;
        }

        public void setTodayIsWrite(boolean todayIsWrite) {
            this.todayIsWrite = todayIsWrite;
        }

        @Override
        public String toString() {
            // Prints the id, the quoted title and introduction, and the flag.
            return "RetValueBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", briefIntroduction='" + briefIntroduction + '\'' +
                    ", todayIsWrite=" + todayIsWrite +
                    '}';
        }
    }
}
