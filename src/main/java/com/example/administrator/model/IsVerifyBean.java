/*
 * Holds a status integer and a nested set of four boolean flags, with plain getters and setters
 * and no logic between them.
 */
package com.example.administrator.model;

public class IsVerifyBean  {

    private int status;
    /**
     * Null until set; the four flags are reachable only through this reference.
     */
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
         * Each flag is a primitive boolean defaulting to false, so a flag that was never set reads
         * as false rather than unknown.
         */
        private boolean isPerfectInfo;
        private boolean isFirstObsessionDegreeResult;
        private boolean isFirstDepressionDegreeResult;
        private boolean isFirstAnxiousDegreeResult;

        /**
         * Getters keep the field's own is prefix, hence isIsPerfectInfo; a rename should cover
         * field, getter and setter together.
         */
        public boolean isIsPerfectInfo() {
            return isPerfectInfo;
        }

        public void setIsPerfectInfo(boolean isPerfectInfo) {
            this.isPerfectInfo = isPerfectInfo;
        }

        public boolean isIsFirstObsessionDegreeResult() {
            return isFirstObsessionDegreeResult;
        }

        public void setIsFirstObsessionDegreeResult(boolean isFirstObsessionDegreeResult) {
            this.isFirstObsessionDegreeResult = isFirstObsessionDegreeResult;
        }

        public boolean isIsFirstDepressionDegreeResult() {
            return isFirstDepressionDegreeResult;
        }

        public void setIsFirstDepressionDegreeResult(boolean isFirstDepressionDegreeResult) {
            this.isFirstDepressionDegreeResult = isFirstDepressionDegreeResult;
        }

        public boolean isIsFirstAnxiousDegreeResult() {
            return isFirstAnxiousDegreeResult;
        }

        public void setIsFirstAnxiousDegreeResult(boolean isFirstAnxiousDegreeResult) {
            this.isFirstAnxiousDegreeResult = isFirstAnxiousDegreeResult;
        }
    }
}
