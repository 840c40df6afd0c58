/*
 * Pairs a type name with its int id. The constructor sets both; the fields stay public and can
 * still be changed later.
 */
package com.talbeto.project.ui.bean;

/**
 * 收支类型
 */
public class IncomeTypeBean {
    public String typeName;
    public int typeId;

    public IncomeTypeBean(String typeName, int typeId) {
        this.typeName = typeName;
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeId() {
        return typeId;
    }
}
