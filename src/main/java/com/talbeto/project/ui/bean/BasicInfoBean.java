/*
 * Holds one order's basic information: car and owner details, ids, several text fields such as
 * insuranceExpire and completeTime, five int flags, an accident boolean, staff and remarks, and
 * three picture lists that share the nested OrderPicturesBean type. Fields are public. Only the
 * seven fields from carNo through picCount have getters; every other field has a setter only and
 * is read directly. No setter checks or converts its value, so text fields keep whatever the
 * caller passes.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class BasicInfoBean {
    public String carNo;
    public int gid;
    public int oid;
    /**
     * appearance is an int, kept as given with no range check.
     */
    public int appearance;
    public String ownerName;
    public String phone;
    public int picCount;
    public String carModel;
    /**
     * These five int fields each have a setter whose name keeps the field's lower-case first
     * letter, such as setnBut and setpBut. Search for that exact spelling when renaming one.
     */
    public int nBut;
    public int pBut;
    public int bBut;
    /**
     * insuranceExpire and yearExpire are plain Strings, so nothing here checks their format or
     * compares them as dates.
     */
    public String insuranceExpire;
    public int iBut;
    public String yearExpire;
    public int yBut;
    /**
     * accident stays false until setAccident is called, so a bean that never had it set reads as
     * false.
     */
    public boolean accident;
    public String orderType;
    public String suggestMaintenanceDate;
    public String completeTime;
    public String sellsMan;
    public String remark;
    public int sex;
    public String source;
    public String signUrl;
    /**
     * driveMiles is a String, so no numeric range is enforced here; callers parse it if they need
     * a number.
     */
    public String driveMiles;
    public String description;
    /**
     * All three lists hold the same OrderPicturesBean type and are stored by reference, not
     * copied. Each stays null until its setter runs, so check for null before iterating.
     */
    public List<OrderPicturesBean> idPicturesList;
    public List<OrderPicturesBean> picturesList;
    public List<OrderPicturesBean> orderPictures;
    /**
     * id is a separate field from oid and gid, and nothing here ties them together.
     */
    public int id;
    public String carBrand;
    public String oilRemain;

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

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getAppearance() {
        return appearance;
    }

    public void setAppearance(int appearance) {
        this.appearance = appearance;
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

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setnBut(int nBut) {
        this.nBut = nBut;
    }

    public void setpBut(int pBut) {
        this.pBut = pBut;
    }

    public void setbBut(int bBut) {
        this.bBut = bBut;
    }

    public void setInsuranceExpire(String insuranceExpire) {
        this.insuranceExpire = insuranceExpire;
    }

    public void setiBut(int iBut) {
        this.iBut = iBut;
    }

    public void setYearExpire(String yearExpire) {
        this.yearExpire = yearExpire;
    }

    public void setyBut(int yBut) {
        this.yBut = yBut;
    }

    public void setAccident(boolean accident) {
        this.accident = accident;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSuggestMaintenanceDate(String suggestMaintenanceDate) {
        this.suggestMaintenanceDate = suggestMaintenanceDate;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setSellsMan(String sellsMan) {
        this.sellsMan = sellsMan;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setDriveMiles(String driveMiles) {
        this.driveMiles = driveMiles;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdPicturesList(List<OrderPicturesBean> idPicturesList) {
        this.idPicturesList = idPicturesList;
    }

    public void setPicturesList(List<OrderPicturesBean> picturesList) {
        this.picturesList = picturesList;
    }

    public void setOrderPictures(List<OrderPicturesBean> orderPictures) {
        this.orderPictures = orderPictures;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setOilRemain(String oilRemain) {
        this.oilRemain = oilRemain;
    }

    /**
     * One picture entry. seq is a String, so if entries are ordered by it they compare as text,
     * where "10" comes before "2".
     */
    public static class OrderPicturesBean {
        public int gid;
        public int id;
        public int oid;
        public String picUrl;
        public int type;
        public String seq;

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }
    }
}
