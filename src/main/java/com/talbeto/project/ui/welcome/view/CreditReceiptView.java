package com.talbeto.project.ui.welcome.view;

/**
 * @desc 回款
 */
public interface CreditReceiptView {

}
