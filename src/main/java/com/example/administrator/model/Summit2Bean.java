/*
 * Holds a status integer, a desc string and a nested RetValueBean with a result id, a title, six
 * integer scores and a write time string. The same six scores and write time also appear in
 * Summit2LBean, but nested one level deeper inside a forcedResult object. The two classes share no
 * code, so a field added to one is not added to the other.
 */
package com.example.administrator.model;

public class Summit2Bean {

    private int status;
    /**
     * Free text; null when not set.
     */
    private String desc;
    private RetValueBean retValue;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public RetValueBean getRetValue() {
        return retValue;
    }

    public void setRetValue(RetValueBean retValue) {
        this.retValue = retValue;
    }

    public static class RetValueBean {

        /**
         * Int fields here default to 0, so an unset score reads as 0.
         */
        private int resultId;
        private String title;
        /**
         * Six int scores follow, each with a plain getter and setter and no range check, so
         * negative or out-of-scale values pass through unchanged.
         */
        private int forceHoarding;
        private int forceInspect;
        private int forceArray;
        private int spiritNeutralization;
        private int forceClean;
        private int forceThinking;
        /**
         * Kept as a raw String; no date parsing or format check happens in this class.
         */
        private String writeTime;


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getResultId() {
            return resultId;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }

        public int getForceHoarding() {
            return forceHoarding;
        }

        public void setForceHoarding(int forceHoarding) {
            this.forceHoarding = forceHoarding;
        }

        public int getForceInspect() {
            return forceInspect;
        }

        public void setForceInspect(int forceInspect) {
            this.forceInspect = forceInspect;
        }

        public int getForceArray() {
            return forceArray;
        }

        public void setForceArray(int forceArray) {
            this.forceArray = forceArray;
        }

        public int getSpiritNeutralization() {
            return spiritNeutralization;
        }

        public void setSpiritNeutralization(int spiritNeutralization) {
            this.spiritNeutralization = spiritNeutralization;
        }

        public int getForceClean() {
            return forceClean;
        }

        public void setForceClean(int forceClean) {
            this.forceClean = forceClean;
        }

        public int getForceThinking() {
            return forceThinking;
        }

        public void setForceThinking(int forceThinking) {
            this.forceThinking = forceThinking;
        }

        public String getWriteTime() {
            return writeTime;
        }

        public void setWriteTime(String writeTime) {
            this.writeTime = writeTime;
        }
    }
}
