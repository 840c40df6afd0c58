/*
 * Holds one order's full detail as a tree of nested beans: the top DataBean carries order,
 * customer and vehicle fields plus lists of items, damages, pictures, reminders and combos, and
 * each item in turn holds its parts and dispatch entries. Every class is a data holder with public
 * fields and plain getters, so reads and writes go straight to shared state with no validation.
 * All bean classes implement Serializable, so the whole DataBean graph can go through Java
 * serialization as long as the List instances placed in it are serializable too.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class OrderDetailResponse extends BaseResponse {
    /**
     * A single object, not a list; it is null until assigned, so callers must check it before
     * reaching into it.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Declares no serialVersionUID, so Java derives one from the class shape; adding, removing or
     * retyping a field changes it and stops older serialized copies from being read back.
     */
    public static class DataBean implements Serializable {
        /**
         * gid, oid, customerId and checkUserId are ints, so an absent id reads as zero rather than
         * null and can't be told apart from a real zero.
         */
        public int gid;
        public int type;
        /**
         * Primitive booleans default to false, so an unset flag looks the same as an explicit
         * false.
         */
        public boolean lockStatus;
        public String vin;
        public int customerId;
        public String phone;
        public String carNo;
        public int couponCounts;
        public boolean hasCombo;
        public boolean hasCoupon;
        /**
         * orderComboDTOS holds a list of combos while orderComboDTO further down holds a single
         * one of the same type; the two fields are independent and nothing here keeps them in
         * step.
         */
        public List<OrderComboDTOBean> orderComboDTOS;
        public int oid;
        public int checkUserId;
        /**
         * Money values use mixed types: amountProfits and tokerDiscountRate are Strings, advance,
         * discountRate and amountActual are doubles, and tokerAmount is an int, so combining them
         * needs parsing or conversion first.
         */
        public String amountProfits;
        public List<OrderItemListBean> orderItemList;
        public String ownerName;
        public double advance;
        /**
         * gradeTypeDTO and insuranceInfoDO are single nested objects that stay null when not
         * assigned.
         */
        public GradeTypeDTOBean gradeTypeDTO;
        public int settlementStatus;
        public OrderComboDTOBean orderComboDTO;
        public InsuranceInfoDOBean insuranceInfoDO;
        public List<OrderDamageListBean> orderDamageList;
        /**
         * The getters keep the field's lowercase first letter, getnBut and getpBut, rather than
         * capitalising it, so callers must use those exact names.
         */
        public int nBut;
        public int pBut;
        /**
         * Dates such as insuranceExpire, yearExpire, suggestMaintenanceDate, completeTime and
         * createdDate are kept as raw Strings; no format is enforced and nothing here parses them.
         */
        public String insuranceExpire;
        public String yearExpire;
        public boolean must;
        public String carModel;
        public boolean accident;
        public String suggestMaintenanceDate;
        public String orderType;
        public int sex;
        public String source;
        public String signUrl;
        public String remark;
        /**
         * oilRemain and driveMiles are Strings too, so numeric use needs parsing.
         */
        public String oilRemain;
        public String driveMiles;
        public String sellsMan;
        public String description;
        public String completeTime;
        /**
         * orderPictureList, idPicturesList and picturesList share OrderPictureListBean as element
         * type but are separate lists; each is null when absent.
         */
        public List<OrderPictureListBean> orderPictureList;
        public List<OrderPictureListBean> idPicturesList;
        public List<OrderPictureListBean> picturesList;
        /**
         * status and settlementStatus are int codes whose values are not defined in this class; an
         * unset one reads as zero.
         */
        public int status;
        public boolean caution;
        public List<RemindInfoVOSBean> remindInfoVOS;
        public String garageName;
        public String createdDate;
        public String billNumber;
        /**
         * tokerAmount is an int while amountActual is a double, so amounts with a fractional part
         * can only be held in the latter.
         */
        public int tokerAmount;
        public double discountRate;
        public String tokerDiscountRate;
        public double amountActual;
        public String checkUserName;

        public int getGid() {
            return gid;
        }

        public int getType() {
            return type;
        }

        /**
         * Boolean getters use the is prefix, so lockStatus reads as isLockStatus and hasCombo as
         * isHasCombo.
         */
        public boolean isLockStatus() {
            return lockStatus;
        }

        public String getVin() {
            return vin;
        }

        public int getCustomerId() {
            return customerId;
        }

        public String getPhone() {
            return phone;
        }

        public String getCarNo() {
            return carNo;
        }

        public int getCouponCounts() {
            return couponCounts;
        }

        public boolean isHasCombo() {
            return hasCombo;
        }

        public boolean isHasCoupon() {
            return hasCoupon;
        }

        /**
         * Returns the stored list itself, so edits by a caller change this order's data for every
         * other holder of the same DataBean.
         */
        public List<OrderComboDTOBean> getOrderComboDTOS() {
            return orderComboDTOS;
        }

        public int getOid() {
            return oid;
        }

        public int getCheckUserId() {
            return checkUserId;
        }

        public String getAmountProfits() {
            return amountProfits;
        }

        /**
         * Each element carries its own parts and dispatch lists, which are null when absent, so
         * nested loops need a null check at each level.
         */
        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public double getAdvance() {
            return advance;
        }

        public GradeTypeDTOBean getGradeTypeDTO() {
            return gradeTypeDTO;
        }

        public int getSettlementStatus() {
            return settlementStatus;
        }

        public OrderComboDTOBean getOrderComboDTO() {
            return orderComboDTO;
        }

        public InsuranceInfoDOBean getInsuranceInfoDO() {
            return insuranceInfoDO;
        }

        /**
         * Damage entries form a separate list from orderItemList; nothing here links a damage to
         * an item beyond the shared itemId and oid ints.
         */
        public List<OrderDamageListBean> getOrderDamageList() {
            return orderDamageList;
        }

        public int getnBut() {
            return nBut;
        }

        public int getpBut() {
            return pBut;
        }

        public String getInsuranceExpire() {
            return insuranceExpire;
        }

        public String getYearExpire() {
            return yearExpire;
        }

        public boolean isMust() {
            return must;
        }

        public String getCarModel() {
            return carModel;
        }

        public boolean isAccident() {
            return accident;
        }

        public String getSuggestMaintenanceDate() {
            return suggestMaintenanceDate;
        }

        public String getOrderType() {
            return orderType;
        }

        public int getSex() {
            return sex;
        }

        public String getSource() {
            return source;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public String getRemark() {
            return remark;
        }

        public String getOilRemain() {
            return oilRemain;
        }

        public String getDriveMiles() {
            return driveMiles;
        }

        public String getSellsMan() {
            return sellsMan;
        }

        public String getDescription() {
            return description;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public List<OrderPictureListBean> getOrderPictureList() {
            return orderPictureList;
        }

        public List<OrderPictureListBean> getIdPicturesList() {
            return idPicturesList;
        }

        public List<OrderPictureListBean> getPicturesList() {
            return picturesList;
        }

        public int getStatus() {
            return status;
        }

        public boolean isCaution() {
            return caution;
        }

        public List<RemindInfoVOSBean> getRemindInfoVOS() {
            return remindInfoVOS;
        }

        public String getGarageName() {
            return garageName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public int getTokerAmount() {
            return tokerAmount;
        }

        public double getDiscountRate() {
            return discountRate;
        }

        public String getTokerDiscountRate() {
            return tokerDiscountRate;
        }

        public double getAmountActual() {
            return amountActual;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        /**
         * One reminder entry: text in remind, an int type code, and who registered it and when,
         * with registerDate left as a String.
         */
        public static class RemindInfoVOSBean implements Serializable {
            public String remind;
            public int type;
            public String registerName;
            public String registerDate;

            public String getRemind() {
                return remind;
            }

            public int getType() {
                return type;
            }

            public String getRegisterName() {
                return registerName;
            }

            public String getRegisterDate() {
                return registerDate;
            }
        }

        /**
         * One line item of the order, with pricing, coupon data and two child lists: parts used
         * and dispatch entries for the workers on it.
         */
        public static class OrderItemListBean implements Serializable {
            public String carNo;
            /**
             * standPrice and settlementPrice are doubles held side by side; nothing here computes
             * one from the other.
             */
            public double standPrice;
            public int gid;
            public int id;
            public int itemId;
            public String itemName;
            public int oid;
            /**
             * isCombo is an int, not a boolean, so its getter is getIsCombo; test it against a
             * number, not true or false.
             */
            public int isCombo;
            public int comboCustomerId;
            /**
             * counts is a double, so quantities may be fractional, e.g. 1.5; casting to int would
             * drop the fraction and give 1.
             */
            public double counts;
            public int groupId;
            public String groupName;
            public int activityPartId;
            /**
             * couponCount and couponType are Strings while couponDiscount and couponPriced are
             * doubles; the coupon fields are only stored here, not applied to any price.
             */
            public String couponCount;
            public double couponDiscount;
            public double couponPriced;
            public String couponType;
            public int customerCouponId;
            public List<OrderPartListBean> orderPartList;
            public List<OrderDispatchListBean> orderDispatchList;
            public int type;
            public double settlementPrice;
            public int workStatus;
            /**
             * workers is one String, separate from the structured orderDispatchList; the two are
             * not linked in this class.
             */
            public String workers;

            public String getCarNo() {
                return carNo;
            }

            public double getStandPrice() {
                return standPrice;
            }

            public int getGid() {
                return gid;
            }

            public int getId() {
                // id, itemId, gid and oid are ints here; this itemId is the value a part's String
                // itemId would need to match.
                return id;
            }

            public int getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public int getOid() {
                return oid;
            }

            public int getIsCombo() {
                return isCombo;
            }

            public int getComboCustomerId() {
                return comboCustomerId;
            }

            public double getCounts() {
                return counts;
            }

            public int getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public int getActivityPartId() {
                return activityPartId;
            }

            public String getCouponCount() {
                return couponCount;
            }

            public double getCouponDiscount() {
                return couponDiscount;
            }

            public double getCouponPriced() {
                return couponPriced;
            }

            public String getCouponType() {
                return couponType;
            }

            public int getCustomerCouponId() {
                return customerCouponId;
            }

            public List<OrderPartListBean> getOrderPartList() {
                return orderPartList;
            }

            public List<OrderDispatchListBean> getOrderDispatchList() {
                return orderDispatchList;
            }

            public int getType() {
                return type;
            }

            public double getSettlementPrice() {
                return settlementPrice;
            }

            public int getWorkStatus() {
                return workStatus;
            }

            public String getWorkers() {
                return workers;
            }

            /**
             * One part used on the item, with cost and sale prices, supplier and sale details,
             * coupon fields and its own picture list.
             */
            public static class OrderPartListBean implements Serializable {
                /**
                 * inPrice, price and timePrice are separate doubles; any total such as price times
                 * counts is left to callers, e.g. price 25.0 with counts 2.0 gives 50.0.
                 */
                public double counts;
                public int gid;
                public int id;
                public String imageUrl;
                public double inPrice;
                public int partId;
                public String partName;
                public String partNo;
                public double price;
                public String source;
                public double timePrice;
                public String unit;
                /**
                 * askPriceStatus and takeStatus are int codes with no values defined here.
                 */
                public int askPriceStatus;
                public int takeStatus;
                public String brand;
                public String model;
                public int activityPartId;
                public String alaisName;
                /**
                 * saleId is a String while most other ids in this class are ints.
                 */
                public String saleId;
                public String saleName;
                public String partRemark;
                public String supplierName;
                public String couponType;
                public double couponPriced;
                public double couponDiscount;
                public String couponCount;
                public int customerCouponId;
                /**
                 * partPictures is null when absent; each PartPicturesBean repeats oid and gid as
                 * ints.
                 */
                public List<PartPicturesBean> partPictures;
                public String takeMan;
                /**
                 * itemId is a String here but an int on the owning OrderItemListBean, so matching
                 * a part to its item needs a conversion, e.g. Integer.parseInt on this value,
                 * which throws on non-numeric text.
                 */
                public String itemId;

                public double getCounts() {
                    return counts;
                }

                public int getGid() {
                    return gid;
                }

                public int getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public double getInPrice() {
                    return inPrice;
                }

                public int getPartId() {
                    return partId;
                }

                public String getPartName() {
                    return partName;
                }

                public String getPartNo() {
                    return partNo;
                }

                public double getPrice() {
                    return price;
                }

                public String getSource() {
                    return source;
                }

                public double getTimePrice() {
                    return timePrice;
                }

                public String getUnit() {
                    return unit;
                }

                public int getAskPriceStatus() {
                    return askPriceStatus;
                }

                public int getTakeStatus() {
                    return takeStatus;
                }

                public String getBrand() {
                    return brand;
                }

                public String getModel() {
                    return model;
                }

                public int getActivityPartId() {
                    return activityPartId;
                }

                public String getAlaisName() {
                    return alaisName;
                }

                public String getSaleId() {
                    return saleId;
                }

                public String getSaleName() {
                    return saleName;
                }

                public String getPartRemark() {
                    return partRemark;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public String getCouponType() {
                    return couponType;
                }

                public double getCouponPriced() {
                    return couponPriced;
                }

                public double getCouponDiscount() {
                    return couponDiscount;
                }

                public String getCouponCount() {
                    return couponCount;
                }

                public int getCustomerCouponId() {
                    return customerCouponId;
                }

                public List<PartPicturesBean> getPartPictures() {
                    return partPictures;
                }

                public String getTakeMan() {
                    return takeMan;
                }

                public String getItemId() {
                    return itemId;
                }

                /**
                 * id and seq are Strings here, while OrderPictureListBean uses an int id; sorting
                 * by seq as text puts 10 before 9.
                 */
                public static class PartPicturesBean implements Serializable {
                    public String id;
                    public String picUrl;
                    public int oid;
                    public int gid;
                    public String seq;

                    public String getId() {
                        return id;
                    }

                    public String getPicUrl() {
                        return picUrl;
                    }

                    public int getOid() {
                        return oid;
                    }

                    public int getGid() {
                        return gid;
                    }

                    public String getSeq() {
                        return seq;
                    }
                }
            }

            /**
             * One worker assignment on an item; status is a String here although the order's own
             * status is an int.
             */
            public static class OrderDispatchListBean implements Serializable {
                public String workerName;
                public int gid;
                public int itemId;
                public int oid;
                public String jobType;
                /**
                 * workerId and groupId are ints, so an unset one reads as zero.
                 */
                public int workerId;
                public int groupId;
                public String status;
                public String createdBy;
                /**
                 * createdDate, lastModifiedDate, finishDate and workDate are all raw Strings with
                 * no parsing or format check.
                 */
                public String createdDate;
                public String lastModifiedBy;
                public String lastModifiedDate;
                public String finishDate;
                public String workDate;

                public String getWorkerName() {
                    return workerName;
                }

                public int getGid() {
                    return gid;
                }

                public int getItemId() {
                    return itemId;
                }

                public int getOid() {
                    return oid;
                }

                public String getJobType() {
                    return jobType;
                }

                public int getWorkerId() {
                    return workerId;
                }

                public int getGroupId() {
                    return groupId;
                }

                public String getStatus() {
                    return status;
                }

                public String getCreatedBy() {
                    return createdBy;
                }

                public String getCreatedDate() {
                    return createdDate;
                }

                public String getLastModifiedBy() {
                    return lastModifiedBy;
                }

                public String getLastModifiedDate() {
                    return lastModifiedDate;
                }

                public String getFinishDate() {
                    return finishDate;
                }

                public String getWorkDate() {
                    return workDate;
                }
            }
        }

        /**
         * A combo attached to the order: its name, a double price and the comboCustomerId that an
         * OrderItemListBean can also carry.
         */
        public static class OrderComboDTOBean implements Serializable {
            public String comboName;
            public double price;
            public int comboCustomerId;

            public String getComboName() {
                return comboName;
            }

            /**
             * The combo price is only stored; it is not added to any order total here.
             */
            public double getPrice() {
                return price;
            }

            public int getComboCustomerId() {
                return comboCustomerId;
            }
        }

        /**
         * Insurance details with two parallel sets of fields, the plain names and the ones ending
         * in Two; only the first four fields have setters, and the rest are read through getters
         * or set directly.
         */
        public static class InsuranceInfoDOBean implements Serializable {
            public String insureCompanyName;
            public String insureBillNumber;
            public int type;
            public int id;
            public String policeBillNumber;
            public String insureBillNumberTwo;
            public String insureCompanyNameTwo;
            public String policeBillNumberTwo;
            /**
             * amout and amoutTwo hold amounts as Strings, so numeric use needs parsing first.
             */
            public String amout;
            public String amoutTwo;
            public String remark;

            public String getInsureCompanyName() {
                return insureCompanyName;
            }

            /**
             * Writes the field directly with no checks, so null is accepted.
             */
            public void setInsureCompanyName(String insureCompanyName) {
                this.insureCompanyName = insureCompanyName;
            }

            public String getInsureBillNumber() {
                return insureBillNumber;
            }

            public void setInsureBillNumber(String insureBillNumber) {
                this.insureBillNumber = insureBillNumber;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPoliceBillNumber() {
                return policeBillNumber;
            }

            public String getInsureBillNumberTwo() {
                return insureBillNumberTwo;
            }

            public String getInsureCompanyNameTwo() {
                return insureCompanyNameTwo;
            }

            public String getPoliceBillNumberTwo() {
                return policeBillNumberTwo;
            }

            public String getAmout() {
                return amout;
            }

            public String getAmoutTwo() {
                return amoutTwo;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * One damage entry; inPrice is an int here while price and standPrice are doubles, so a
         * fractional cost can't be held in inPrice.
         */
        public static class OrderDamageListBean implements Serializable {
            /**
             * counts is a double, like the item and part quantities.
             */
            public double counts;
            public int gid;
            public int id;
            public int inPrice;
            public int itemId;
            public String itemName;
            public String itemType;
            public int oid;
            public String prefixItemName;
            public double price;
            public double standPrice;

            public double getCounts() {
                return counts;
            }

            public int getGid() {
                return gid;
            }

            public int getId() {
                return id;
            }

            public int getInPrice() {
                return inPrice;
            }

            public int getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemType() {
                return itemType;
            }

            public int getOid() {
                return oid;
            }

            public String getPrefixItemName() {
                return prefixItemName;
            }

            public double getPrice() {
                return price;
            }

            public double getStandPrice() {
                return standPrice;
            }
        }

        /**
         * A picture reference used by three separate lists on the order; seq is a String, so its
         * order as text may differ from numeric order.
         */
        public static class OrderPictureListBean implements Serializable {
            public int gid;
            public int id;
            public int oid;
            public String picUrl;
            public String seq;

            public int getGid() {
                return gid;
            }

            public int getId() {
                return id;
            }

            public int getOid() {
                return oid;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getSeq() {
                return seq;
            }
        }

        /**
         * Holds gradeName, five category discount doubles and a list of per-project discounts;
         * none of them is applied to any price in this class.
         */
        public static class GradeTypeDTOBean implements Serializable {
            public double partDiscount;
            public List<ItemDiscountInfoDTOSBean> itemDiscountInfoDTOS;
            public double beautyDiscount;
            public double machineRepairDiscount;
            public double sprayDiscount;
            public double metalPlateDiscount;
            public String gradeName;

            /**
             * Each category discount is a primitive double, so an unset value reads as 0.0 and
             * can't be told apart from an explicit 0.0.
             */
            public double getPartDiscount() {
                return partDiscount;
            }

            public List<ItemDiscountInfoDTOSBean> getItemDiscountInfoDTOS() {
                return itemDiscountInfoDTOS;
            }

            public double getBeautyDiscount() {
                return beautyDiscount;
            }

            public double getMachineRepairDiscount() {
                return machineRepairDiscount;
            }

            public double getSprayDiscount() {
                return sprayDiscount;
            }

            public double getMetalPlateDiscount() {
                return metalPlateDiscount;
            }

            public String getGradeName() {
                return gradeName;
            }

            /**
             * One project name paired with its double discount; duplicate project names in the
             * list are not prevented.
             */
            public static class ItemDiscountInfoDTOSBean implements Serializable {
                public String project;
                public double discount;

                public String getProject() {
                    return project;
                }

                public double getDiscount() {
                    return discount;
                }
            }
        }
    }
}
