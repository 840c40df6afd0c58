package com.talbeto.project.ui.welcome.view;

/**
 * @desc 保险订单
 */
public interface InsuranceOrderView {
}
