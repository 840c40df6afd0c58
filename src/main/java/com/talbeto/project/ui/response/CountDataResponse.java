/*
 * Declares no fields of its own, so instances carry only the inherited code and message.
 */
package com.talbeto.project.ui.response;

public class CountDataResponse extends BaseResponse {
}
