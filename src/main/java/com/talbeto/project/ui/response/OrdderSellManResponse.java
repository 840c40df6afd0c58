/*
 * Carries a list of strings in data, returned uncopied by getData.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class OrdderSellManResponse extends BaseResponse {
    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
