/*
 * Carries a list of DataBean rows under data, each holding car, bill and amount details plus a
 * checked flag. Every field has a getter that returns it unchanged. checked is the only field that
 * also has a setter, so it can be toggled in place on a row taken from getData.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class BillerCustomerDetailResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String carNo;
        public String billNumber;
        public double debtAmount;
        public String billerDate;
        /**
         * Defaults to false; setChecked changes this row only, and because getData returns the
         * live list, the change stays visible to later readers of the same response.
         */
        public boolean checked;
        public int billerId;
        /**
         * amount and counts are Strings while debtAmount is a double, so totals across rows need
         * parsing, e.g. "3" and "5" add to 8 only after conversion.
         */
        public String amount;
        public String counts;
        public String source;
        public String remark;
        public int oid;

        public String getCarNo() {
            return carNo;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public double getDebtAmount() {
            return debtAmount;
        }

        public String getBillerDate() {
            return billerDate;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getBillerId() {
            return billerId;
        }

        public String getAmount() {
            return amount;
        }

        public String getCounts() {
            return counts;
        }

        public String getSource() {
            return source;
        }

        public String getRemark() {
            return remark;
        }

        public int getOid() {
            return oid;
        }
    }
}
