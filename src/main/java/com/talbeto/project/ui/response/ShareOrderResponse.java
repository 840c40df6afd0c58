/*
 * Carries a list of boxed Integers in data. Unboxing a null element throws NullPointerException.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class ShareOrderResponse extends BaseResponse {
    public List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
