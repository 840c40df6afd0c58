/*
 * Plain data holder for one record: an employee, an amount, a reason, a type code and a list of
 * pictures. The fields are public and each setter only assigns its field, so values can be read or
 * written either way with no checks. The nested PictureDOListBean pairs an int id with a picture
 * URL.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class AccountRecordBean {
    public String employeeName;
    public int employeeId;
    public double amount;
    public String reason;
    public int type;
    public List<PictureDOListBean> pictureDOList;
    public String id;

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPictureDOList(List<PictureDOListBean> pictureDOList) {
        this.pictureDOList = pictureDOList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class PictureDOListBean {
        public int id;
        public String picUrl;

        public void setId(int id) {
            this.id = id;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
