/*
 * Carries one int in data, which reads 0 when unset.
 */
package com.talbeto.project.ui.response;

public class RankingResponse extends BaseResponse {
    public int data;

    public int getData() {
        return data;
    }
}
