package com.talbeto.project.ui.response;

import java.util.List;

public class RepairHistoryResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
