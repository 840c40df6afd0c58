/*
 * One big category with its id, name and selected flag, and its list of small categories.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

/**
 * 所有配件 大小分类
 */
public class SortBean {

    public int bigSortId;
    public String bigSortName;
    public boolean isSelected;
    public List<ListBean> list;


    public static class ListBean {

        public int smallSortId;
        public String smallSortName;

    }
}
