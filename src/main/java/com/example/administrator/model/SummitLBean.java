/*
 * Holds a status integer and a RetValueBean wrapping a DegreeTestHistoryInfoBean with an int
 * testSum, two text fields and a write time. The innermost fields resemble SummitBean's
 * RetValueBean but add writeTime, drop resultId and sit one level deeper, and the two types share
 * no code.
 */
package com.example.administrator.model;

public class SummitLBean {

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
         * Null until set, so getRetValue() and this getter both need null checks before testSum
         * can be read.
         */
        private DegreeTestHistoryInfoBean degreeTestHistoryInfo;

        public DegreeTestHistoryInfoBean getDegreeTestHistoryInfo() {
            return degreeTestHistoryInfo;
        }

        public void setDegreeTestHistoryInfo(DegreeTestHistoryInfoBean degreeTestHistoryInfo) {
            this.degreeTestHistoryInfo = degreeTestHistoryInfo;
        }

        public static class DegreeTestHistoryInfoBean {

            /**
             * Defaults to 0 when not set.
             */
            private int testSum;
            private String testResult;
            private String testDes;
            /**
             * Raw String; not parsed here.
             */
            private String writeTime;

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

            public String getWriteTime() {
                return writeTime;
            }

            public void setWriteTime(String writeTime) {
                this.writeTime = writeTime;
            }
        }
    }
}
