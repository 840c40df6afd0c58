/*
 * Models rows of a grouped settlement list, where GroupListBean only nests ChildListBean and each
 * ChildListBean is either a heading or a detail line, told apart by its group flag. The
 * three-argument constructor builds a row with a name, that flag and a total fee, while detail
 * rows start from the no-argument constructor and are filled through setters. Every field is
 * public, so the getters and setters sit beside direct field access, and unset numbers stay 0 and
 * unset references null.
 */
package com.talbeto.project.ui.bean;

import com.talbeto.project.ui.response.OrderDetailResponse;

/**
 * 结算/方案列表的分组行和明细行
 */
public class WorkOrderPaymenBean {
    /**
     * Has no fields of its own and only serves as the outer name of ChildListBean.
     */
    public static class GroupListBean {
        public static class ChildListBean {
            /**
             * beanType and type are two separate ints with no meaning fixed in this class, and
             * both stay 0 until set.
             */
            public int beanType;
            public String takeMan;
            public String source;
            /**
             * The order line behind a detail row; it has a setter but no getter, so readers take
             * the public field.
             */
            public OrderDetailResponse.DataBean.OrderItemListBean project;
            public double discount;
            public int isCombo;
            /**
             * itemPrice and itemNumber are doubles, so fractional quantities are kept, and no line
             * total is derived from them here.
             */
            public double itemPrice;
            public double itemNumber;
            public int customerCouponId;
            public String couponType;
            public double couponPriced;
            public double couponDiscount;
            public double timePrice;
            public int type;
            public String childName;
            public String itemName;
            public String groupName;
            public int workStatus;
            public String workers;
            /**
             * Untyped payload: getObj returns it as Object, so the reader must cast it back to
             * whatever type was stored.
             */
            public Object obj;
            public int id;
            public int groupId;
            /**
             * Read through isGroup; with no setter, it is set only by the three-argument
             * constructor or by assigning the public field.
             */
            public boolean group;
            /**
             * Has neither getter nor setter, so it is filled by the three-argument constructor or
             * by direct field access.
             */
            public double totalFee;

            /**
             * Leaves every field at its default: numbers 0, group false, references null.
             */
            public ChildListBean() {
            }

            /**
             * Sets only the name, the flag and the total, and every other field keeps its default.
             * For example, new ChildListBean(name, true, 120.0) gives a row with group true,
             * totalFee 120.0 and itemPrice 0.
             */
            public ChildListBean(String childName, boolean group, double totalFee) {
                this.childName = childName;
                this.group = group;
                this.totalFee = totalFee;
            }

            public int getBeanType() {
                return beanType;
            }

            public void setBeanType(int beanType) {
                this.beanType = beanType;
            }

            public String getTakeMan() {
                return takeMan;
            }

            public void setTakeMan(String takeMan) {
                this.takeMan = takeMan;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setProject(OrderDetailResponse.DataBean.OrderItemListBean project) {
                this.project = project;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public int getIsCombo() {
                return isCombo;
            }

            public void setIsCombo(int isCombo) {
                this.isCombo = isCombo;
            }

            public double getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(double itemPrice) {
                this.itemPrice = itemPrice;
            }

            public double getItemNumber() {
                return itemNumber;
            }

            public void setItemNumber(double itemNumber) {
                this.itemNumber = itemNumber;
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

            public double getTimePrice() {
                return timePrice;
            }

            public void setTimePrice(double timePrice) {
                this.timePrice = timePrice;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Has no matching setter, so childName comes from the three-argument constructor or
             * from direct field access.
             */
            public String getChildName() {
                return childName;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getWorkStatus() {
                return workStatus;
            }

            public void setWorkStatus(int workStatus) {
                this.workStatus = workStatus;
            }

            public String getWorkers() {
                return workers;
            }

            public void setWorkers(String workers) {
                this.workers = workers;
            }

            public Object getObj() {
                return obj;
            }

            public void setObj(Object obj) {
                this.obj = obj;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public boolean isGroup() {
                return group;
            }
        }
    }
}
