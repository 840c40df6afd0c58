/*
 * Carries a single string in data alongside whatever BaseResponse holds.
 */
package com.talbeto.project.ui.response;

public class PartRFQResponse extends BaseResponse {
    public String data;

    public String getData() {
        return data;
    }
}
