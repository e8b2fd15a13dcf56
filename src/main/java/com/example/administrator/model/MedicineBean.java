/*
 * Holds one page of the medicine list as a response envelope: a status code, an error text, a page
 * count and the medicine records. The outer class is a plain holder. Each nested record extends
 * BaseObservable, so edits made through its setters reach any view bound to it. A record setter
 * first stores the value and then announces the property id, so a view that re-reads through the
 * getter sees the new value.
 */
package com.example.administrator.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.example.administrator.jingwei.BR;

import java.util.List;

/**
 * Medicine list page. The error text is the JSON key desc, read through
 * getDecs().
 */
public class MedicineBean {

    /**
     * Result code of the call; it reads 0 until it is set.
     */
    private int status;
    private String desc;
    /**
     * Only getTotalPage reads it; no setter is declared for this field.
     */
    private int totalPage;
    /**
     * Null until set, so check it for null before iterating.
     */
    private List<RetValueBean> retValue;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDecs() {
        return desc;
    }

    public void setDecs(String desc) {
        this.desc = desc;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<RetValueBean> getRetValue() {
        return retValue;
    }

    public void setRetValue(List<RetValueBean> retValue) {
        this.retValue = retValue;
    }

    /**
     * One medicine record. It is observable because activity_medicine_add binds to it: each setter
     * reports its BR id. startDuration and endDuration are "yyyy-MM-dd" dates.
     */
    public static class RetValueBean extends BaseObservable {

        private int id;
        private String drugName;
        private String type;
        private String unit;
        private String amount;
        /**
         * Exposed as isIsUse(). Data binding drops the "is" prefix of a boolean getter, which
         * yields the property isUse and the BR.isUse id that setIsUse notifies.
         */
        private boolean isUse;
        /**
         * Both dates are kept as text; nothing here parses them or checks that the end date is
         * after the start date.
         */
        private String startDuration;
        private String endDuration;
        private String remarks;
        /**
         * Record-level status, separate from the envelope's own status field.
         */
        private int status;

        @Bindable
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            // Notify only after the assignment: the binding answers the change event by reading
            // getId(), so the field must already hold the new value.
            notifyPropertyChanged(BR.id);
        }

        @Bindable
        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
            notifyPropertyChanged(BR.drugName);
        }

        @Bindable
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
            notifyPropertyChanged(BR.type);
        }

        @Bindable
        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
            notifyPropertyChanged(BR.unit);
        }

        @Bindable
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
            notifyPropertyChanged(BR.amount);
        }

        @Bindable
        public boolean isIsUse() {
            return isUse;
        }

        public void setIsUse(boolean isUse) {
            this.isUse = isUse;
            notifyPropertyChanged(BR.isUse);
        }

        @Bindable
        public String getStartDuration() {
            return startDuration;
        }

        public void setStartDuration(String startDuration) {
            this.startDuration = startDuration;
            notifyPropertyChanged(BR.startDuration);
        }

        @Bindable
        public String getEndDuration() {
            return endDuration;
        }

        public void setEndDuration(String endDuration) {
            this.endDuration = endDuration;
            notifyPropertyChanged(BR.endDuration);
        }

        @Bindable
        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
            notifyPropertyChanged(BR.remarks);
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }

        @Override
        public String toString() {
            // Lists every field and puts strings in single quotes; a null field prints as null.
            return "RetValueBean{" +
                    "id=" + id +
                    ", drugName='" + drugName + '\'' +
                    ", type='" + type + '\'' +
                    ", unit='" + unit + '\'' +
                    ", amount='" + amount + '\'' +
                    ", isUse=" + isUse +
                    ", startDuration='" + startDuration + '\'' +
                    ", endDuration='" + endDuration + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", status=" + status +
                    '}';
        }
    }
}
