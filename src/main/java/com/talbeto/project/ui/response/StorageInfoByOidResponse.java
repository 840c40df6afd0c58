/*
 * Declares a response type that adds nothing to BaseResponse and only inherits its members.
 */
package com.talbeto.project.ui.response;

public class StorageInfoByOidResponse extends BaseResponse {
}
