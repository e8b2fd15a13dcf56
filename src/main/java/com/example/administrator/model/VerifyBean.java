/*
 * Plain holder whose nested record carries a person's id and user name next to the status and
 * desc.
 */
package com.example.administrator.model;

/**
 * Follow-up person result (add person, set default): {status, desc, retValue: the person}.
 */
public class VerifyBean {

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

    @Override
    public String toString() {
        // Prints only status and desc; retValue is left out, so the person does not appear in this
        // text.
        return "VerifyBean{" +
                "status=" + status +
                ", desc='" + desc + '\'' +
                '}';
    }

    public RetValueBean getRetValue() {
        return retValue;
    }

    public void setRetValue(RetValueBean retValue) {
        this.retValue = retValue;
    }

    public static class RetValueBean {
        /**
         * Reads 0 until set.
         */
        private int id;
        private String userName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
