/*
 * Groups coupons into three lists held by a single DataBean, canUseList, unUseList and
 * overdueList, all sharing the CouponBean type. CouponBean is Serializable and carries a mutable
 * select flag next to the coupon details, so a caller can mark coupons in any of the lists and
 * pass them on through Java serialization. Only id and select have setters; the rest are read
 * through getters.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class AllCouponResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each list is null until assigned; an absent list is not replaced by an empty one here.
         */
        public List<CouponBean> canUseList;
        public List<CouponBean> unUseList;
        public List<CouponBean> overdueList;

        public List<CouponBean> getCanUseList() {
            return canUseList;
        }

        public List<CouponBean> getUnUseList() {
            return unUseList;
        }

        public List<CouponBean> getOverdueList() {
            return overdueList;
        }

        public static class CouponBean implements Serializable {
            public int id;
            /**
             * discountPrice is a double while the date fields stay Strings, so amounts compare
             * numerically but dates need parsing.
             */
            public double discountPrice;
            public String type;
            public String couponName;
            /**
             * Defaults to false; setSelect and isSelect read and write it, marking a coupon
             * without touching the other fields.
             */
            public boolean select;
            public String couponNumber;
            public String startDate;
            public String validityDate;
            public String useExplain;
            public String number;
            public String useCill;
            public String useScope;
            public int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public String getType() {
                return type;
            }

            public String getCouponName() {
                return couponName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getCouponNumber() {
                return couponNumber;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getValidityDate() {
                return validityDate;
            }

            public String getUseExplain() {
                return useExplain;
            }

            public String getNumber() {
                return number;
            }

            public String getUseCill() {
                return useCill;
            }

            public String getUseScope() {
                return useScope;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
