/*
 * Reply model whose single DataBean holds one rate string and eleven int counters. Each field is
 * public and has a getter and setter. The ints default to 0 and goodRate to null, and the class
 * computes nothing from them.
 */
package com.talbeto.project.ui.response;

public class CustomerDataResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an enclosing CustomerDataResponse,
     * unlike the inner DataBean in CameraCountResponse.
     */
    public static class DataBean {
        /**
         * Kept as a String rather than a number, so arithmetic needs parsing first.
         * Double.parseDouble throws on a null or non-numeric value.
         */
        public String goodRate;
        public int birthDayCounts;
        public int goodCounts;
        public int insuranceCounts;
        public int maintenanceCounts;
        public int nameCounts;
        public int onlineCounts;
        public int phoneCounts;
        public int standardCounts;
        /**
         * Stored as given. Nothing here derives it from the other counters, so it need not equal
         * their sum.
         */
        public int totalCounts;
        public int vinCounts;
        public int yearCounts;

        public String getGoodRate() {
            return goodRate;
        }

        public void setGoodRate(String goodRate) {
            this.goodRate = goodRate;
        }

        public int getBirthDayCounts() {
            return birthDayCounts;
        }

        public void setBirthDayCounts(int birthDayCounts) {
            this.birthDayCounts = birthDayCounts;
        }

        public int getGoodCounts() {
            return goodCounts;
        }

        public void setGoodCounts(int goodCounts) {
            this.goodCounts = goodCounts;
        }

        public int getInsuranceCounts() {
            return insuranceCounts;
        }

        public void setInsuranceCounts(int insuranceCounts) {
            this.insuranceCounts = insuranceCounts;
        }

        public int getMaintenanceCounts() {
            return maintenanceCounts;
        }

        public void setMaintenanceCounts(int maintenanceCounts) {
            this.maintenanceCounts = maintenanceCounts;
        }

        public int getNameCounts() {
            return nameCounts;
        }

        public void setNameCounts(int nameCounts) {
            this.nameCounts = nameCounts;
        }

        public int getOnlineCounts() {
            return onlineCounts;
        }

        public void setOnlineCounts(int onlineCounts) {
            this.onlineCounts = onlineCounts;
        }

        public int getPhoneCounts() {
            return phoneCounts;
        }

        public void setPhoneCounts(int phoneCounts) {
            this.phoneCounts = phoneCounts;
        }

        public int getStandardCounts() {
            return standardCounts;
        }

        public void setStandardCounts(int standardCounts) {
            this.standardCounts = standardCounts;
        }

        public int getTotalCounts() {
            return totalCounts;
        }

        public void setTotalCounts(int totalCounts) {
            this.totalCounts = totalCounts;
        }

        public int getVinCounts() {
            return vinCounts;
        }

        public void setVinCounts(int vinCounts) {
            this.vinCounts = vinCounts;
        }

        public int getYearCounts() {
            return yearCounts;
        }

        public void setYearCounts(int yearCounts) {
            this.yearCounts = yearCounts;
        }
    }
}
