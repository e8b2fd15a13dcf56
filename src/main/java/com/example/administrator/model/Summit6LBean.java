/*
 * Holds a status integer and a RetValueBean whose only content is a LifeImpactResultBean. That
 * bean has four double scores named phys, psych, socil and envir, an explanation string for each,
 * a write time, and four lists of entries that pair a double testSum with a writeDate string. The
 * four list element classes have the same shape but are separate static types, so an entry of one
 * kind cannot go into another's list without copying. Summit6Bean reuses these element types for
 * its own flat lists, which ties both files to these declarations; no method computes anything.
 */
package com.example.administrator.model;

import java.util.List;

public class Summit6LBean {

    private int status;
    /**
     * Null until set; readers must go through getRetValue() and then getLifeImpactResult(),
     * checking each for null.
     */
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

    public static class RetValueBean {

        /**
         * The sole field at this level; null on a fresh instance.
         */
        private LifeImpactResultBean lifeImpactResult;

        public LifeImpactResultBean getLifeImpactResult() {
            return lifeImpactResult;
        }

        public void setLifeImpactResult(LifeImpactResultBean lifeImpactResult) {
            this.lifeImpactResult = lifeImpactResult;
        }

        /**
         * Static nested class, so it and its element classes can be named from other classes as
         * Summit6LBean.RetValueBean.LifeImpactResultBean, which is how Summit6Bean refers to them.
         */
        public static class LifeImpactResultBean {

            /**
             * Each score is a primitive double defaulting to 0.0; no method here relates a score
             * to the entries in its list, for example by summing their testSum values.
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
             * Raw String; no parsing or format check.
             */
            private String writeTime;
            /**
             * Lists start null, not empty; setters keep the caller's reference and getters return
             * it, so edits made on either side are shared.
             */
            private List<PhysListBean> physList;
            private List<PsychListBean> psychList;
            private List<SocilListBean> socilList;
            private List<EnvirListBean> envirList;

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

            public List<PhysListBean> getPhysList() {
                return physList;
            }

            public void setPhysList(List<PhysListBean> physList) {
                this.physList = physList;
            }

            public List<PsychListBean> getPsychList() {
                return psychList;
            }

            public void setPsychList(List<PsychListBean> psychList) {
                this.psychList = psychList;
            }

            public List<SocilListBean> getSocilList() {
                return socilList;
            }

            public void setSocilList(List<SocilListBean> socilList) {
                this.socilList = socilList;
            }

            public List<EnvirListBean> getEnvirList() {
                return envirList;
            }

            public void setEnvirList(List<EnvirListBean> envirList) {
                this.envirList = envirList;
            }

            /**
             * A single dated entry for physList: testSum defaults to 0.0 and writeDate to null.
             */
            public static class PhysListBean {

                /**
                 * Double, so fractional sums are kept as given.
                 */
                private double testSum;
                private String writeDate;

                public double getTestSum() {
                    return testSum;
                }

                public void setTestSum(double testSum) {
                    this.testSum = testSum;
                }

                public String getWriteDate() {
                    return writeDate;
                }

                public void setWriteDate(String writeDate) {
                    this.writeDate = writeDate;
                }
            }

            /**
             * Same two fields as PhysListBean but a distinct type, used by psychList here and in
             * Summit6Bean.
             */
            public static class PsychListBean {

                private double testSum;
                private String writeDate;

                public double getTestSum() {
                    return testSum;
                }

                public void setTestSum(double testSum) {
                    this.testSum = testSum;
                }

                public String getWriteDate() {
                    return writeDate;
                }

                public void setWriteDate(String writeDate) {
                    this.writeDate = writeDate;
                }
            }

            /**
             * Entry type for socilList, shaped like the other three element classes.
             */
            public static class SocilListBean {

                private double testSum;
                private String writeDate;

                public double getTestSum() {
                    return testSum;
                }

                public void setTestSum(double testSum) {
                    this.testSum = testSum;
                }

                public String getWriteDate() {
                    return writeDate;
                }

                public void setWriteDate(String writeDate) {
                    this.writeDate = writeDate;
                }
            }

            /**
             * Entry type for envirList; a change to one element class is not mirrored in the other
             * three, since they share no parent type.
             */
            public static class EnvirListBean {

                private double testSum;
                private String writeDate;

                public double getTestSum() {
                    return testSum;
                }

                public void setTestSum(double testSum) {
                    this.testSum = testSum;
                }

                public String getWriteDate() {
                    return writeDate;
                }

                public void setWriteDate(String writeDate) {
                    this.writeDate = writeDate;
                }
            }
        }
    }
}
