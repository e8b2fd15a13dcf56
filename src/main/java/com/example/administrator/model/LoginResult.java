/*
 * Holds the reply to a login: status, description and one account record with its id, jwt, phone,
 * default follow-up person and icon key. Every field is a plain property with a getter and setter.
 * toString prints the nested record through that record's own override.
 */
package com.example.administrator.model;

/**
 * Login result. fastjson serialises it through these getters.
 */
public class LoginResult {

    private int status;
    private String desc;
    /**
     * A single object, not a list as in the other result beans.
     */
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

    @Override
    public String toString() {
        return "LoginResult{" +
                "status=" + status +
                ", desc='" + desc + '\'' +
                ", retValue=" + retValue +
                '}';
    }

    /**
     * Account id and token, plus the default follow-up person (an empty name means none yet).
     * userIcon is an OSS object key.
     */
    public static class RetValueBean {

        private int id;
        /**
         * jwt is kept as the raw string received.
         */
        private String jwt;
        private String userPhone;
        /**
         * Read together with defaultFollowupUserName, which decides whether a default is set; this
         * int reads as 0 when absent.
         */
        private int defaultFollowupId;
        private String defaultFollowupUserName;
        private String userIcon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJwt() {
            return jwt;
        }

        public void setJwt(String jwt) {
            this.jwt = jwt;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getDefaultFollowupId() {
            return defaultFollowupId;
        }

        public void setDefaultFollowupId(int defaultFollowupId) {
            this.defaultFollowupId = defaultFollowupId;
        }

        public String getDefaultFollowupUserName() {
            return defaultFollowupUserName;
        }

        public void setDefaultFollowupUserName(String defaultFollowupUserName) {
            this.defaultFollowupUserName = defaultFollowupUserName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        @Override
        public String toString() {
            // Prints all six fields in declaration order.
            return "RetValueBean{" +
                    "id=" + id +
                    ", jwt='" + jwt + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", defaultFollowupId=" + defaultFollowupId +
                    ", defaultFollowupUserName='" + defaultFollowupUserName + '\'' +
                    ", userIcon='" + userIcon + '\'' +
                    '}';
        }
    }
}
