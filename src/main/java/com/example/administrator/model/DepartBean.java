/*
 * Holds a status code and the list of departments, each an id with a name; desc is not kept, and
 * nothing is checked here.
 */
package com.example.administrator.model;

import java.util.List;

/**
 * Department list of one hospital.
 */
public class DepartBean {

    private int status;
    private List<RetValueBean> retValue;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RetValueBean> getRetValue() {
        return retValue;
    }

    public void setRetValue(List<RetValueBean> retValue) {
        this.retValue = retValue;
    }

    public static class RetValueBean {

        /**
         * Department id, an int, which reads as 0 when absent.
         */
        private int id;
        /**
         * hdName is the department name paired with id.
         */
        private String hdName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHdName() {
            return hdName;
        }

        public void setHdName(String hdName) {
            this.hdName = hdName;
        }
    }
}
