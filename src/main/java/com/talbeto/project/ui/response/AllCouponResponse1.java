/*
 * Returns coupons grouped per car: DataBean holds two lists of UserCouponVOListBean,
 * userCouponVOList and userCouponVOListed, and each of those pairs a carNo with its couponList of
 * CouponListBean entries. A single coupon is reached by walking data, then one of the two lists,
 * then an entry's couponList. CouponListBean repeats carNo at its own level and, unlike its other
 * fields, lets callers change it with setCarNo, so the per-coupon value can differ from the
 * group's carNo.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class AllCouponResponse1 extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both lists use the same element type and are null until assigned; neither is derived
         * from the other here.
         */
        public List<UserCouponVOListBean> userCouponVOList;
        public List<UserCouponVOListBean> userCouponVOListed;

        public List<UserCouponVOListBean> getUserCouponVOList() {
            return userCouponVOList;
        }

        public List<UserCouponVOListBean> getUserCouponVOListed() {
            return userCouponVOListed;
        }

        public static class UserCouponVOListBean {
            public List<CouponListBean> couponList;
            /**
             * Group-level car number, a separate field from CouponListBean.carNo; nothing here
             * keeps the two equal.
             */
            public String carNo;

            public List<CouponListBean> getCouponList() {
                return couponList;
            }

            public String getCarNo() {
                return carNo;
            }

            public static class CouponListBean implements Serializable {
                public int id;
                public String item;
                /**
                 * standPrice and discountPrice are doubles here, whereas AddProjectResponse stores
                 * standPrice as a String.
                 */
                public double standPrice;
                /**
                 * groupId is a String in this class, while AddProjectResponse keeps groupId as an
                 * int.
                 */
                public String groupId;
                public String groupName;
                public double discountPrice;
                public String type;
                public String couponName;
                public String couponNumber;
                public String startDate;
                public String validityDate;
                public String useExplain;
                public String number;
                public String carNo;
                public String useCill;
                public String useScope;
                /**
                 * status is a String in this class, while AllCouponResponse.CouponBean keeps
                 * status as an int, so values from the two responses cannot be compared without
                 * conversion.
                 */
                public String status;

                public int getId() {
                    return id;
                }

                public String getItem() {
                    return item;
                }

                public double getStandPrice() {
                    return standPrice;
                }

                public String getGroupId() {
                    return groupId;
                }

                public String getGroupName() {
                    return groupName;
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

                public String getCarNo() {
                    return carNo;
                }

                public void setCarNo(String carNo) {
                    this.carNo = carNo;
                }

                public String getUseCill() {
                    return useCill;
                }

                public String getUseScope() {
                    return useScope;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
