/*
 * Declares no members of its own; it relies entirely on BaseResponse.
 */
package com.talbeto.project.ui.response;

public class AllCreditListResponse extends BaseResponse {
}
