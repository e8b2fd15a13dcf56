/*
 * Holds a status code, a description and the list of hospitals, each an id with a name; all fields
 * are plain properties with no checks.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * Hospital list.
 */
public class HospitalBean {

    private int status;
    private String desc;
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

    public List<RetValueBean> getRetValue() {
        return retValue;
    }

    public void setRetValue(List<RetValueBean> retValue) {
        this.retValue = retValue;
    }

    public static class RetValueBean {

        /**
         * Hospital id; an int, so it reads as 0 if the response lacks it.
         */
        private int id;
        private String hospitalName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }
    }
}
