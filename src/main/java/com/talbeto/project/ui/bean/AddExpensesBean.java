/*
 * Holds one expense entry: type codes, a group and a second group with the Out suffix, an amount,
 * dates, bill references and a picture list. The fields are public and each setter only assigns,
 * with no checks.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class AddExpensesBean {
    /**
     * Int fields stay 0 and String fields stay null until set, so an unset code cannot be told
     * apart from an explicit 0.
     */
    public int gid;
    public int type;
    public int feeType;
    public int groupId;
    public String groupName;
    public String createdDate;
    /**
     * amount is a double, so sums of amounts may carry binary rounding error.
     */
    public double amount;
    public int payType;
    public String remark;
    public String agentName;
    public String realName;
    public int sourceBillType;
    /**
     * pictureList stays null until setPictureList is called, and the list passed in is stored as
     * is.
     */
    public List<PictureListBean> pictureList;
    public String bizDate;
    public String receiveSide;
    public String billNumber;
    public String carNo;
    public int sourceBillId;
    /**
     * groupIdOut and groupNameOut sit beside groupId and groupName, and setting one pair leaves
     * the other unchanged.
     */
    public int groupIdOut;
    public String groupNameOut;

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSourceBillType(int sourceBillType) {
        this.sourceBillType = sourceBillType;
    }

    public void setPictureList(List<PictureListBean> pictureList) {
        this.pictureList = pictureList;
    }

    public void setBizDate(String bizDate) {
        this.bizDate = bizDate;
    }

    public void setReceiveSide(String receiveSide) {
        this.receiveSide = receiveSide;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setSourceBillId(int sourceBillId) {
        this.sourceBillId = sourceBillId;
    }

    public void setGroupIdOut(int groupIdOut) {
        this.groupIdOut = groupIdOut;
    }

    public void setGroupNameOut(String groupNameOut) {
        this.groupNameOut = groupNameOut;
    }

    /**
     * Entry of pictureList holding createdBy, gid and a URL; like the outer class, it only stores
     * values.
     */
    public static class PictureListBean {
        public int createdBy;
        public int gid;
        public String picUrl;

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
