/*
 * Holds a status integer, a desc string and a RetValueBean with a result id, an int testSum and
 * two text fields, plus a toString for that nested bean.
 */
package com.example.administrator.model;

public class SummitBean {

    private int status;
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
         * Int fields default to 0 when not set.
         */
        private int resultId;
        private int testSum;
        private String testResult;
        private String testDes;

        public int getResultId() {
            return resultId;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }

        public int getTestSum() {
            return testSum;
        }

        public void setTestSum(int testSum) {
            this.testSum = testSum;
        }

        public String getTestResult() {
            return testResult;
        }

        public void setTestResult(String testResult) {
            this.testResult = testResult;
        }

        public String getTestDes() {
            return testDes;
        }

        public void setTestDes(String testDes) {
            this.testDes = testDes;
        }

        /**
         * Builds text such as RetValueBean{resultId=3, testSum=12, testResult='x',
         * testDes='null'}. String values are wrapped in single quotes, and a null prints as the
         * word null inside them, so null fields do not make it throw.
         */
        @Override
        public String toString() {
            return "RetValueBean{" +
                    "resultId=" + resultId +
                    ", testSum=" + testSum +
                    ", testResult='" + testResult + '\'' +
                    ", testDes='" + testDes + '\'' +
                    '}';
        }
    }
}
