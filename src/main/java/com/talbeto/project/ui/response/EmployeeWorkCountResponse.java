/*
 * Reply model whose DataBean carries twelve int counters. All default to 0 and each has a getter.
 * Every one except newCounts also has a setter, so newCounts can only be assigned through its
 * public field.
 */
package com.talbeto.project.ui.response;

/**
 * 员工绩效
 */
public class EmployeeWorkCountResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so an instance can be built with new
     * EmployeeWorkCountResponse.DataBean() and filled through its setters.
     */
    public static class DataBean {
        /**
         * Has a getter only, so copying one bean into another through setters skips this value
         * unless the field is assigned directly.
         */
        public int newCounts;
        /**
         * Each counter is stored separately and none is summed here. belongCusCounts is not
         * computed from the others, so it need not equal their total.
         */
        public int balanceCusCounts;
        public int belongCusCounts;
        public int birthdayCounts;
        public int comboCusCounts;
        public int insuranceCusCounts;
        public int itemCounts;
        public int latenCounts;
        public int lossCusCounts;
        public int maintainCusCounts;
        public int memberCusCounts;
        public int yearCusCounts;

        public int getNewCounts() {
            return newCounts;
        }

        public int getBalanceCusCounts() {
            return balanceCusCounts;
        }

        public void setBalanceCusCounts(int balanceCusCounts) {
            this.balanceCusCounts = balanceCusCounts;
        }

        public int getBelongCusCounts() {
            return belongCusCounts;
        }

        public void setBelongCusCounts(int belongCusCounts) {
            this.belongCusCounts = belongCusCounts;
        }

        public int getBirthdayCounts() {
            return birthdayCounts;
        }

        public void setBirthdayCounts(int birthdayCounts) {
            this.birthdayCounts = birthdayCounts;
        }

        public int getComboCusCounts() {
            return comboCusCounts;
        }

        public void setComboCusCounts(int comboCusCounts) {
            this.comboCusCounts = comboCusCounts;
        }

        public int getInsuranceCusCounts() {
            return insuranceCusCounts;
        }

        public void setInsuranceCusCounts(int insuranceCusCounts) {
            this.insuranceCusCounts = insuranceCusCounts;
        }

        public int getItemCounts() {
            return itemCounts;
        }

        public void setItemCounts(int itemCounts) {
            this.itemCounts = itemCounts;
        }

        public int getLatenCounts() {
            return latenCounts;
        }

        public void setLatenCounts(int latenCounts) {
            this.latenCounts = latenCounts;
        }

        public int getLossCusCounts() {
            return lossCusCounts;
        }

        public void setLossCusCounts(int lossCusCounts) {
            this.lossCusCounts = lossCusCounts;
        }

        public int getMaintainCusCounts() {
            return maintainCusCounts;
        }

        public void setMaintainCusCounts(int maintainCusCounts) {
            this.maintainCusCounts = maintainCusCounts;
        }

        public int getMemberCusCounts() {
            return memberCusCounts;
        }

        public void setMemberCusCounts(int memberCusCounts) {
            this.memberCusCounts = memberCusCounts;
        }

        public int getYearCusCounts() {
            return yearCusCounts;
        }

        public void setYearCusCounts(int yearCusCounts) {
            this.yearCusCounts = yearCusCounts;
        }
    }
}
