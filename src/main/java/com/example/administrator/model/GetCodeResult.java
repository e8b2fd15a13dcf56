/*
 * Reads only status and desc from a verification-code response; no other field of that response is
 * held by this bean.
 */
package com.example.administrator.model;

/**
 * Verification-code result: {status, desc}, no retValue is read.
 */
public class GetCodeResult {

    private int status;
    private String desc;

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
        return "GetCodeResult{" +
                "status=" + status +
                ", desc='" + desc + '\'' +
                '}';
    }
}
