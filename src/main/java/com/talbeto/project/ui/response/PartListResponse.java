/*
 * Carries one page of parts plus paging info. Each DataBean mixes catalog fields from the response
 * with screen state such as check, third and count, which the app changes through setters. Both
 * the response and its nested types are Serializable, so a page or a single part can be written
 * out whole. Most fields have both a getter and a setter, but imageUrl, alaisName, fitCars and
 * queryUrl have getters only. alias, isOutOfStock and searchNumber have setters only.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes BaseResponse's fields only if BaseResponse is itself Serializable.
 * Otherwise they are reset by its no-arg constructor when the object is read back.
 */
public class PartListResponse extends BaseResponse implements Serializable {
    public List<DataBean> data;
    /**
     * May be null, and getPageInfo returns it with no fallback.
     */
    public PageInfoBean pageInfo;

    public List<DataBean> getData() {
        return data;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class DataBean implements Serializable {
        public String model;
        /**
         * count is a double, so fractional quantities such as 1.5 are kept. Code that shows it as
         * a whole number must round or truncate.
         */
        public double count;
        public int gid;
        public int id;
        public String imageUrl;
        public double exceeds;
        public String partName;
        public String partNo;
        public double sellPrice;
        /**
         * An int field, so it reads 0 whenever it was never set.
         */
        public int activityPartId;
        /**
         * alaisName and alias are separate fields, so setting one leaves the other unchanged.
         */
        public String alaisName;
        public int isFactioryPartName;
        public double timePrice;
        public String unit;
        public int total;
        public String fitCars;
        /**
         * Both flags start false and are changed only through their setters or direct field
         * writes.
         */
        public boolean check;
        public boolean third;
        public String queryUrl;
        public String brand;
        public String upperLimit;
        public String lowerLimit;
        public String fitBrands;
        public String alias;
        public String isOutOfStock;
        public String searchNumber;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
            this.count = count;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public double getExceeds() {
            return exceeds;
        }

        public void setExceeds(double exceeds) {
            this.exceeds = exceeds;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getPartNo() {
            return partNo;
        }

        public void setPartNo(String partNo) {
            this.partNo = partNo;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public int getActivityPartId() {
            return activityPartId;
        }

        public void setActivityPartId(int activityPartId) {
            this.activityPartId = activityPartId;
        }

        public String getAlaisName() {
            return alaisName;
        }

        public int getIsFactioryPartName() {
            return isFactioryPartName;
        }

        public void setIsFactioryPartName(int isFactioryPartName) {
            this.isFactioryPartName = isFactioryPartName;
        }

        public double getTimePrice() {
            return timePrice;
        }

        public void setTimePrice(double timePrice) {
            this.timePrice = timePrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getFitCars() {
            return fitCars;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isThird() {
            return third;
        }

        public void setThird(boolean third) {
            this.third = third;
        }

        public String getQueryUrl() {
            return queryUrl;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(String upperLimit) {
            this.upperLimit = upperLimit;
        }

        public String getLowerLimit() {
            return lowerLimit;
        }

        public void setLowerLimit(String lowerLimit) {
            this.lowerLimit = lowerLimit;
        }

        public String getFitBrands() {
            return fitBrands;
        }

        public void setFitBrands(String fitBrands) {
            this.fitBrands = fitBrands;
        }

        /**
         * These three fields have setters but no getters in this class, so other code must read
         * the public fields directly.
         */
        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setIsOutOfStock(String isOutOfStock) {
            this.isOutOfStock = isOutOfStock;
        }

        public void setSearchNumber(String searchNumber) {
            this.searchNumber = searchNumber;
        }
    }

    /**
     * page and total are kept as given. Nothing here checks that page is in range or works out a
     * page count.
     */
    public static class PageInfoBean implements Serializable {
        public int page;
        public int total;

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }
    }
}
