/*
 * Holds a reminder's text and time as strings; the fields start with capitals, so the setters
 * assign them without this.
 */
package com.talbeto.project.ui.bean;

/**
 * 提醒事项
 */
public class RemindListBean {

    public String RemindText;
    public String RemindTime;

    public String getRemindTime() {
        return RemindTime;
    }

    public void setRemindTime(String remindTime) {
        RemindTime = remindTime;
    }

    public String getRemindText() {
        return RemindText;
    }

    public void setRemindText(String remindText) {
        RemindText = remindText;
    }
}
