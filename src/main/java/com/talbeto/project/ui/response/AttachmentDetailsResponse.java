/*
 * Models a three-level payload: data holds one DataBean, whose itemList holds ItemListBean
 * entries, and each of those holds a list of AttachmentPartStoreDTOListBean entries. These beans
 * have setters as well as getters, so callers can build or edit the tree before use. Many fields
 * have a setter but no getter and can only be read through the public field. Setters assign
 * without checks or copies, and no code here derives one amount from another, so every figure
 * stays as it was set.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class AttachmentDetailsResponse extends BaseResponse {
    /**
     * Null until assigned; getData returns the same reference, so callers check it before reaching
     * itemList.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * getItemList returns this list itself and setItemList stores the caller's list, so
         * changes made through either reference are seen by both; null is accepted.
         */
        public List<ItemListBean> itemList;
        /**
         * actualItemAmount, actualPartAmount, amountActual, timePrice and amountDiscount have
         * setters only, so code reading them uses the public fields directly.
         */
        public double actualItemAmount;
        public double actualPartAmount;
        public double amountActual;
        public double timePrice;
        public String carNo;
        public String customerName;
        public String phone;
        public double amountDiscount;
        /**
         * amountReceivable, receivableItemAmount and receivablePartAmount are Strings while the
         * actual amounts are doubles, so comparing them needs a parse first, e.g. "12.50" becomes
         * 12.5 before it can be compared with actualItemAmount.
         */
        public String amountReceivable;
        /**
         * customerId, gid and oid are ints that read 0 when unset; each has a setter but no
         * getter.
         */
        public int customerId;
        /**
         * Both discount rates are stored exactly as given; setDiscountItemRate and
         * setDiscountPartRate accept any double, including negatives.
         */
        public double discountItemRate;
        public double discountPartRate;
        public int gid;
        public int oid;
        public String receivableItemAmount;
        public String receivablePartAmount;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public void setActualItemAmount(double actualItemAmount) {
            this.actualItemAmount = actualItemAmount;
        }

        public void setActualPartAmount(double actualPartAmount) {
            this.actualPartAmount = actualPartAmount;
        }

        public void setAmountActual(double amountActual) {
            this.amountActual = amountActual;
        }

        public void setTimePrice(double timePrice) {
            this.timePrice = timePrice;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAmountDiscount(double amountDiscount) {
            this.amountDiscount = amountDiscount;
        }

        public void setAmountReceivable(String amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setDiscountItemRate(double discountItemRate) {
            this.discountItemRate = discountItemRate;
        }

        public void setDiscountPartRate(double discountPartRate) {
            this.discountPartRate = discountPartRate;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public void setReceivableItemAmount(String receivableItemAmount) {
            this.receivableItemAmount = receivableItemAmount;
        }

        public void setReceivablePartAmount(String receivablePartAmount) {
            this.receivablePartAmount = receivablePartAmount;
        }

        /**
         * One entry of itemList: an int id, counts as a double, standPrice as a String, an item
         * String and its own list of part entries.
         */
        public static class ItemListBean {
            public int id;
            /**
             * Stored and returned by reference like itemList, so an entry's part list can be
             * swapped or edited in place; it is null until set.
             */
            public List<AttachmentPartStoreDTOListBean> attachmentPartStoreDTOList;
            public double counts;
            /**
             * standPrice is a String while counts is a double, so any product of the two needs
             * standPrice parsed first, e.g. 2.0 and "30" give 60.0.
             */
            public String standPrice;
            public int oid;
            public int gid;
            public String item;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<AttachmentPartStoreDTOListBean> getAttachmentPartStoreDTOList() {
                return attachmentPartStoreDTOList;
            }

            public void setAttachmentPartStoreDTOList(List<AttachmentPartStoreDTOListBean> attachmentPartStoreDTOList) {
                this.attachmentPartStoreDTOList = attachmentPartStoreDTOList;
            }

            public double getCounts() {
                return counts;
            }

            public void setCounts(double counts) {
                this.counts = counts;
            }

            public String getStandPrice() {
                return standPrice;
            }

            public void setStandPrice(String standPrice) {
                this.standPrice = standPrice;
            }

            public void setOid(int oid) {
                this.oid = oid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            /**
             * One part entry under an item: total, sellPrice, timePrice and partName have getters,
             * while gid, oid, source, count, id, itemId and partId are set-only.
             */
            public static class AttachmentPartStoreDTOListBean {
                /**
                 * Nothing here recomputes total when count or sellPrice changes; e.g. after
                 * setCount(2) and setSellPrice(15.0), getTotal still returns whatever setTotal
                 * last stored.
                 */
                public double total;
                public double sellPrice;
                public double timePrice;
                public int gid;
                public int oid;
                public String source;
                public String partName;
                /**
                 * count here is distinct from counts on the enclosing ItemListBean, and no code
                 * links the two.
                 */
                public double count;
                public int id;
                public int itemId;
                /**
                 * partId is a String, whereas id and itemId are ints that default to 0 when unset.
                 */
                public String partId;

                public double getTotal() {
                    return total;
                }

                public void setTotal(double total) {
                    this.total = total;
                }

                public double getSellPrice() {
                    return sellPrice;
                }

                public void setSellPrice(double sellPrice) {
                    this.sellPrice = sellPrice;
                }

                public double getTimePrice() {
                    return timePrice;
                }

                public void setTimePrice(double timePrice) {
                    this.timePrice = timePrice;
                }

                public void setGid(int gid) {
                    this.gid = gid;
                }

                public void setOid(int oid) {
                    this.oid = oid;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public String getPartName() {
                    return partName;
                }

                public void setPartName(String partName) {
                    this.partName = partName;
                }

                public void setCount(double count) {
                    this.count = count;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public void setPartId(String partId) {
                    this.partId = partId;
                }
            }
        }
    }
}
