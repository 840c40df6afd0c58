/*
 * One list row with viewType, name and id; position defaults to -1.
 */
package com.talbeto.project.ui.bean;

public class SortItem {
    /**
     * 类型
     */
    public int viewType;
    /**
     * 显示内容
     */
    public String name;
    /**
     * 根据像位 分别代表大小标题
     */
    public int id;
    /**
     * 当前位置
     */
    public int position = -1;
}
