/*
 * Lists grade records as serializable DataBean entries, each with a grade number and gradeName, an
 * amount, three discount values, a gid and dues.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class AllVipListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public int id;
        public String gradeName;
        /**
         * grade is an int separate from id; both default to 0 when unset.
         */
        public int grade;
        /**
         * amount and the three discount fields are Strings, while dues is a double, so combining
         * them, for example dues plus amount, needs amount parsed first.
         */
        public String amount;
        public String comboDiscount;
        public String partDiscount;
        public String workDiscount;
        public String gid;
        public double dues;

        public int getId() {
            return id;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getGrade() {
            return grade;
        }

        public String getAmount() {
            return amount;
        }

        public String getComboDiscount() {
            return comboDiscount;
        }

        public String getPartDiscount() {
            return partDiscount;
        }

        public String getWorkDiscount() {
            return workDiscount;
        }

        public String getGid() {
            return gid;
        }

        public double getDues() {
            return dues;
        }
    }
}
