/*
 * Carries one DataBean describing a customer: phone, name, ids, grade and level, a String
 * couponCount, three double balances, a toker flag, and two lists, carList and comboList. Each
 * CarListBean entry gives a carNo, an int gid and customerId, belong with belongName, toker fields
 * and three year strings. All members are public fields returned unchanged by getters.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class CustomerInfoResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String phone;
        public List<CarListBean> carList;
        public String customerName;
        /**
         * gid is a String here but an int in CarListBean, so matching a car to this record needs
         * one of them converted, e.g. "7" to 7.
         */
        public String gid;
        public int onlineId;
        public String wxName;
        public int customerId;
        /**
         * toker is a boolean here, while each car carries its own String tokerId and tokerName;
         * nothing here derives one from the other.
         */
        public boolean toker;
        public String gradeName;
        public String level;
        public String couponCount;
        /**
         * balanceAmount, giftBalanceAmount and onlineBalance are separate doubles that no code
         * here sums, so a combined figure must be added by the caller, e.g. 50.0 + 10.0 + 5.0 =
         * 65.0.
         */
        public double balanceAmount;
        public double giftBalanceAmount;
        public double onlineBalance;
        public List<ComboListBean> comboList;

        public String getPhone() {
            return phone;
        }

        public List<CarListBean> getCarList() {
            return carList;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getGid() {
            return gid;
        }

        public int getOnlineId() {
            return onlineId;
        }

        public String getWxName() {
            return wxName;
        }

        public int getCustomerId() {
            return customerId;
        }

        public boolean isToker() {
            return toker;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getLevel() {
            return level;
        }

        public String getCouponCount() {
            return couponCount;
        }

        public double getBalanceAmount() {
            return balanceAmount;
        }

        public double getGiftBalanceAmount() {
            return giftBalanceAmount;
        }

        public double getOnlineBalance() {
            return onlineBalance;
        }

        public List<ComboListBean> getComboList() {
            return comboList;
        }

        public static class CarListBean {
            public String carNo;
            public int gid;
            /**
             * belong is an int and belongName a String; the two are stored separately, and nothing
             * here checks that they agree.
             */
            public int belong;
            public String belongName;
            public String tokerId;
            public int customerId;
            public String tokerName;
            /**
             * onceYear, secondYear and thirdYear are Strings and are null when unset.
             */
            public String onceYear;
            public String secondYear;
            public String thirdYear;

            public String getCarNo() {
                return carNo;
            }

            public int getGid() {
                return gid;
            }

            public int getBelong() {
                return belong;
            }

            public String getBelongName() {
                return belongName;
            }

            public String getTokerId() {
                return tokerId;
            }

            public int getCustomerId() {
                return customerId;
            }

            public String getTokerName() {
                return tokerName;
            }

            public String getOnceYear() {
                return onceYear;
            }

            public String getSecondYear() {
                return secondYear;
            }

            public String getThirdYear() {
                return thirdYear;
            }
        }

        public static class ComboListBean {
        }
    }
}
