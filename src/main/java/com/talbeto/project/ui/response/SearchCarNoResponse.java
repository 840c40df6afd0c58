/*
 * Carries the result of a lookup as a list of DataBean records, each a flat set of vehicle, owner,
 * discount and service-date fields. Every field is public and has a plain getter and setter that
 * store and return the value unchanged, with no parsing or checks. Dates, mileage, displacement
 * and year values are kept as Strings, most ids and counters as int, and discounts as double. The
 * list itself is neither copied nor checked, so data may be null, empty or shared with whoever set
 * it.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class SearchCarNoResponse extends BaseResponse {

    /**
     * Null until assigned or set. An unset list (data == null) and an empty result
     * (data.isEmpty()) are separate states, and callers must handle both.
     */
    public List<DataBean> data;

    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up here,
     * and null is accepted.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it is built as new SearchCarNoResponse.DataBean() with no outer instance.
     * Reference fields start null and numeric fields start at 0, so a record lacking a value reads
     * null or 0 rather than failing.
     */
    public static class DataBean {
        public String address;
        public int appearance;
        /**
         * Stored as a plain double. No method here scales, rounds or bounds it, so any use depends
         * on how the producer defined the value.
         */
        public double beautyDiscount;
        /**
         * Dates in this bean are Strings in whatever format they arrive in. Nothing parses them,
         * so compareTo orders them as text, which matches time order only for fixed-width formats
         * such as yyyy-MM-dd.
         */
        public String buyDate;
        public String carBrand;
        public String carBrandLogo;
        public String carNo;
        /**
         * A String, unlike the int ids around it, so comparisons need equals rather than ==, and
         * an absent value is null rather than 0.
         */
        public String carSeriesId;
        public String carSeriesName;
        public String combineName;
        /**
         * Primitive int ids and counters read 0 when never set, so an unset id cannot be told
         * apart from a real id of 0.
         */
        public int createdBy;
        public String createdDate;
        public int customerId;
        public String displacement;
        /**
         * Held as text, so numeric use needs parsing first. Compared as Strings,
         * "90".compareTo("100") is positive and puts 90 after 100. The same holds for
         * displacement, produceYear and suggestMaintenanceMiles.
         */
        public String driveMiles;
        public String engineNo;
        public String expirationDate;
        public int firstRegister;
        public int gid;
        public String gradeName;
        public int id;
        /**
         * An int with no bounds check, so any fractional part is already gone, and values outside
         * 0 to 100 are stored unchanged.
         */
        public int infoPercent;
        public int infoStatus;
        public String insurance;
        public String insuranceExpire;
        public String issueDate;
        public String lastArrivedDate;
        public int lastModifiedBy;
        public String lastModifiedDate;
        public double machineRepairDiscount;
        public int maintenance;
        public String maintenanceExpire;
        public double metalPlateDiscount;
        public String ownerName;
        public double partDiscount;
        public String phone;
        public int pictures;
        public String produceYear;
        public String registerDate;
        public String remark;
        public int sellsBy;
        public double sprayDiscount;
        public String standard;
        /**
         * An int accepted as given. Nothing here limits its range.
         */
        public int star;
        public String suggestMaintenanceDate;
        public String suggestMaintenanceMiles;
        public int tokerId;
        public String vin;
        public String vinPic;
        public String yearExpire;

        /**
         * Every getter and setter from here on returns or assigns its field unchanged, with no
         * trimming, null checks or copies, so a null that is set is a null that is read.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAppearance() {
            return appearance;
        }

        public void setAppearance(int appearance) {
            this.appearance = appearance;
        }

        public double getBeautyDiscount() {
            return beautyDiscount;
        }

        public void setBeautyDiscount(double beautyDiscount) {
            this.beautyDiscount = beautyDiscount;
        }

        public String getBuyDate() {
            return buyDate;
        }

        public void setBuyDate(String buyDate) {
            this.buyDate = buyDate;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public String getCarBrandLogo() {
            return carBrandLogo;
        }

        public void setCarBrandLogo(String carBrandLogo) {
            this.carBrandLogo = carBrandLogo;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarSeriesId() {
            return carSeriesId;
        }

        public void setCarSeriesId(String carSeriesId) {
            this.carSeriesId = carSeriesId;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            this.carSeriesName = carSeriesName;
        }

        public String getCombineName() {
            return combineName;
        }

        public void setCombineName(String combineName) {
            this.combineName = combineName;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        /**
         * Returns the raw text. Callers converting it should guard against null and non-numeric
         * input, which Integer.parseInt rejects with NumberFormatException.
         */
        public String getDriveMiles() {
            return driveMiles;
        }

        public void setDriveMiles(String driveMiles) {
            this.driveMiles = driveMiles;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        /**
         * A primitive int, so a missing value and an explicit 0 look identical to readers.
         */
        public int getFirstRegister() {
            return firstRegister;
        }

        public void setFirstRegister(int firstRegister) {
            this.firstRegister = firstRegister;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInfoPercent() {
            return infoPercent;
        }

        public void setInfoPercent(int infoPercent) {
            this.infoPercent = infoPercent;
        }

        public int getInfoStatus() {
            return infoStatus;
        }

        public void setInfoStatus(int infoStatus) {
            this.infoStatus = infoStatus;
        }

        public String getInsurance() {
            return insurance;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public String getInsuranceExpire() {
            return insuranceExpire;
        }

        public void setInsuranceExpire(String insuranceExpire) {
            this.insuranceExpire = insuranceExpire;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getLastArrivedDate() {
            return lastArrivedDate;
        }

        public void setLastArrivedDate(String lastArrivedDate) {
            this.lastArrivedDate = lastArrivedDate;
        }

        public int getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(int lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }

        /**
         * Returned as stored. Like the other discount fields, it is never combined with them or
         * checked against any range.
         */
        public double getMachineRepairDiscount() {
            return machineRepairDiscount;
        }

        public void setMachineRepairDiscount(double machineRepairDiscount) {
            this.machineRepairDiscount = machineRepairDiscount;
        }

        public int getMaintenance() {
            return maintenance;
        }

        public void setMaintenance(int maintenance) {
            this.maintenance = maintenance;
        }

        public String getMaintenanceExpire() {
            return maintenanceExpire;
        }

        public void setMaintenanceExpire(String maintenanceExpire) {
            this.maintenanceExpire = maintenanceExpire;
        }

        public double getMetalPlateDiscount() {
            return metalPlateDiscount;
        }

        public void setMetalPlateDiscount(double metalPlateDiscount) {
            this.metalPlateDiscount = metalPlateDiscount;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public double getPartDiscount() {
            return partDiscount;
        }

        public void setPartDiscount(double partDiscount) {
            this.partDiscount = partDiscount;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPictures() {
            return pictures;
        }

        public void setPictures(int pictures) {
            this.pictures = pictures;
        }

        public String getProduceYear() {
            return produceYear;
        }

        public void setProduceYear(String produceYear) {
            this.produceYear = produceYear;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSellsBy() {
            return sellsBy;
        }

        public void setSellsBy(int sellsBy) {
            this.sellsBy = sellsBy;
        }

        public double getSprayDiscount() {
            return sprayDiscount;
        }

        public void setSprayDiscount(double sprayDiscount) {
            this.sprayDiscount = sprayDiscount;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getSuggestMaintenanceDate() {
            return suggestMaintenanceDate;
        }

        public void setSuggestMaintenanceDate(String suggestMaintenanceDate) {
            this.suggestMaintenanceDate = suggestMaintenanceDate;
        }

        public String getSuggestMaintenanceMiles() {
            return suggestMaintenanceMiles;
        }

        /**
         * Stores the text as given. Values such as "5000" and "5,000" are kept as different
         * strings and are not normalized.
         */
        public void setSuggestMaintenanceMiles(String suggestMaintenanceMiles) {
            this.suggestMaintenanceMiles = suggestMaintenanceMiles;
        }

        public int getTokerId() {
            return tokerId;
        }

        public void setTokerId(int tokerId) {
            this.tokerId = tokerId;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getVinPic() {
            return vinPic;
        }

        public void setVinPic(String vinPic) {
            this.vinPic = vinPic;
        }

        public String getYearExpire() {
            return yearExpire;
        }

        public void setYearExpire(String yearExpire) {
            this.yearExpire = yearExpire;
        }
    }
}
