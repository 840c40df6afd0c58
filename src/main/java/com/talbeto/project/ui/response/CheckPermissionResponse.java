/*
 * Extends BaseResponse with a single String data field read by getData.
 */
package com.talbeto.project.ui.response;

public class CheckPermissionResponse extends BaseResponse {
    public String data;

    public String getData() {
        return data;
    }
}
