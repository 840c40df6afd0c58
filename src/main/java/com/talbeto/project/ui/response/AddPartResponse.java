/*
 * Adds nothing to BaseResponse; its type alone distinguishes this response.
 */
package com.talbeto.project.ui.response;

public class AddPartResponse extends BaseResponse {
}
