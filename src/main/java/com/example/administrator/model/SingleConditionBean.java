/*
 * Holds one condition message and its reply under a status code. The nested record carries the
 * message text and state, a collection flag and the replying doctor's id, name, title and
 * hospital. It also holds a portrait key, the reply text and five picture slots. Every member is a
 * plain field with a getter and setter; nothing is validated or derived.
 */
package com.example.administrator.model;

/**
 * Single condition message. fastjson serialises it through these
 * getters.
 */
public class SingleConditionBean {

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

    /**
     * The message with its reply. headPortrait and pictureUrl1..5 are OSS object keys.
     */
    public static class RetValueBean {

        private String content;
        /**
         * The state is text here, unlike the int status of the envelope.
         */
        private String state;
        private boolean isCollection;
        /**
         * Reads 0 while no doctor id has been set.
         */
        private int replyDoctorId;
        private String doctorName;
        private String userTitle;
        private String hospitalName;
        private String headPortrait;
        private String reply;
        /**
         * Five fixed slots rather than a list; a slot without a picture stays null.
         */
        private String pictureUrl1;
        private String pictureUrl2;
        private String pictureUrl3;
        private String pictureUrl4;
        private String pictureUrl5;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * The getter is named isIsCollection. Bean readers such as fastjson drop the "is" prefix
         * of a boolean getter, so the property comes out as isCollection, the same as the field.
         */
        public boolean isIsCollection() {
            return isCollection;
        }

        public void setIsCollection(boolean isCollection) {
            this.isCollection = isCollection;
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

        public String getPictureUrl1() {
            return pictureUrl1;
        }

        public void setPictureUrl1(String pictureUrl1) {
            this.pictureUrl1 = pictureUrl1;
        }

        public String getPictureUrl2() {
            return pictureUrl2;
        }

        public void setPictureUrl2(String pictureUrl2) {
            this.pictureUrl2 = pictureUrl2;
        }

        public String getPictureUrl3() {
            return pictureUrl3;
        }

        public void setPictureUrl3(String pictureUrl3) {
            this.pictureUrl3 = pictureUrl3;
        }

        public String getPictureUrl4() {
            return pictureUrl4;
        }

        public void setPictureUrl4(String pictureUrl4) {
            this.pictureUrl4 = pictureUrl4;
        }

        public String getPictureUrl5() {
            return pictureUrl5;
        }

        public void setPictureUrl5(String pictureUrl5) {
            this.pictureUrl5 = pictureUrl5;
        }
    }
}
