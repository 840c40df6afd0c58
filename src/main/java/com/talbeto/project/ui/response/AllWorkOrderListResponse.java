/*
 * Declares nothing beyond the members inherited from BaseResponse.
 */
package com.talbeto.project.ui.response;

public class AllWorkOrderListResponse extends BaseResponse {
}
