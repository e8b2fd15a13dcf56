/*
 * Carries one page of knowledge articles: a status code, a description text, the total page count
 * and the articles on this page. Each nested record is a plain holder for an article's summary
 * fields, and its toString prints every field for logging. Unlike the medicine page, this envelope
 * has setters for all four fields and names its text getter getDesc.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * Knowledge ("mission") list page.
 */
public class MissionBean {

    private int status;
    private String desc;
    /**
     * Page count reported with the page; it reads 0 until set.
     */
    private int totalPage;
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
     * One article. createTime is "date time"; type 1 is 入院宣教.
     */
    public static class RetValueBean {

        private int id;
        private String title;
        private String remark;
        private String hospitalName;
        private String departmentName;
        private String author;
        /**
         * Date and time are held together as one string; it is not split or parsed here.
         */
        private String createTime;
        /**
         * Kind of article. The record comment names type 1; no other value is interpreted here.
         */
        private int type;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Prints all eight fields and quotes the strings; null values appear as null.
            return "RetValueBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", remark='" + remark + '\'' +
                    ", hospitalName='" + hospitalName + '\'' +
                    ", departmentName='" + departmentName + '\'' +
                    ", author='" + author + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", type=" + type +
                    '}';
        }
    }
}
