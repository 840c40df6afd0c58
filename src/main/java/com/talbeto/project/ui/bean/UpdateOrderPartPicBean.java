/*
 * Carries an update for one order part: model, inPrice, supplier, remark and pictures, keyed by
 * oid, gid and partId. All members have setters only, so readers use the public fields.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class UpdateOrderPartPicBean {
    public int gid;
    public String model;
    public double inPrice;
    public String supplierName;
    public String partRemark;
    /**
     * partPictures stays null until setPartPictures is called.
     */
    public List<PartPicturesBean> partPictures;
    public int oid;
    /**
     * partId is a String here, whereas ServiceInfoBean's OrderPartListBean holds partId as an int,
     * so copying between them needs conversion.
     */
    public String partId;

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setInPrice(double inPrice) {
        this.inPrice = inPrice;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    public void setPartPictures(List<PartPicturesBean> partPictures) {
        this.partPictures = partPictures;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    /**
     * These picture entries carry only gid, oid and picUrl, with no id or seq, and unlike
     * ServiceInfoBean's PartPicturesBean the class is not Serializable.
     */
    public static class PartPicturesBean {
        public int gid;
        public int oid;
        public String picUrl;

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
