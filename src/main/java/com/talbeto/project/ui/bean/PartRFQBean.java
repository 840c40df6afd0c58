/*
 * Bundles a parts price request: the parts to price, the suppliers to ask, hand-made picture
 * references, a total count, and oid and gid. Every member has a setter but no getter, so readers
 * use the public fields.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class PartRFQBean {
    /**
     * partTotalCount is set on its own; nothing here keeps it equal to the size of
     * askPricePart4GarageDTOList.
     */
    public int partTotalCount;
    public List<AskPricePart4GarageDTOListBean> askPricePart4GarageDTOList;
    public List<SupplierListBean> supplierList;
    /**
     * handAskPictureInfo is a plain list of Strings, unlike the structured picture beans used
     * elsewhere in this package.
     */
    public List<String> handAskPictureInfo;
    public int oid;
    public int gid;

    public void setPartTotalCount(int partTotalCount) {
        this.partTotalCount = partTotalCount;
    }

    public void setAskPricePart4GarageDTOList(List<AskPricePart4GarageDTOListBean> askPricePart4GarageDTOList) {
        this.askPricePart4GarageDTOList = askPricePart4GarageDTOList;
    }

    public void setSupplierList(List<SupplierListBean> supplierList) {
        this.supplierList = supplierList;
    }

    public void setHandAskPictureInfo(List<String> handAskPictureInfo) {
        this.handAskPictureInfo = handAskPictureInfo;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public static class AskPricePart4GarageDTOListBean {
        public int partId;
        /**
         * partCount is a double, so fractional quantities such as 0.5 are kept, while partId is an
         * int that reads 0 when unset.
         */
        public double partCount;
        public String partName;
        public String partPicUrl;

        public void setPartId(int partId) {
            this.partId = partId;
        }

        public void setPartCount(double partCount) {
            this.partCount = partCount;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public void setPartPicUrl(String partPicUrl) {
            this.partPicUrl = partPicUrl;
        }
    }

    public static class SupplierListBean {
        public String companyName;
        public String phone;
        /**
         * SupplierListBean holds id and gid as Strings, while the outer class holds gid as an int,
         * so the two need conversion before they can be compared.
         */
        public String id;
        public String gid;

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }
    }
}
