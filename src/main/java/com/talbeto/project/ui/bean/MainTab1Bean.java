/*
 * Holds one entry of a grouped menu: an id, an int image reference, a label and a visibility flag,
 * plus a badge count that is meant to be displayed only while showCount is true.
 */
package com.talbeto.project.ui.bean;

/**
 * 首页菜单项
 */
public class MainTab1Bean {
    public String id;
    public int img;
    public String name;
    public boolean show;
    public int count;
    public boolean showCount;

    /**
     * The constructor leaves count at 0 and showCount at false, so a badge appears only after both
     * setCount and setShowCount are called.
     */
    public MainTab1Bean(String id, int img, String name, boolean show) {
        this.id = id;
        this.img = img;
        this.name = name;
        this.show = show;
    }

    public String getId() {
        return id;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return show;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isShowCount() {
        return showCount;
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }
}
