/*
 * Holds a list of DataBean results, each with a double score, a name and a brand. Every field has
 * a setter, so a result can be edited after it arrives.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class UploadCarImgResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable lets a single result be put into an Intent or Bundle. Every field's type is
     * either a double or a String, both of which serialize.
     */
    public static class DataBean implements Serializable {
        public double score;
        public String name;
        public String brand;

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }
    }
}
