/*
 * Describes the service part of an order as nested beans: ServiceInfoBean holds order-wide values
 * and two lists, each OrderItemsBean holds its own part list and dispatch list, and each part
 * holds a picture list. Only the nested classes implement Serializable. The outer class does not,
 * so it cannot go through Java serialization as a whole, while a single OrderItemsBean can,
 * together with its parts, pictures and dispatch entries. No method here computes totals or links
 * ids; each value is stored as given.
 */
package com.talbeto.project.ui.bean;

import com.talbeto.project.ui.response.OrderDetailResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, unlike its nested classes, so writing an instance with ObjectOutputStream
 * throws NotSerializableException.
 */
public class ServiceInfoBean {
    /**
     * orderItems stays null until setOrderItems is called; it has no empty default, so iterating
     * it before then throws NullPointerException.
     */
    public List<OrderItemsBean> orderItems;
    public String carNo;
    public int gid;
    /**
     * The element type comes from OrderDetailResponse.DataBean, so combo entries from an order
     * detail response are stored as the same objects and this bean depends on that class's shape.
     */
    public List<OrderDetailResponse.DataBean.OrderComboDTOBean> orderComboDTOS;
    public int oid;
    /**
     * itemDispatch has a getter but no setter, so it is written only by direct field assignment.
     */
    public String itemDispatch;
    public int checkUserId;
    /**
     * amountActual, amountReceivable and timePrice are doubles with setters only; nothing here
     * relates them, so any gap between receivable and actual is computed by callers.
     */
    public double amountActual;
    public double amountReceivable;
    public double timePrice;
    /**
     * status is an int here, while OrderDispatchListBean.status is a String, so the two cannot be
     * compared without conversion.
     */
    public int status;
    /**
     * amountProfits is a String, unlike the double amounts beside it, so arithmetic with it needs
     * parsing first, and a null or non-numeric value fails there.
     */
    public String amountProfits;

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public List<OrderDetailResponse.DataBean.OrderComboDTOBean> getOrderComboDTOS() {
        return orderComboDTOS;
    }

