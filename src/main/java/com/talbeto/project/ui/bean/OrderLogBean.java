/*
 * Holds one work-order log entry whose six fields have getters only and no constructor or setters,
 * so they are filled by direct field writes; operateType is an int code that reads 0 when never
 * set.
 */
package com.talbeto.project.ui.bean;

/**
 * 工单日志的一条记录
 */
public class OrderLogBean {
    public String item;
    public String createdDate;
    public int operateType;
    public String operateUserName;
    public String saleMan;
    public String remark;

    public String getItem() {
        return item;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public String getSaleMan() {
        return saleMan;
    }

    public String getRemark() {
        return remark;
    }
}
