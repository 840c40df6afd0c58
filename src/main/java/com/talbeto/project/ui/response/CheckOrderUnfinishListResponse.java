/*
 * Carries one DataBean whose orderList holds OrderListBean entries, each a String billNumber and
 * an int oid; the list is null until assigned and is returned uncopied.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class CheckOrderUnfinishListResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public static class OrderListBean {
            public String billNumber;
            public int oid;

            public String getBillNumber() {
                return billNumber;
            }

            public int getOid() {
                return oid;
            }
        }
    }
}
