/*
 * Pairs a name with an int type that alone decides ordering.
 */
package com.talbeto.project.ui.bean;

/**
 * 定损分组名称，按 type (1~5) 排序
 */
public class ItemTypeBean implements Comparable<ItemTypeBean> {
    public String name;
    public int type;

    public ItemTypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(ItemTypeBean o) {
        // Integer.compare avoids the overflow that subtraction could hit. Names are ignored, so
        // two beans with equal types compare as 0.
        return Integer.compare(type, o.type);
    }
}
