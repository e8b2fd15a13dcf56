/*
 * Holds one knowledge article under a status code and a description text. The nested record
 * carries the article's title, hospital, department, creation time and HTML body. It also has
 * approval and collection flags, each paired with a count. Nothing checks that a flag agrees with
 * its count, and toString prints every field.
 */
package com.example.administrator.model;

/**
 * Single knowledge article.
 */
public class SingleMissionBean {

    private int status;
    private String desc;
    private RetValueBean retValue;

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

    public RetValueBean getRetValue() {
        return retValue;
    }

    public void setRetValue(RetValueBean retValue) {
        this.retValue = retValue;
    }

    /**
     * context is the article HTML.
     */
    public static class RetValueBean {

        private String title;
        private String hospitalName;
        private String departmentName;
        private String createTime;
        private String context;
        private boolean isApproval;
        /**
         * The count is stored exactly as sent; setIsApproval does not change it.
         */
        private int approvalCount;
        private boolean isCollection;
        /**
         * Like approvalCount, this count is independent of isCollection; setting the flag leaves
         * the count as it is.
         */
        private int collectionCount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        /**
         * A bean reader drops the "is" prefix of this boolean getter, so the property name is
         * isApproval, the same as the field.
         */
        public boolean isIsApproval() {
            return isApproval;
        }

        public void setIsApproval(boolean isApproval) {
            this.isApproval = isApproval;
        }

        public int getApprovalCount() {
            return approvalCount;
        }

        public void setApprovalCount(int approvalCount) {
            this.approvalCount = approvalCount;
        }

        /**
         * Named the same way as isIsApproval, so the property resolves to isCollection.
         */
        public boolean isIsCollection() {
            return isCollection;
        }

        public void setIsCollection(boolean isCollection) {
            this.isCollection = isCollection;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(int collectionCount) {
            this.collectionCount = collectionCount;
        }

        @Override
        public String toString() {
            // Includes the whole HTML of context, so the resulting string can be very long.
            return "RetValueBean{" +
                    "title='" + title + '\'' +
                    ", hospitalName='" + hospitalName + '\'' +
                    ", departmentName='" + departmentName + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", context='" + context + '\'' +
                    ", isApproval=" + isApproval +
                    ", approvalCount=" + approvalCount +
                    ", isCollection=" + isCollection +
                    ", collectionCount=" + collectionCount +
                    '}';
        }
    }
}