    public void setOrderComboDTOS(List<OrderDetailResponse.DataBean.OrderComboDTOBean> orderComboDTOS) {
        this.orderComboDTOS = orderComboDTOS;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getItemDispatch() {
        return itemDispatch;
    }

    public int getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(int checkUserId) {
        this.checkUserId = checkUserId;
    }

    public void setAmountActual(double amountActual) {
        this.amountActual = amountActual;
    }

    public void setAmountReceivable(double amountReceivable) {
        this.amountReceivable = amountReceivable;
    }

    public void setTimePrice(double timePrice) {
        this.timePrice = timePrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAmountProfits(String amountProfits) {
        this.amountProfits = amountProfits;
    }

    /**
     * Serializable without a serialVersionUID, so the JVM derives one from the class shape;
     * adding, removing or retyping a field changes it, and instances serialized earlier then fail
     * to deserialize with InvalidClassException. Serialization also needs the lists placed in
     * orderDispatchList and orderPartList to be serializable at runtime, as ArrayList is.
     */
    public static class OrderItemsBean implements Serializable {
        public int activityPartId;
        public List<OrderDispatchListBean> orderDispatchList;
        public String groupName;
        /**
         * isCombo is held as an int rather than a boolean, so it can store more than two values.
         */
        public int isCombo;
        /**
         * counts is a double, so a quantity such as 1.5 is kept whole; an int field would truncate
         * it to 1.
         */
        public double counts;
        public List<OrderPartListBean> orderPartList;
        public int customerCouponId;
        public String couponType;
        /**
         * standPrice, couponPriced and couponDiscount sit side by side, but no method here applies
         * a coupon to a price; sums of such doubles carry binary rounding, for example 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        public double standPrice;
        public double couponPriced;
        public double couponDiscount;
        public String itemName;
        public int groupId;
        public int gid;
        public int oid;
        public String carNo;
        /**
         * comboCustomerId has a setter but no getter, as do id, couponCount and mid, so those four
         * are read through the public fields.
         */
        public int comboCustomerId;
        public int itemId;
        public int id;
        /**
         * couponCount is a String here and in OrderPartListBean, while counts is a double, so the
         * two cannot be compared without parsing.
         */
        public String couponCount;
        public int mid;

        public int getActivityPartId() {
            return activityPartId;
        }

        public void setActivityPartId(int activityPartId) {
            this.activityPartId = activityPartId;
        }

        public List<OrderDispatchListBean> getOrderDispatchList() {
            return orderDispatchList;
        }

        public void setOrderDispatchList(List<OrderDispatchListBean> orderDispatchList) {
            this.orderDispatchList = orderDispatchList;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getIsCombo() {
            return isCombo;
        }

        public void setIsCombo(int isCombo) {
            this.isCombo = isCombo;
        }

        public double getCounts() {
            return counts;
        }

        public void setCounts(double counts) {
            this.counts = counts;
        }

        public List<OrderPartListBean> getOrderPartList() {
            return orderPartList;
        }

        public void setOrderPartList(List<OrderPartListBean> orderPartList) {
            this.orderPartList = orderPartList;
        }

        public int getCustomerCouponId() {
            return customerCouponId;
        }

        public void setCustomerCouponId(int customerCouponId) {
            this.customerCouponId = customerCouponId;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public double getStandPrice() {
            return standPrice;
        }

        public void setStandPrice(double standPrice) {
            this.standPrice = standPrice;
        }

        public double getCouponPriced() {
            return couponPriced;
        }

        public void setCouponPriced(double couponPriced) {
            this.couponPriced = couponPriced;
        }

        public double getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(double couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setComboCustomerId(int comboCustomerId) {
            this.comboCustomerId = comboCustomerId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCouponCount(String couponCount) {
            this.couponCount = couponCount;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        /**
         * A part line within an item; it is also Serializable without a serialVersionUID, so the
         * same rule on field changes applies, and partPictures pulls PartPicturesBean into that
         * serialized graph.
         */
        public static class OrderPartListBean implements Serializable {
            public int oid;
            public List<PartPicturesBean> partPictures;
            public int customerCouponId;
            /**
             * price, counts, timePrice and inPrice are separate doubles; this class has no method
             * that multiplies price by counts.
             */
            public double price;
            public double counts;
            public double timePrice;
            public double inPrice;
            public String partName;
            public String partNo;
            public String unit;
            public String model;
            public String saleName;
            public String supplierName;
            public String partRemark;
            public String source;
            public String couponType;
            public double couponPriced;
            public double couponDiscount;
            public int gid;
            public String imageUrl;
            public String brand;
            /**
             * total is an int with a setter only, and nothing here keeps it in step with price or
             * counts; a product such as 2.5 times 3 cannot be held in it exactly.
             */
            public int total;
            /**
             * askPriceStatus is an int code that reads 0 when never set.
             */
            public int askPriceStatus;
            public int partId;
            /**
             * select has isSelect but no setter, so it changes only through direct field writes
             * and starts as false.
             */
            public boolean select;
            /**
             * alaisName is used as it stands; its getter and setter follow the same spelling, so
             * renaming the field also renames both accessors.
             */
            public String alaisName;
            public int activityPartId;
            public int id;
            public int itemId;
            /**
             * takeStatus, like total, id, itemId, saleId and couponCount, has a setter but no
             * getter.
             */
            public int takeStatus;
            /**
             * saleId is a String, while the other ids on this class are ints.
             */
            public String saleId;
            public String couponCount;

            public int getOid() {
                return oid;
            }

            public void setOid(int oid) {
                this.oid = oid;
            }

            public List<PartPicturesBean> getPartPictures() {
                return partPictures;
            }

            public void setPartPictures(List<PartPicturesBean> partPictures) {
                this.partPictures = partPictures;
            }

            public int getCustomerCouponId() {
                return customerCouponId;
            }

            public void setCustomerCouponId(int customerCouponId) {
                this.customerCouponId = customerCouponId;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getCounts() {
                return counts;
            }

            public void setCounts(double counts) {
                this.counts = counts;
            }

            public double getTimePrice() {
                return timePrice;
            }

            public void setTimePrice(double timePrice) {
                this.timePrice = timePrice;
            }

            public double getInPrice() {
                return inPrice;
            }

            public void setInPrice(double inPrice) {
                this.inPrice = inPrice;
            }

            public String getPartName() {
                return partName;
            }

            public void setPartName(String partName) {
                this.partName = partName;
            }

            public String getPartNo() {
                return partNo;
            }

            public void setPartNo(String partNo) {
                this.partNo = partNo;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getSaleName() {
                return saleName;
            }

            public void setSaleName(String saleName) {
                this.saleName = saleName;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getPartRemark() {
                return partRemark;
            }

            public void setPartRemark(String partRemark) {
                this.partRemark = partRemark;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public double getCouponPriced() {
                return couponPriced;
            }

            public void setCouponPriced(double couponPriced) {
                this.couponPriced = couponPriced;
            }

            public double getCouponDiscount() {
                return couponDiscount;
            }

            public void setCouponDiscount(double couponDiscount) {
                this.couponDiscount = couponDiscount;
            }

            public int getGid() {
                return gid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getAskPriceStatus() {
                return askPriceStatus;
            }

            public void setAskPriceStatus(int askPriceStatus) {
                this.askPriceStatus = askPriceStatus;
            }

            public int getPartId() {
                return partId;
            }

            public void setPartId(int partId) {
                this.partId = partId;
            }

            public boolean isSelect() {
                return select;
            }

            public String getAlaisName() {
                return alaisName;
            }

            public void setAlaisName(String alaisName) {
                this.alaisName = alaisName;
            }

            public int getActivityPartId() {
                return activityPartId;
            }

            public void setActivityPartId(int activityPartId) {
                this.activityPartId = activityPartId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public void setTakeStatus(int takeStatus) {
                this.takeStatus = takeStatus;
            }

            public void setSaleId(String saleId) {
                this.saleId = saleId;
            }

            public void setCouponCount(String couponCount) {
                this.couponCount = couponCount;
            }

            /**
             * id and seq are Strings here, so if seq is compared as text, "10" orders before "2".
             */
            public static class PartPicturesBean implements Serializable {
                public String picUrl;
                public String id;
                public int oid;
                public int gid;
                public String seq;

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setOid(int oid) {
                    this.oid = oid;
                }

                public void setGid(int gid) {
                    this.gid = gid;
                }

                public void setSeq(String seq) {
                    this.seq = seq;
                }
            }
        }

        /**
         * One dispatch entry for an item; check starts as false, and only workerId, check,
         * workerName, jobType and groupId have getters, so the rest are read as public fields.
         */
        public static class OrderDispatchListBean implements Serializable {
            public int workerId;
            public boolean check;
            public String workerName;
            public String jobType;
            public int groupId;
            public int gid;
            public int itemId;
            public int oid;
            /**
             * status is a String here, while ServiceInfoBean.status is an int.
             */
            public String status;
            public String createdBy;
            /**
             * createdDate, lastModifiedDate, finishDate and workDate are Strings, so no parsing or
             * validation happens here, and comparing them as text orders correctly only when they
             * share one fixed-width format.
             */
            public String createdDate;
            public String lastModifiedBy;
            public String lastModifiedDate;
            public String finishDate;
            public String workDate;

            public int getWorkerId() {
                return workerId;
            }

            public void setWorkerId(int workerId) {
                this.workerId = workerId;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getWorkerName() {
                return workerName;
            }

            public void setWorkerName(String workerName) {
                this.workerName = workerName;
            }

            public String getJobType() {
                return jobType;
            }

            public void setJobType(String jobType) {
                this.jobType = jobType;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public void setOid(int oid) {
                this.oid = oid;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public void setLastModifiedBy(String lastModifiedBy) {
                this.lastModifiedBy = lastModifiedBy;
            }

            public void setLastModifiedDate(String lastModifiedDate) {
                this.lastModifiedDate = lastModifiedDate;
            }

            public void setFinishDate(String finishDate) {
                this.finishDate = finishDate;
            }

            public void setWorkDate(String workDate) {
                this.workDate = workDate;
            }
        }
    }
}
