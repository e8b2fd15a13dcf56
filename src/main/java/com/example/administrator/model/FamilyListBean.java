/*
 * Holds a status code, a description and the family members of the account, each with ids, name,
 * icon key, sex, age and a default-follow flag. Fields are plain properties; getRetValue returns
 * the stored list itself, not a copy.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * Family member list. The list is kept as parsed (callers remove
 * from it).
 */
public class FamilyListBean {

    private int status;
    private String desc;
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

    public List<RetValueBean> getRetValue() {
        return retValue;
    }

    public void setRetValue(List<RetValueBean> retValue) {
        this.retValue = retValue;
    }

    @Override
    public String toString() {
        return "FamilyListBean{" +
                "status=" + status +
                ", desc='" + desc + '\'' +
                ", retValue=" + retValue +
                '}';
    }

    /**
     * One member. id is the person id, bindingId the account binding, sex 1 is male, userIcon an
     * OSS object key.
     */
    public static class RetValueBean {

        private int id;
        private int bindingId;
        private String userName;
        private String userIcon;
        /**
         * Plain int code; values other than 1 are left to callers to interpret.
         */
        private int sex;
        /**
         * Age as an int; 0 when absent.
         */
        private int age;
        private boolean isDefaultFollow;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBindingId() {
            return bindingId;
        }

        public void setBindingId(int bindingId) {
            this.bindingId = bindingId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        /**
         * Because the field is named isDefaultFollow, its getter reads isIsDefaultFollow; a mapper
         * that derives names from accessors sees the property as isDefaultFollow.
         */
        public boolean isIsDefaultFollow() {
            return isDefaultFollow;
        }

        public void setIsDefaultFollow(boolean isDefaultFollow) {
            this.isDefaultFollow = isDefaultFollow;
        }

        @Override
        public String toString() {
            // Lists every member field, so logging the outer bean shows each member's values.
            return "RetValueBean{" +
                    "id=" + id +
                    ", bindingId=" + bindingId +
                    ", userName='" + userName + '\'' +
                    ", userIcon='" + userIcon + '\'' +
                    ", sex=" + sex +
                    ", age=" + age +
                    ", isDefaultFollow=" + isDefaultFollow +
                    '}';
        }
    }
}
