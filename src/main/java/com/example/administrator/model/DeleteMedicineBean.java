/*
 * Carries the three top-level fields of a write response. Every field is a plain property, and a
 * missing retValue stays null.
 */
package com.example.administrator.model;

/**
 * Shared write result: {status, desc, retValue}. retValue is a
 * String because callers toast and log it.
 */
public class DeleteMedicineBean {

    private int status;
    private String desc;
    /**
     * A String, so retValue must arrive as text for this bean to hold it.
     */
    private String retValue;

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

    public String getRetValue() {
        return retValue;
    }

    public void setRetValue(String retValue) {
        this.retValue = retValue;
    }

    @Override
    public String toString() {
        return "DeleteMedicineBean{" +
                "status=" + status +
                ", desc='" + desc + '\'' +
                ", retValue='" + retValue + '\'' +
                '}';
    }
}
