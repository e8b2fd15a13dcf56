/*
 * Wraps the same six integer scores and write time as Summit2Bean's RetValueBean, but two levels
 * down: status, then RetValueBean, then ForcedResultBean. Unlike Summit2Bean it has no desc,
 * resultId or title. Both nested levels start null, so reading a score on a fresh or partly filled
 * instance needs getRetValue() and getForcedResult() each checked for null first.
 */
package com.example.administrator.model;

public class Summit2LBean {

    private int status;
    private RetValueBean retValue;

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
         * The only field at this level; null until setForcedResult is called.
         */
        private ForcedResultBean forcedResult;

        public ForcedResultBean getForcedResult() {
            return forcedResult;
        }

        public void setForcedResult(ForcedResultBean forcedResult) {
            this.forcedResult = forcedResult;
        }

        /**
         * Uses the same field names as the scores in Summit2Bean.RetValueBean but is a separate
         * type, so values must be copied field by field to move between them.
         */
        public static class ForcedResultBean {

            /**
             * Int scores default to 0 and are not range-checked.
             */
            private int forceHoarding;
            private int forceInspect;
            private int forceArray;
            private int spiritNeutralization;
            private int forceClean;
            private int forceThinking;
            /**
             * Raw String; not parsed here.
             */
            private String writeTime;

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
}
