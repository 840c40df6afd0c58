/*
 * Lists combos as serializable DataBean entries, each with a price, limit flags, status and a
 * nested list of ComboItemsBean entries. Each ComboItemsBean describes one item of the combo with
 * its perPrice and the counters totalTimes and surplusTimes. The comboItems list can be replaced
 * with setComboItems and an item's totalTimes with setTotalTimes; every other value is read
 * through getters or the public fields.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class AllMealListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public double price;
        public String comboName;
        /**
         * isLimitCarNo and isLimitOnline are ints rather than booleans; this class gives their
         * values no meaning.
         */
        public int isLimitCarNo;
        public List<ComboItemsBean> comboItems;
        public String id;
        /**
         * selected has a getter but no setter, and defaults to false.
         */
        public boolean selected;
        public String remark;
        public String count;
        public int status;
        public String validity;
        public int isLimitOnline;
        public int gid;

        public double getPrice() {
            return price;
        }

        public String getComboName() {
            return comboName;
        }

        public int getIsLimitCarNo() {
            return isLimitCarNo;
        }

        public List<ComboItemsBean> getComboItems() {
            return comboItems;
        }

        /**
         * Replaces the reference, not the contents, so the list passed in stays shared with the
         * caller afterwards.
         */
        public void setComboItems(List<ComboItemsBean> comboItems) {
            this.comboItems = comboItems;
        }

        public String getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getRemark() {
            return remark;
        }

        public String getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }

        public String getValidity() {
            return validity;
        }

        public int getIsLimitOnline() {
            return isLimitOnline;
        }

        public int getGid() {
            return gid;
        }

        public static class ComboItemsBean implements Serializable {
            public int totalTimes;
            /**
             * ciId and id are both String identifiers, separate from the int itemId.
             */
            public String ciId;
            public String id;
            public int itemId;
            public String itemName;
            public double perPrice;
            /**
             * surplusTimes is a String while totalTimes is an int, so comparing them, for example
             * 10 against "3", requires parsing surplusTimes first and handling null.
             */
            public String surplusTimes;
            public int gid;
            public int appointmentId;
            public String appointmentName;

            public int getTotalTimes() {
                return totalTimes;
            }

            public void setTotalTimes(int totalTimes) {
                this.totalTimes = totalTimes;
            }

            public String getCiId() {
                return ciId;
            }

            public String getId() {
                return id;
            }

            public int getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public double getPerPrice() {
                return perPrice;
            }

            public String getSurplusTimes() {
                return surplusTimes;
            }

            public int getGid() {
                return gid;
            }

            public int getAppointmentId() {
                return appointmentId;
            }

            public String getAppointmentName() {
                return appointmentName;
            }
        }
    }
}
