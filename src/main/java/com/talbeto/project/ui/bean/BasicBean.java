/*
 * Carries order basics (phone, carNo, signUrl, gid, sellsMan, ownerName, picCount, completeTime,
 * remark, sex, oilRemain, source and oid) as public fields with plain accessors. Setters assign
 * without checks or conversion. sex, oilRemain and source have setters but no getters, so they are
 * read through the public fields. The class implements Serializable and holds only Strings and
 * ints, so Java serialization can write it without extra work.
 */
package com.talbeto.project.ui.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing
 * members changes it, and copies serialized under the old shape can no longer be read.
 */
public class BasicBean implements Serializable {
    public String phone;
    public String carNo;
    public String signUrl;
    public int gid;
    public String sellsMan;
    public String ownerName;
    public int picCount;
    public String completeTime;
    public String remark;
    public int sex;
    public String oilRemain;
    public String source;
    public int oid;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getSellsMan() {
        return sellsMan;
    }

    public void setSellsMan(String sellsMan) {
        this.sellsMan = sellsMan;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setOilRemain(String oilRemain) {
        this.oilRemain = oilRemain;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }
}
