/*
 * Holds one page of questionnaire result history: a status code, a description text, the total
 * page count and the filled-in questionnaires. Each record has a result id, a type number, a
 * title, and the write date and time as text. All of them are plain fields with getters and
 * setters.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * Questionnaire result history page.
 */
public class TestResultBean {

    /**
     * Result code of the call; it reads 0 until set.
     */
    private int status;
    private String desc;
    private int totalPage;
    /**
     * Null until set, so check it for null before iterating.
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

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<RetValueBean> getRetValue() {
        return retValue;
    }

    public void setRetValue(List<RetValueBean> retValue) {
        this.retValue = retValue;
    }

    /**
     * One filled-in questionnaire. writeDate is "yyyy-MM-dd", writeTime "yyyy-MM-dd HH:mm:ss".
     */
    public static class RetValueBean {

        private int resultId;
        /**
         * A type number that nothing here interprets.
         */
        private int type;
        private String title;
        /**
         * Both the date and the time are strings; neither is parsed here or checked against the
         * other.
         */
        private String writeDate;
        private String writeTime;

        public int getResultId() {
            return resultId;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWriteDate() {
            return writeDate;
        }

        public void setWriteDate(String writeDate) {
            this.writeDate = writeDate;
        }

        public String getWriteTime() {
            return writeTime;
        }

        public void setWriteTime(String writeTime) {
            this.writeTime = writeTime;
        }
    }
}
