/*
 * Holds one page of condition messages as parsed from a response: a status code, a text
 * description, the page count and the messages of this page. Every field has a plain getter and
 * setter, and nothing is checked or derived here. A missing list therefore stays null and missing
 * numbers stay 0.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * Condition message ("病情留言") list page.
 */
public class ConditionBean {

    /**
     * Status code of the request; its meaning is decided by callers, not here.
     */
    private int status;
    private String desc;
    /**
     * Total number of pages as the server reports it; this class compares it with no page index.
     */
    private int totalPage;
    /**
     * Null until set, for example when the response carries no list.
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

    @Override
    public String toString() {
        // List elements print with Object's default toString, since RetValueBean here defines no
        // override.
        return "ConditionBean{" +
                "status=" + status +
                ", desc='" + desc + '\'' +
                ", totalPage=" + totalPage +
                ", retValue=" + retValue +
                '}';
    }

    /**
     * One message. state "已回复" means replied; replyDoctorId -1 means no doctor; headPortrait is
     * an OSS object key.
     */
    public static class RetValueBean {

        private int id;
        private String content;
        /**
         * Kept as the raw text received; no date parsing happens here.
         */
        private String createTime;
        /**
         * Plain text, so any check for the replied state is a string comparison.
         */
        private String state;
        /**
         * An int, so the -1 marker is compared numerically.
         */
        private int replyDoctorId;
        private String doctorName;
        private String departmentName;
        private String userTitle;
        private String hospitalName;
        private String headPortrait;
        private String reply;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getReplyDoctorId() {
            return replyDoctorId;
        }

        public void setReplyDoctorId(int replyDoctorId) {
            this.replyDoctorId = replyDoctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getUserTitle() {
            return userTitle;
        }

        public void setUserTitle(String userTitle) {
            this.userTitle = userTitle;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }
    }
}
