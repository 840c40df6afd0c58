/*
 * Holds full details of one part: ids, a stock total, sell and time prices, brand, model, fitting
 * brands, unit, stock limits and stock status, exposed only through getters.
 */
package com.talbeto.project.ui.response;

public class PartInfoResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public int total;
        /**
         * Prices are doubles while the stock limits are strings. Comparing total with lowerLimit
         * needs parsing first: total 5 against "10" only compares as 5 < 10 after Integer parsing.
         */
        public double sellPrice;
        public String partName;
        public int gid;
        public double timePrice;
        public String alias;
        public String brand;
        public double exceeds;
        public String fitBrands;
        /**
         * Despite the is-prefix this is an int, so callers compare it with a number rather than
         * test it as a boolean.
         */
        public int isFactioryPartName;
        /**
         * isOutOfStock is a string, not a boolean, so a test must compare its text.
         */
        public String isOutOfStock;
        public String lowerLimit;
        public String model;
        public String searchNumber;
        public String unit;
        public String upperLimit;
        public String partNo;

        public int getId() {
            return id;
        }

        public int getTotal() {
            return total;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public String getPartName() {
            return partName;
        }

        public int getGid() {
            return gid;
        }

        public double getTimePrice() {
            return timePrice;
        }

        public String getAlias() {
            return alias;
        }

        public String getBrand() {
            return brand;
        }

        public double getExceeds() {
            return exceeds;
        }

        public String getFitBrands() {
            return fitBrands;
        }

        public int getIsFactioryPartName() {
            return isFactioryPartName;
        }

        public String getIsOutOfStock() {
            return isOutOfStock;
        }

        public String getLowerLimit() {
            return lowerLimit;
        }

        public String getModel() {
            return model;
        }

        public String getSearchNumber() {
            return searchNumber;
        }

        public String getUnit() {
            return unit;
        }

        public String getUpperLimit() {
            return upperLimit;
        }

        public String getPartNo() {
            return partNo;
        }
    }
}
