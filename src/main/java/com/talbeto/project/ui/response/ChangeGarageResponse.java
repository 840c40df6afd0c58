package com.talbeto.project.ui.response;

/**
 * 修改门店 类
 */
public class ChangeGarageResponse extends BaseResponse {

}
