/*
 * Holds a customer's car and owner details together with two picture lists. Every field is public
 * and the setters only assign, so nothing here validates or converts the values. Values that look
 * numeric, such as mileage and dates, are kept as strings exactly as given.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class AddCustomerInfoBean {
    public String carNo;
    public String vin;
    public String engineNo;
    public String driveMiles;
    public String insurance;
    /**
     * The expiry and suggested-date fields are plain strings, so any date format is up to whoever
     * fills them.
     */
    public String insuranceExpire;
    public String suggestMaintenanceDate;
    public String suggestMaintenanceMiles;
    public String yearExpire;
    public String businessExpire;
    public String remark;
    /**
     * vinPic is a single string held apart from the two picture lists.
     */
    public String vinPic;
    public String source;
    public String carBrand;
    public String carSeriesId;
    public String carSeriesName;
    public String carBrandLogo;
    public String standard;
    /**
     * idPicturesList and picturesList share the PicturesListBean type, and each entry carries its
     * own type code and car number besides the URL.
     */
    public List<PicturesListBean> idPicturesList;
    public List<PicturesListBean> picturesList;
    public String id;
    public String ownerName;
    public String phone;
    public String idNumber;
    /**
     * gid is the only int field; all the other scalar fields, including id and customerId, are
     * strings and stay null until set.
     */
    public int gid;
    public String customerId;

    /**
     * carNo is the only field with a getter; the others are read through their public fields.
     */
    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setDriveMiles(String driveMiles) {
        this.driveMiles = driveMiles;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setInsuranceExpire(String insuranceExpire) {
        this.insuranceExpire = insuranceExpire;
    }

    public void setSuggestMaintenanceDate(String suggestMaintenanceDate) {
        this.suggestMaintenanceDate = suggestMaintenanceDate;
    }

    public void setSuggestMaintenanceMiles(String suggestMaintenanceMiles) {
        this.suggestMaintenanceMiles = suggestMaintenanceMiles;
    }

    public void setYearExpire(String yearExpire) {
        this.yearExpire = yearExpire;
    }

    public void setBusinessExpire(String businessExpire) {
        this.businessExpire = businessExpire;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVinPic(String vinPic) {
        this.vinPic = vinPic;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setCarBrandLogo(String carBrandLogo) {
        this.carBrandLogo = carBrandLogo;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setIdPicturesList(List<PicturesListBean> idPicturesList) {
        this.idPicturesList = idPicturesList;
    }

    public void setPicturesList(List<PicturesListBean> picturesList) {
        this.picturesList = picturesList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Entry of either picture list; like the outer setters, its setters assign without checks.
     */
    public static class PicturesListBean {
        public int type;
        public String picUrl;
        public String carNo;

        public void setType(int type) {
            this.type = type;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }
    }
}
