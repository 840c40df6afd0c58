/*
 * Adds no fields or methods beyond what BaseResponse defines.
 */
package com.talbeto.project.ui.response;

public class AddWorkersResponse extends BaseResponse {
}
