/*
 * Declares no members of its own; everything comes from BaseResponse.
 */
package com.talbeto.project.ui.response;

public class AddOrderResponse extends BaseResponse {
}
