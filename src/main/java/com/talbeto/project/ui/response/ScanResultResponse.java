/*
 * Wraps one DataBean describing a customer and car, with three nested lists: appointment rows,
 * combo entries and name-only entries. DataBean and all three nested classes implement
 * Serializable, so the whole graph can go through Java serialization as long as the List objects
 * assigned are serializable too. totalBills, consumeCount, totalConsume, couponCount and level are
 * all Strings, so any numeric use needs parsing. Getters return fields unchanged. An unset list is
 * null rather than empty, so callers must check it before iterating.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class ScanResultResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public int customerId;
        public String phone;
        public String carNo;
        public String ownerName;
        /**
         * Null when unset rather than an empty list. Check it before looping or calling size().
         */
        public List<AppointmentVOListBean> appointmentVOList;
        public String standard;
        /**
         * Text rather than a number, like consumeCount, totalConsume and couponCount. A value such
         * as "3" must be parsed to 3 before it is compared or added.
         */
        public String totalBills;
        public String consumeCount;
        public String totalConsume;
        public String gradeName;
        public String level;
        public String insuranceExpire;
        public String maintenanceExpire;
        public String description;
        public List<ComboCustomersBean> comboCustomers;
        public List<BaiDuCarBodyVOSBean> baiDuCarBodyVOS;
        public String couponCount;

        public int getCustomerId() {
            return customerId;
        }

        public String getPhone() {
            return phone;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public List<AppointmentVOListBean> getAppointmentVOList() {
            return appointmentVOList;
        }

        public String getStandard() {
            return standard;
        }

        public String getTotalBills() {
            return totalBills;
        }

        public String getConsumeCount() {
            return consumeCount;
        }

        public String getTotalConsume() {
            return totalConsume;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getLevel() {
            return level;
        }

        public String getInsuranceExpire() {
            return insuranceExpire;
        }

        public String getMaintenanceExpire() {
            return maintenanceExpire;
        }

        public String getDescription() {
            return description;
        }

        public List<ComboCustomersBean> getComboCustomers() {
            return comboCustomers;
        }

        public List<BaiDuCarBodyVOSBean> getBaiDuCarBodyVOS() {
            return baiDuCarBodyVOS;
        }

        public String getCouponCount() {
            return couponCount;
        }

        public static class AppointmentVOListBean implements Serializable {
            public String number;
            public String visitDate;
            /**
             * A String, unlike the int customerId, so compare it with equals rather than ==.
             */
            public String appointmentId;
            public String items;

            public String getNumber() {
                return number;
            }

            public String getVisitDate() {
                return visitDate;
            }

            public String getAppointmentId() {
                return appointmentId;
            }

            public String getItems() {
                return items;
            }
        }

        public static class ComboCustomersBean implements Serializable {
        }

        public static class BaiDuCarBodyVOSBean implements Serializable {
            public String name;

            public String getName() {
                return name;
            }
        }
    }
}
