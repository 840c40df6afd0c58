package com.talbeto.project.ui.response;

/**
 * 客户办理会员参数传递返回类型
 */
public class CustomerBuyMealResponse extends BaseResponse {
}
