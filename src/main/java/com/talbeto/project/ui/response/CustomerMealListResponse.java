/*
 * Declares no data field of its own. Its nested DataBean describes one combo record with flat
 * fields and two child lists, and CustomerMealListResponse2 reuses that DataBean for both its
 * valid and invalid combo lists. ComboItemListBean is Serializable and has a setter for check, so
 * a single item can be passed on through Java serialization and have that flag changed after it is
 * filled. All values are stored as given, with no checks or conversion.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class CustomerMealListResponse extends BaseResponse {
    public static class DataBean {
        public String comboName;
        public String comboCustomerId;
        public String customerName;
        public String phone;
        /**
         * This flag is an int, not a boolean, so it reads 0 when unset and any test on it has to
         * compare numbers.
         */
        public int isLimitCarNo;
        public String carNo;
        public String garageName;
        public int gid;
        public String startDate;
        public String endDate;
        /**
         * Also an int, so it reads 0 when the value was never set.
         */
        public int exhaust;
        /**
         * Either list stays null when unset, and the getters hand out the same list object, so
         * edits made through them change this bean.
         */
        public List<ComboItemListBean> comboItemList;
        public List<TaskTimeDOListBean> taskTimeDOList;
        public String customerId;
        public String comboId;

        public String getComboName() {
            return comboName;
        }

        public String getComboCustomerId() {
            return comboCustomerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getPhone() {
            return phone;
        }

        public int getIsLimitCarNo() {
            return isLimitCarNo;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getGarageName() {
            return garageName;
        }

        public int getGid() {
            return gid;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getExhaust() {
            return exhaust;
        }

        public List<ComboItemListBean> getComboItemList() {
            return comboItemList;
        }

        public List<TaskTimeDOListBean> getTaskTimeDOList() {
            return taskTimeDOList;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getComboId() {
            return comboId;
        }

        /**
         * DataBean itself is not Serializable, so only these item objects, not a whole combo
         * record, can go through Java serialization.
         */
        public static class ComboItemListBean implements Serializable {
            public int comboCustomerId;
            public int gid;
            public int itemId;
            public String itemName;
            public int surplusTimes;
            public int totalTimes;
            public int id;
            public String customerId;
            /**
             * check is the only field here with a setter; it starts false and changes only when
             * code calls setCheck, never from the other fields.
             */
            public boolean check;

            public int getComboCustomerId() {
                return comboCustomerId;
            }

            public int getGid() {
                return gid;
            }

            public int getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public int getSurplusTimes() {
                return surplusTimes;
            }

            public int getTotalTimes() {
                return totalTimes;
            }

            public int getId() {
                return id;
            }

            public String getCustomerId() {
                return customerId;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        public static class TaskTimeDOListBean {
            public String id;
            public String time;

            public String getId() {
                return id;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
