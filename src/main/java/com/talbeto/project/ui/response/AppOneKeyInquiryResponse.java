/*
 * Adds one String payload, data, to the inherited code and message.
 */
package com.talbeto.project.ui.response;

public class AppOneKeyInquiryResponse extends BaseResponse {
    public String data;

    public String getData() {
        return data;
    }
}
