/*
 * Wraps one DataBean of order fields: customer and car details, dates, a grade discount object,
 * combo, picture and item lists, and money fields. Each OrderItemListBean holds its own
 * OrderPartListBean list, and each part holds a PartPicturesBean list, so data nests as DataBean,
 * then items, then parts, then pictures. Every nested class implements Serializable and only
 * exposes getters over public fields, so nothing is recomputed or checked. Money comes in mixed
 * types: some amounts are doubles, while others, such as advance and amountReceivable, are Strings
 * that need parsing.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * This outer class declares no Serializable of its own; only its nested classes do.
 */
public class SettlementedDetailByOId extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every List field here holds a Serializable bean type, but the List objects assigned must
     * also be serializable for the whole DataBean to serialize.
     */
    public static class DataBean implements Serializable {
        public int customerId;
        public String garageName;
        public int type;
        /**
         * A single nested object that is null when unset. Check it for null before reading its
         * discount fields.
         */
        public GradeTypeDTOBean gradeTypeDTO;
        public String createdDate;
        public String settlementDate;
        public String carNo;
        public String billNumber;
        public String discountReason;
        /**
         * A String, like amountReceivable, receivableItemAmount and receivablePartAmount, while
         * the other amounts are doubles. Mixing them in arithmetic needs Double.parseDouble, which
         * throws on null or non-numeric text.
         */
        public String advance;
        public String settleRemark;
        public String source;
        /**
         * Null rather than empty when unset, as with every List field in this class.
         */
        public List<OrderComboDTOBean> orderComboDTOS;
        public int gid;
        /**
         * orderPictureList, idPicturesList and picturesList share OrderPictureListBean as their
         * element type, so each entry carries only a picUrl.
         */
        public List<OrderPictureListBean> orderPictureList;
        public List<OrderPictureListBean> idPicturesList;
        public List<OrderPictureListBean> picturesList;
        public String signUrl;
        /**
         * Doubles such as this one default to 0.0, so an unset amount cannot be told apart from a
         * real zero.
         */
        public double orgTokerAmount;
        public double orderExpend;
        public double amountActual;
        public int oid;
        public String customerName;
        public String phone;
        public String remark;
        public String settleMan;
        public String billName;
        public String payType;
        /**
         * A double, whereas amountReceivable is a String. Comparing the two needs a parse first;
         * for example, "120.00" becomes 120.0.
         */
        public double amountDiscount;
        public String amountReceivable;
        public List<OrderItemListBean> orderItemList;
        /**
         * One rate for items and one for parts. The code does not say whether a rate is a fraction
         * such as 0.9 or a percent such as 90, so check how callers use it before applying one.
         */
        public double discountItemRate;
        public double discountPartRate;
        /**
         * actualItemAmount and actualPartAmount pair with receivableItemAmount and
         * receivablePartAmount, but the actual ones are doubles and the receivable ones are
         * Strings.
         */
        public double actualItemAmount;
        public double actualPartAmount;
        public String receivableItemAmount;
        public String receivablePartAmount;

        public int getCustomerId() {
            return customerId;
        }

        public String getGarageName() {
            return garageName;
        }

        public int getType() {
            return type;
        }

        public GradeTypeDTOBean getGradeTypeDTO() {
            return gradeTypeDTO;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getSettlementDate() {
            return settlementDate;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public String getDiscountReason() {
            return discountReason;
        }

        public String getAdvance() {
            return advance;
        }

        public String getSettleRemark() {
            return settleRemark;
        }

        public String getSource() {
            return source;
        }

        public List<OrderComboDTOBean> getOrderComboDTOS() {
            return orderComboDTOS;
        }

        public int getGid() {
            return gid;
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

        public String getSignUrl() {
            return signUrl;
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

        public int getOid() {
            return oid;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }

        public String getSettleMan() {
            return settleMan;
        }

        public String getBillName() {
            return billName;
        }

        public String getPayType() {
            return payType;
        }

        public double getAmountDiscount() {
            return amountDiscount;
        }

        public String getAmountReceivable() {
            return amountReceivable;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public double getDiscountItemRate() {
            return discountItemRate;
        }

        public double getDiscountPartRate() {
            return discountPartRate;
        }

        public double getActualItemAmount() {
            return actualItemAmount;
        }

        public double getActualPartAmount() {
            return actualPartAmount;
        }

        public String getReceivableItemAmount() {
            return receivableItemAmount;
        }

        public String getReceivablePartAmount() {
            return receivablePartAmount;
        }

        /**
         * One line of the order together with its parts. isCombo and workStatus are plain ints
         * with no constants defined here, and an unset value reads as 0.
         */
        public static class OrderItemListBean implements Serializable {
            public int groupId;
            public String groupName;
            public String itemName;
            public double standPrice;
            /**
             * A double, so fractional quantities such as 1.5 fit.
             */
            public double counts;
            public int id;
            public int isCombo;
            public int workStatus;
            public String workers;
            /**
             * The same coupon fields (couponDiscount, customerCouponId, couponPriced, couponType)
             * also appear on each part entry, so an item and each of its parts can carry separate
             * coupon values.
             */
            public double couponDiscount;
            public int customerCouponId;
            public double couponPriced;
            public String couponType;
            /**
             * Null when unset. Each part entry may also carry its own partPictures list.
             */
            public List<OrderPartListBean> orderPartList;
            public int gid;
            public int oid;

            public int getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getItemName() {
                return itemName;
            }

            public double getStandPrice() {
                return standPrice;
            }

            public double getCounts() {
                return counts;
            }

            public int getId() {
                return id;
            }

            public int getIsCombo() {
                return isCombo;
            }

            public int getWorkStatus() {
                return workStatus;
            }

            public String getWorkers() {
                return workers;
            }

            public double getCouponDiscount() {
                return couponDiscount;
            }

            public int getCustomerCouponId() {
                return customerCouponId;
            }

            public double getCouponPriced() {
                return couponPriced;
            }

            public String getCouponType() {
                return couponType;
            }

            public List<OrderPartListBean> getOrderPartList() {
                return orderPartList;
            }

            public int getGid() {
                return gid;
            }

            public int getOid() {
                return oid;
            }

            /**
             * A part entry under one item. price, inPrice and timePrice are separate doubles, each
             * 0.0 when unset.
             */
            public static class OrderPartListBean implements Serializable {
                public String partName;
                public String source;
                public String model;
                public String saleName;
                public String supplierName;
                public String partRemark;
                public double counts;
                public double price;
                public double inPrice;
                public double timePrice;
                public List<PartPicturesBean> partPictures;
                public int oid;
                /**
                 * A String, unlike the int fields beside it, so compare it with equals rather than
                 * ==.
                 */
                public String partId;
                public String takeMan;
                /**
                 * A bare int with no constants defined here; an unset value reads as 0.
                 */
                public int takeStatus;
                public double couponDiscount;
                public int customerCouponId;
                public double couponPriced;
                public String couponType;
                public int gid;
                public int id;

                public String getPartName() {
                    return partName;
                }

                public String getSource() {
                    return source;
                }

                public String getModel() {
                    return model;
                }

                public String getSaleName() {
                    return saleName;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public String getPartRemark() {
                    return partRemark;
                }

                public double getCounts() {
                    return counts;
                }

                public double getPrice() {
                    return price;
                }

                public double getInPrice() {
                    return inPrice;
                }

                public double getTimePrice() {
                    return timePrice;
                }

                public List<PartPicturesBean> getPartPictures() {
                    return partPictures;
                }

                public int getOid() {
                    return oid;
                }

                public String getPartId() {
                    return partId;
                }

                public String getTakeMan() {
                    return takeMan;
                }

                public int getTakeStatus() {
                    return takeStatus;
                }

                public double getCouponDiscount() {
                    return couponDiscount;
                }

                public int getCustomerCouponId() {
                    return customerCouponId;
                }

                public double getCouponPriced() {
                    return couponPriced;
                }

                public String getCouponType() {
                    return couponType;
                }

                public int getGid() {
                    return gid;
                }

                public int getId() {
                    return id;
                }
            }

            /**
             * Declared inside OrderItemListBean, yet it is the element type of OrderPartListBean's
             * partPictures list. As a static nested class it is referred to as
             * OrderItemListBean.PartPicturesBean.
             */
            public static class PartPicturesBean implements Serializable {
                public String picUrl;

                public String getPicUrl() {
                    return picUrl;
                }
            }
        }

        /**
         * Holds one double discount per category plus a list of project-and-discount pairs.
         * Nothing here picks which of them applies to a given item.
         */
        public static class GradeTypeDTOBean implements Serializable {
            public String gradeName;
            public double partDiscount;
            /**
             * Null when unset. Each entry pairs a project String with a double discount.
             */
            public List<ItemDiscountInfoDTOSBean> itemDiscountInfoDTOS;
            public double beautyDiscount;
            public double machineRepairDiscount;
            public double sprayDiscount;
            public double metalPlateDiscount;

            public String getGradeName() {
                return gradeName;
            }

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

        /**
         * A combo entry with a name and a double price. Totalling orderComboDTOS, for example 50.0
         * + 30.0 = 80.0, is up to callers.
         */
        public static class OrderComboDTOBean implements Serializable {
            public String comboName;
            public double price;

            public String getComboName() {
                return comboName;
            }

            public double getPrice() {
                return price;
            }
        }

        /**
         * The element type for all three picture lists of DataBean, holding a single picUrl.
         */
        public static class OrderPictureListBean implements Serializable {
            public String picUrl;

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
