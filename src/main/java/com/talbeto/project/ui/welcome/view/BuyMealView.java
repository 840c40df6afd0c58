/*
 * Exposes the customer and mobile input fields as EditText widgets.
 */
package com.talbeto.project.ui.welcome.view;

import android.widget.EditText;

/**
 * 购买套餐 选择客户（新客户）
 */
public interface BuyMealView {
    EditText getTvCustomer();
    EditText getTvMobile();
}
