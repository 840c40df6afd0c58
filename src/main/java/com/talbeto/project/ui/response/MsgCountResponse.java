/*
 * Carries a single int count in data, zero when never assigned.
 */
package com.talbeto.project.ui.response;

public class MsgCountResponse extends BaseResponse {
    public int data;

    public int getData() {
        return data;
    }
}
