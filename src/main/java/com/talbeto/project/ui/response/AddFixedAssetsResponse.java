/*
 * Reply type that adds no fields or methods to BaseResponse.
 */
package com.talbeto.project.ui.response;

public class AddFixedAssetsResponse extends BaseResponse {
}
