/*
 * Carries a list of part entries as DataBean records with names, part numbers, brands, fit
 * information, prices, stock limits and image and query URLs. Beyond the catalogue values, each
 * entry has a check flag and an isThird flag with their own accessors, both plain mutable
 * booleans. DataBean implements Serializable, so entries can also travel through Java object
 * serialization. Every accessor only reads or writes its own field.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class PartFilterListResponse  extends BaseResponse {

    /**
     * Null until set; setData stores the given reference without copying, so later changes to the
     * caller's list show up here.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a primitive or a String, so entries serialize without extra handling. With no
     * serialVersionUID declared, the runtime computes one from the class shape, so adding or
     * removing a field makes earlier serialized entries unreadable.
     */
    public static class DataBean implements Serializable {
        /**
         * Mutable flag tied to no other field; its accessors are isCheck and setCheck, following
         * bean naming for a boolean.
         */
        public boolean check;

        /**
         * exceeds, count and total are doubles while upperLimit and lowerLimit are ints; comparing
         * them promotes the int, e.g. count 2.5 against lowerLimit 3 compares 2.5 < 3.0.
         */
        public double exceeds;
        /**
         * alias and alaisName are separate fields with separate accessors (getAlias and
         * getAlaisName); setting one leaves the other unchanged.
         */
        public String alias;
        public String brand;
        public double count;
        public String fitBrands;
        public String fitCars;
        public int gid;
        public int id;
        public int activityPartId;
        public int upperLimit;
        public int lowerLimit;
        public String partName;
        public String partNo;
        public String queryUrl;
        public double sellPrice;
        public double timePrice;
        public double total;
        public String unit;
        public String imageUrl;
        public String model;
        public int searchNumber;
        /**
         * Kept as an int rather than a boolean, so any int can be stored; nothing here limits it
         * to 0 or 1.
         */
        public int isOutOfStock;//是否无库存
        public String alaisName;//配件别名
        public int isFactioryPartName;//是否是原厂名称

        /**
         * The false initializer equals the boolean default; the accessors isThird and setThird
         * follow bean naming for a property called third.
         */
        public boolean isThird = false;//是否是第三方


        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getActivityPartId() {
            return activityPartId;
        }

        public void setActivityPartId(int activityPartId) {
            this.activityPartId = activityPartId;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getAlaisName() {
            return alaisName;
        }

        public void setAlaisName(String alaisName) {
            this.alaisName = alaisName;
        }

        public String getPartNo() {
            return partNo;
        }

        public void setPartNo(String partNo) {
            this.partNo = partNo;
        }

        public String getQueryUrl() {
            return queryUrl;
        }

        public void setQueryUrl(String queryUrl) {
            this.queryUrl = queryUrl;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public double getTimePrice() {
            return timePrice;
        }

        public void setTimePrice(double timePrice) {
            this.timePrice = timePrice;
        }

        public double getExceeds() {
            return exceeds;
        }

        public void setExceeds(double exceeds) {
            this.exceeds = exceeds;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getFitCars() {
            return fitCars;
        }

        public void setFitCars(String fitCars) {
            this.fitCars = fitCars;
        }

        public String getFitBrands() {
            return fitBrands;
        }

        public void setFitBrands(String fitBrands) {
            this.fitBrands = fitBrands;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
            this.count = count;
        }

        public int getLowerLimit() {
            return lowerLimit;
        }

        public void setLowerLimit(int lowerLimit) {
            this.lowerLimit = lowerLimit;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public int getSearchNumber() {
            return searchNumber;
        }

        public void setSearchNumber(int searchNumber) {
            this.searchNumber = searchNumber;
        }

        public int getIsOutOfStock() {
            return isOutOfStock;
        }

        public void setIsOutOfStock(int isOutOfStock) {
            this.isOutOfStock = isOutOfStock;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public int getIsFactioryPartName() {
            return isFactioryPartName;
        }

        public void setIsFactioryPartName(int isFactioryPartName) {
            this.isFactioryPartName = isFactioryPartName;
        }

        public int getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(int upperLimit) {
            this.upperLimit = upperLimit;
        }

        public boolean isThird() {
            return isThird;
        }

        public void setThird(boolean third) {
            isThird = third;
        }
    }
}
