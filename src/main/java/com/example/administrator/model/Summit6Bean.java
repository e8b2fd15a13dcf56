/*
 * Holds a status integer and a flat RetValueBean with a result id, four double scores each paired
 * with an explanation string, a write time, and four lists of dated entries. The list element
 * types are borrowed from Summit6LBean's nested classes, so this class compiles only alongside
 * that file, and changes to those element classes reach both. Summit6LBean carries the same scores
 * and lists one level deeper under lifeImpactResult and without the result id, so data moved
 * between them has to be copied field by field.
 */
package com.example.administrator.model;

import java.util.List;

public class Summit6Bean {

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
     * Static nested class; its fields are read and written only through the paired getters and
     * setters.
     */
    public static class RetValueBean {

        /**
         * Defaults to 0 when not set.
         */
        private int resultId;

        /**
         * Each double score defaults to 0.0 and is followed by its explanation String, which stays
         * null until set.
         */
        private double phys;
        private String physResultExplain;
        private double psych;
        private String psychResultExplain;
        private double socil;
        private String socilResultExplain;
        private double envir;
        private String envirResultExplain;
        /**
         * Raw String, not parsed or validated here.
         */
        private String writeTime;
        /**
         * Each list holds the matching Summit6LBean element type; all four start null rather than
         * empty, so callers must check before iterating.
         */
        private List<Summit6LBean.RetValueBean.LifeImpactResultBean.PsychListBean> psychList;
        private List<Summit6LBean.RetValueBean.LifeImpactResultBean.SocilListBean> socilList;
        private List<Summit6LBean.RetValueBean.LifeImpactResultBean.EnvirListBean> envirList;
        private List<Summit6LBean.RetValueBean.LifeImpactResultBean.PhysListBean> physList;

        public int getResultId() {
            return resultId;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }

        public double getPhys() {
            return phys;
        }

        public void setPhys(double phys) {
            this.phys = phys;
        }

        public String getPhysResultExplain() {
            return physResultExplain;
        }

        public void setPhysResultExplain(String physResultExplain) {
            this.physResultExplain = physResultExplain;
        }

        public double getPsych() {
            return psych;
        }

        public void setPsych(double psych) {
            this.psych = psych;
        }

        public String getPsychResultExplain() {
            return psychResultExplain;
        }

        public void setPsychResultExplain(String psychResultExplain) {
            this.psychResultExplain = psychResultExplain;
        }

        public double getSocil() {
            return socil;
        }

        public void setSocil(double socil) {
            this.socil = socil;
        }

        public String getSocilResultExplain() {
            return socilResultExplain;
        }

        public void setSocilResultExplain(String socilResultExplain) {
            this.socilResultExplain = socilResultExplain;
        }

        public double getEnvir() {
            return envir;
        }

        public void setEnvir(double envir) {
            this.envir = envir;
        }

        public String getEnvirResultExplain() {
            return envirResultExplain;
        }

        public void setEnvirResultExplain(String envirResultExplain) {
            this.envirResultExplain = envirResultExplain;
        }

        public String getWriteTime() {
            return writeTime;
        }

        public void setWriteTime(String writeTime) {
            this.writeTime = writeTime;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by this
         * bean.
         */
        public List<Summit6LBean.RetValueBean.LifeImpactResultBean.PsychListBean> getPsychList() {
            return psychList;
        }

        /**
         * Keeps the caller's list reference as is; later edits the caller makes to that list show
         * through the getter.
         */
        public void setPsychList(List<Summit6LBean.RetValueBean.LifeImpactResultBean.PsychListBean> psychList) {
            this.psychList = psychList;
        }

        public List<Summit6LBean.RetValueBean.LifeImpactResultBean.SocilListBean> getSocilList() {
            return socilList;
        }

        public void setSocilList(List<Summit6LBean.RetValueBean.LifeImpactResultBean.SocilListBean> socilList) {
            this.socilList = socilList;
        }

        public List<Summit6LBean.RetValueBean.LifeImpactResultBean.EnvirListBean> getEnvirList() {
            return envirList;
        }

        public void setEnvirList(List<Summit6LBean.RetValueBean.LifeImpactResultBean.EnvirListBean> envirList) {
            this.envirList = envirList;
        }

        public List<Summit6LBean.RetValueBean.LifeImpactResultBean.PhysListBean> getPhysList() {
            return physList;
        }

        public void setPhysList(List<Summit6LBean.RetValueBean.LifeImpactResultBean.PhysListBean> physList) {
            this.physList = physList;
        }

    }
}
