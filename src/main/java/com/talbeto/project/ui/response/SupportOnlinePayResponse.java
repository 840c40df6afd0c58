/*
 * Wraps a single boolean in data, read through isData; it is false until set.
 */
package com.talbeto.project.ui.response;

public class SupportOnlinePayResponse extends BaseResponse {

    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
