/*
 * Holds one record as a status integer plus a nested RetValueBean whose fields are mostly
 * free-form strings, alongside an int id, an int first-onset age and a single boolean. Nothing in
 * the class validates, converts or links the fields: each setter stores its argument unchanged and
 * each getter hands back the stored value, so any checking falls to the code that fills or reads
 * the object. The nested bean stays null until setRetValue runs, so readers must null-check
 * getRetValue before reaching the detail fields.
 */
package com.example.administrator.model;

public class FamilyItemModel {

    /**
     * Status code for the whole record; it defaults to 0 when never set, so an unset status cannot
     * be told apart from a stored 0.
     */
    private int status;
    /**
     * Holds every detail field of the record; null on a fresh instance.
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

    /**
     * Static nested class, so it can be created and passed around without an enclosing
     * FamilyItemModel instance.
     */
    public static class RetValueBean {

        /**
         * Record identifier; 0 when unset, the same value a real id of 0 would have.
         */
        private int id;
        /**
         * Each String field below is stored exactly as given, with null meaning not supplied; no
         * field is trimmed or checked against a set of allowed values.
         */
        private String birthAddress;
        private String nowAddress;
        private String latelyHospital;
        private String departmentTreatment;
        private String visitingDoctor;
        private String nation;
        private String marriage;
        private String education;
        private String occupation;
        private String income;
        /**
         * Held as a String, unlike the boolean isRecovery below, so its values are compared as
         * text and are not limited to true and false.
         */
        private String isDiagnosisOtherDisease;
        private String correspondingTreatment;
        /**
         * Primitive boolean that defaults to false, so an unset flag reads the same as an explicit
         * false.
         */
        private boolean isRecovery;
        private String onsetForm;
        private String onsetCause;
        private String thisCourseDisease;
        /**
         * Primitive int; 0 when unset, so a missing age is indistinguishable from a stored 0 and
         * no range check is applied.
         */
        private int firstOnsetAge;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBirthAddress() {
            return birthAddress;
        }

        public void setBirthAddress(String birthAddress) {
            this.birthAddress = birthAddress;
        }

        public String getNowAddress() {
            return nowAddress;
        }

        public void setNowAddress(String nowAddress) {
            this.nowAddress = nowAddress;
        }

        public String getLatelyHospital() {
            return latelyHospital;
        }

        public void setLatelyHospital(String latelyHospital) {
            this.latelyHospital = latelyHospital;
        }

        public String getDepartmentTreatment() {
            return departmentTreatment;
        }

        public void setDepartmentTreatment(String departmentTreatment) {
            this.departmentTreatment = departmentTreatment;
        }

        public String getVisitingDoctor() {
            return visitingDoctor;
        }

        public void setVisitingDoctor(String visitingDoctor) {
            this.visitingDoctor = visitingDoctor;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getMarriage() {
            return marriage;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getIsDiagnosisOtherDisease() {
            return isDiagnosisOtherDisease;
        }

        public void setIsDiagnosisOtherDisease(String isDiagnosisOtherDisease) {
            this.isDiagnosisOtherDisease = isDiagnosisOtherDisease;
        }

        public String getCorrespondingTreatment() {
            return correspondingTreatment;
        }

        public void setCorrespondingTreatment(String correspondingTreatment) {
            this.correspondingTreatment = correspondingTreatment;
        }

        /**
         * The accessor keeps the Is from the field name, giving isIsRecovery and setIsRecovery;
         * rename the field and both methods together so the three names stay matched.
         */
        public boolean isIsRecovery() {
            return isRecovery;
        }

        public void setIsRecovery(boolean isRecovery) {
            this.isRecovery = isRecovery;
        }

        public String getOnsetForm() {
            return onsetForm;
        }

        public void setOnsetForm(String onsetForm) {
            this.onsetForm = onsetForm;
        }

        public String getOnsetCause() {
            return onsetCause;
        }

        public void setOnsetCause(String onsetCause) {
            this.onsetCause = onsetCause;
        }

        public String getThisCourseDisease() {
            return thisCourseDisease;
        }

        public void setThisCourseDisease(String thisCourseDisease) {
            this.thisCourseDisease = thisCourseDisease;
        }

        public int getFirstOnsetAge() {
            return firstOnsetAge;
        }

        public void setFirstOnsetAge(int firstOnsetAge) {
            this.firstOnsetAge = firstOnsetAge;
        }
    }
}
