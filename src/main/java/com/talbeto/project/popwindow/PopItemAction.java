/*
 * Holds the label and style of one popup action item.
 */
package com.talbeto.project.popwindow;

/**
 * 弹窗底部的一个操作项。Cancel 样式的项点击后关闭弹窗。
 */
public class PopItemAction {

    /**
     * Cancel is the only style; PopAlertView draws it in gray and every other item in black.
     */
    public enum PopItemStyle {
        Cancel
    }

    public String mText;
    public PopItemStyle mStyle;

    public PopItemAction(String text, PopItemStyle style) {
        this.mText = text;
        this.mStyle = style;
    }

    public String getText() {
        return mText;
    }

    public PopItemStyle getStyle() {
        return mStyle;
    }
}
