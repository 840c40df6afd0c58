package com.talbeto.project.ui.bean;

/**
 * 类型
 */
public @interface ItemType {
    /**
     * 大标题
     */
    int BIG_SORT = 0;

    /**
     * 小标题
     */
    int SMALL_SORT = 1;
}
