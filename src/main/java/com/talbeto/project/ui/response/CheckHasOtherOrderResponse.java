/*
 * Reply carrying a primitive boolean, read through isData, that is false until set.
 */
package com.talbeto.project.ui.response;

public class CheckHasOtherOrderResponse extends BaseResponse{

    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
