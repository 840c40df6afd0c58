/*
 * Reply model whose data list uses CustomerDetailsResponse.DataBean as its element type, so
 * entries share that class's fields.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class CarShareListResponse extends BaseResponse {

    public List<CustomerDetailsResponse.DataBean> data;

    public List<CustomerDetailsResponse.DataBean> getData() {
        return data;
    }

    public void setData(List<CustomerDetailsResponse.DataBean> data) {
        this.data = data;
    }

}
