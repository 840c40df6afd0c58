package com.talbeto.project.ui.welcome.view;

/**
 * @desc 设置提成发放比例
 */
public interface CommissionSettingView {
}
