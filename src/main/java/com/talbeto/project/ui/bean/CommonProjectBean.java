/*
 * Shared record of public fields with no methods; counts starts at 0 and isDefault at false.
 */
package com.talbeto.project.ui.bean;

/**
 * 添加项目，配件公用类
 */

public class CommonProjectBean {
    public int id;
    public int gid;
    public String name;
    public String standPrice;
    public String system;
    public String mark;
    public String comment;
    public boolean isDefault;
    public int counts;
}
