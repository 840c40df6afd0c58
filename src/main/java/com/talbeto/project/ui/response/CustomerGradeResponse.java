/*
 * Carries one DataBean with a single int star, which reads 0 when unset.
 */
package com.talbeto.project.ui.response;

public class CustomerGradeResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int star;

        public int getStar() {
            return star;
        }
    }
}
