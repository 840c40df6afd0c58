/*
 * Groups menu entries under one name with a show flag; the list starts empty and has no setter, so
 * entries are added in place through getList.
 */
package com.talbeto.project.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页菜单分组
 */
public class MainTab1GroupBean {
    public boolean show;
    public String name;
    public List<MainTab1Bean> list = new ArrayList<>();

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MainTab1Bean> getList() {
        return list;
    }
}
