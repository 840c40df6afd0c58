/*
 * Carries its payload as one String in data rather than as a nested bean.
 */
package com.talbeto.project.ui.response;

public class UploadSingleFileResponse extends BaseResponse {
    public String data;

    public String getData() {
        return data;
    }
}
