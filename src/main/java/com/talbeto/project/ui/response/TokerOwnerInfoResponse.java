/*
 * Declares a response type that adds no members beyond those of BaseResponse.
 */
package com.talbeto.project.ui.response;

public class TokerOwnerInfoResponse extends BaseResponse {
}
