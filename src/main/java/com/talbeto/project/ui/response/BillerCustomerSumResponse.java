/*
 * Carries a list of DataBean rows under data, each with a name, an int id, a phone, a double
 * totalAmount, a String count and promiseUser, all read through getters.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class BillerCustomerSumResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Implements Serializable while the response itself does not, so a single row can be passed on
     * with Java serialization apart from its wrapper.
     */
    public static class DataBean implements Serializable {
        public String name;
        public int id;
        public String phone;
        public double totalAmount;
        public String count;
        public String promiseUser;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getCount() {
            return count;
        }

        public String getPromiseUser() {
            return promiseUser;
        }
    }
}
