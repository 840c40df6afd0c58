/*
 * Holds one page of work-order entries: data wraps a content list of ContentBean records and a
 * total count, and each record carries its own nested list of OrderItemListBean items. Each record
 * is a flat value holder for identifiers, text values, amounts, int codes, dates kept as text and
 * per-category item counts. Every getter returns its field unchanged, and nothing is derived or
 * checked. ContentBean and OrderItemListBean are Serializable, so one record and its items can be
 * passed on through Java serialization, while DataBean and the response cannot.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class HistoryWorkOrderListResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ContentBean> content;
        /**
         * Kept as text, so parse it before doing any paging math; Integer.parseInt("120") gives
         * 120, and parseInt(null) throws NumberFormatException.
         */
        public String totalElements;

        public List<ContentBean> getContent() {
            return content;
        }

        public String getTotalElements() {
            return totalElements;
        }

        /**
         * No serialVersionUID is declared, so Java derives one from this class's members. Adding,
         * removing or retyping any field here changes it, and copies serialized before the change
         * then fail to read back with InvalidClassException.
         */
        public static class ContentBean implements Serializable {
            public String carSeriesName;
            public String carNo;
            /**
             * oid and gid are ints, so an unset value reads as 0 rather than null.
             */
            public int oid;
            public int gid;
            /**
             * orderItemList, comboNameList and askSupplierIds stay null when unset, and their
             * getters return the stored list itself, so changes made through them change this
             * record. For serialization to work, the stored list object must itself be
             * serializable, as ArrayList is.
             */
            public List<OrderItemListBean> orderItemList;
            public String billNumber;
            /**
             * evaluation, checkStatus, status, settlementStatus, type and priceStatus are int
             * codes; each reads 0 when unset, which looks the same as a stored 0.
             */
            public int evaluation;
            public String phone;
            public String carBrandLogo;
            public String carBrand;
            public int comeCounts;
            public int checkStatus;
            /**
             * register, toker, lockStatus and remind are booleans that default to false.
             * onlineCustomer, videoExist and isReturn are int flags that default to 0 and must be
             * compared as numbers.
             */
            public boolean register;
            public String vin;
            public int onlineCustomer;
            public boolean toker;
            /**
             * The amount fields are doubles, so sums carry binary rounding; 0.1 + 0.2 gives
             * 0.30000000000000004, so round or use BigDecimal before showing or comparing totals.
             */
            public double orgTokerAmount;
            public double orderExpend;
            public double amountActual;
            public List<String> comboNameList;
            public String description;
            public String ownerName;
            public double amountReceivable;
            public String clerkOrder;
            public String sellsMan;
            public String currentSchedule;
            public int status;
            public String reason;
            public int settlementStatus;
            public String checkUser;
            /**
             * Dates and times such as createdDate, settlementDate, completeTime and dispatchTime
             * are raw text; nothing here parses them or checks their format.
             */
            public String createdDate;
            public String settlementUser;
            public String settlementDate;
            public String payTypes;
            public String billName;
            public String settleRemark;
            public String completeTime;
            /**
             * Held as text, not as a number, so any arithmetic on it needs parsing first.
             */
            public String tokerDiscountRate;
            public String garageName;
            /**
             * The elements are boxed Integers, so unboxing a null element into an int throws
             * NullPointerException.
             */
            public List<Integer> askSupplierIds;
            /**
             * signUrl and carPic are kept as plain text; nothing here fetches or checks them.
             */
            public String signUrl;
            public int customerId;
            public int type;
            /**
             * insuranceExpire and suggestMaintenance are ints that sit beside text dates with
             * related names. The two kinds are stored separately, and nothing here keeps them
             * consistent.
             */
            public int insuranceExpire;
            public String insuranceExpireDate;
            public int suggestMaintenance;
            public String suggestMaintenanceDate;
            public String source;
            public boolean lockStatus;
            public String tokerName;
            public String carKey;
            public boolean remind;
            public int videoExist;
            public String dispatchTime;
            /**
             * advance is a double like the other amounts and defaults to 0.0 when unset.
             */
            public double advance;
            public String lockUser;
            public String callMan;
            public String yearExpire;
            public String carPic;
            public int bp;
            public int speed;
            public int clerk;
            /**
             * Each of the four pairs below stores ...Items as an int beside ...FinishedItems as a
             * double, so comparing them widens the int. With jxItems 3 and jxFinishedItems 3.0,
             * jxFinishedItems >= jxItems is true, while 2.5 against 3 is false. No ratio is
             * computed here.
             */
            public int bjItems;
            public double bjFinishedItems;
            public int jxItems;
            public double jxFinishedItems;
            public int pqItems;
            public double pqFinishedItems;
            public int mrItems;
            public double mrFinishedItems;
            public int isReturn;
            /**
             * askPriceCount, askPricePartAll and orderSupplierCount are text, while
             * askSupplierCount and askedSupplierCount are ints, so mixing them needs parsing
             * first; Integer.parseInt("5") gives 5.
             */
            public String askPriceCount;
            public String askPricePartAll;
            public int askSupplierCount;
            public int askedSupplierCount;
            public int priceStatus;
            public String orderSupplierCount;

            public String getCarSeriesName() {
                return carSeriesName;
            }

            public String getCarNo() {
                return carNo;
            }

            public int getOid() {
                return oid;
            }

            public int getGid() {
                return gid;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public String getBillNumber() {
                return billNumber;
            }

            public int getEvaluation() {
                return evaluation;
            }

            public String getPhone() {
                return phone;
            }

            public String getCarBrandLogo() {
                return carBrandLogo;
            }

            public String getCarBrand() {
                return carBrand;
            }

            public int getComeCounts() {
                return comeCounts;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public boolean isRegister() {
                return register;
            }

            public String getVin() {
                return vin;
            }

            public int getOnlineCustomer() {
                return onlineCustomer;
            }

            public boolean isToker() {
                return toker;
            }

            public double getOrgTokerAmount() {
                return orgTokerAmount;
            }

            public double getOrderExpend() {
                return orderExpend;
            }

            public double getAmountActual() {
                return amountActual;
            }

            public List<String> getComboNameList() {
                return comboNameList;
            }

            public String getDescription() {
                return description;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public String getClerkOrder() {
                return clerkOrder;
            }

            public String getSellsMan() {
                return sellsMan;
            }

            public String getCurrentSchedule() {
                return currentSchedule;
            }

            public int getStatus() {
                return status;
            }

            public String getReason() {
                return reason;
            }

            public int getSettlementStatus() {
                return settlementStatus;
            }

            public String getCheckUser() {
                return checkUser;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public String getSettlementUser() {
                return settlementUser;
            }

            public String getSettlementDate() {
                return settlementDate;
            }

            public String getPayTypes() {
                return payTypes;
            }

            public String getBillName() {
                return billName;
            }

            public String getSettleRemark() {
                return settleRemark;
            }

            public String getCompleteTime() {
                return completeTime;
            }

            public String getTokerDiscountRate() {
                return tokerDiscountRate;
            }

            public String getGarageName() {
                return garageName;
            }

            public List<Integer> getAskSupplierIds() {
                return askSupplierIds;
            }

            public String getSignUrl() {
                return signUrl;
            }

            public int getCustomerId() {
                return customerId;
            }

            public int getType() {
                return type;
            }

            public int getInsuranceExpire() {
                return insuranceExpire;
            }

            public String getInsuranceExpireDate() {
                return insuranceExpireDate;
            }

            public int getSuggestMaintenance() {
                return suggestMaintenance;
            }

            public String getSuggestMaintenanceDate() {
                return suggestMaintenanceDate;
            }

            public String getSource() {
                return source;
            }

            public boolean isLockStatus() {
                return lockStatus;
            }

            public String getTokerName() {
                return tokerName;
            }

            public String getCarKey() {
                return carKey;
            }

            public boolean isRemind() {
                return remind;
            }

            public int getVideoExist() {
                return videoExist;
            }

            public String getDispatchTime() {
                return dispatchTime;
            }

            public double getAdvance() {
                return advance;
            }

            public String getLockUser() {
                return lockUser;
            }

            public String getCallMan() {
                return callMan;
            }

            public String getYearExpire() {
                return yearExpire;
            }

            public String getCarPic() {
                return carPic;
            }

            public int getBp() {
                return bp;
            }

            public int getSpeed() {
                return speed;
            }

            public int getClerk() {
                return clerk;
            }

            public int getBjItems() {
                return bjItems;
            }

            public double getBjFinishedItems() {
                return bjFinishedItems;
            }

            public int getJxItems() {
                return jxItems;
            }

            public double getJxFinishedItems() {
                return jxFinishedItems;
            }

            public int getPqItems() {
                return pqItems;
            }

            public double getPqFinishedItems() {
                return pqFinishedItems;
            }

            public int getMrItems() {
                return mrItems;
            }

            public double getMrFinishedItems() {
                return mrFinishedItems;
            }

            /**
             * Returns the int flag as stored, so test it against a number, since it is not a
             * boolean.
             */
            public int getIsReturn() {
                return isReturn;
            }

            public String getAskPriceCount() {
                return askPriceCount;
            }

            public String getAskPricePartAll() {
                return askPricePartAll;
            }

            public int getAskSupplierCount() {
                return askSupplierCount;
            }

            public int getAskedSupplierCount() {
                return askedSupplierCount;
            }

            public int getPriceStatus() {
                return priceStatus;
            }

            public String getOrderSupplierCount() {
                return orderSupplierCount;
            }

            /**
             * Serializable so that a serialized ContentBean can include its items; it holds only
             * an item name.
             */
            public static class OrderItemListBean implements Serializable {
                public String itemName;

                public String getItemName() {
                    return itemName;
                }
            }
        }
    }
}
