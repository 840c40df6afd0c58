/*
 * Carries a plate number, a store gid, an owner name and phone, and the chosen coupons for a
 * coupon order. The coupon entries reuse the CouponBean type from AllCouponResponse, so loaded
 * coupons can be sent back without conversion.
 */
package com.talbeto.project.ui.bean;

import com.talbeto.project.ui.response.AllCouponResponse;

import java.util.List;

public class CreateCouponOrderBean {

    /**
     * carNo
     * :
     * 车牌
     * gid
     * :
     * 门店id
     * ownerName
     * :
     * 车主姓名
     * phone
     * :
     * 车主电话
     * couponList
     * :
     * 优惠券列表
     */

    public String carNo;
    public int gid;
    public String ownerName;
    public String phone;
    public List<AllCouponResponse.DataBean.CouponBean> couponList;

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

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<AllCouponResponse.DataBean.CouponBean> getCouponList() {
        return couponList;
    }

    /**
     * Stores the given list itself, not a copy, so later edits to that list by the caller show up
     * here.
     */
    public void setCouponList(List<AllCouponResponse.DataBean.CouponBean> couponList) {
        this.couponList = couponList;
    }
}
