package com.talbeto.project.ui.setting.view;

//系统设置
public interface SystemSettingView {

}
