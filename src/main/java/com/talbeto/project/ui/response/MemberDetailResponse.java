/*
 * Holds one record under data with a grade, dues, an int validity count, five category discounts
 * and two discount lists, one per item and one per combo. Unlike most responses here, the record
 * and its nested beans have setters, so callers can fill or change them after creation. No setter
 * validates its argument or keeps any value in range. All discounts are stored as given, and
 * nothing here applies them to a price.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class MemberDetailResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public List<ItemDiscountInfoDTOSBean> itemDiscountInfoDTOS;
        public List<ComboDiscountInfoDTOSBean> comboDiscountInfoDTOS;
        /**
         * grade is a float while gradeName is text, and nothing keeps the two consistent.
         */
        public float grade;
        public String gradeName;
        public double dues;
        /**
         * An int that reads 0 when unset, so a stored 0 and a missing value look the same.
         */
        public int inDate;
        /**
         * The five category discounts are doubles with no range check, and their setters accept
         * any value, including negatives.
         */
        public double partDiscount;
        public double metalPlateDiscount;
        public double sprayDiscount;
        public double machineRepairDiscount;
        public double beautyDiscount;

        public List<ItemDiscountInfoDTOSBean> getItemDiscountInfoDTOS() {
            return itemDiscountInfoDTOS;
        }

        public void setItemDiscountInfoDTOS(List<ItemDiscountInfoDTOSBean> itemDiscountInfoDTOS) {
            this.itemDiscountInfoDTOS = itemDiscountInfoDTOS;
        }

        public List<ComboDiscountInfoDTOSBean> getComboDiscountInfoDTOS() {
            return comboDiscountInfoDTOS;
        }

        public void setComboDiscountInfoDTOS(List<ComboDiscountInfoDTOSBean> comboDiscountInfoDTOS) {
            this.comboDiscountInfoDTOS = comboDiscountInfoDTOS;
        }

        public float getGrade() {
            return grade;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public double getDues() {
            return dues;
        }

        public void setDues(double dues) {
            this.dues = dues;
        }

        public int getInDate() {
            return inDate;
        }

        public void setInDate(int inDate) {
            this.inDate = inDate;
        }

        public double getPartDiscount() {
            return partDiscount;
        }

        public void setPartDiscount(double partDiscount) {
            this.partDiscount = partDiscount;
        }

        public double getMetalPlateDiscount() {
            return metalPlateDiscount;
        }

        public void setMetalPlateDiscount(double metalPlateDiscount) {
            this.metalPlateDiscount = metalPlateDiscount;
        }

        public double getSprayDiscount() {
            return sprayDiscount;
        }

        public void setSprayDiscount(double sprayDiscount) {
            this.sprayDiscount = sprayDiscount;
        }

        public double getMachineRepairDiscount() {
            return machineRepairDiscount;
        }

        public void setMachineRepairDiscount(double machineRepairDiscount) {
            this.machineRepairDiscount = machineRepairDiscount;
        }

        public double getBeautyDiscount() {
            return beautyDiscount;
        }

        public void setBeautyDiscount(double beautyDiscount) {
            this.beautyDiscount = beautyDiscount;
        }

        /**
         * Its discount is an int while ItemDiscountInfoDTOSBean uses a double, so code handling
         * both must convert; a double 8.5 cast to int becomes 8.
         */
        public static class ComboDiscountInfoDTOSBean {
            public String comboName;
            /**
             * Only comboName has a getter; discount, comboId and gid are written by setters and
             * read from the public fields.
             */
            public int discount;
            public String comboId;
            public int gid;
            /**
             * star is a float that setStar stores unchanged, and with no getter it is read from
             * the public field.
             */
            public float star;

            public String getComboName() {
                return comboName;
            }

            public void setComboName(String comboName) {
                this.comboName = comboName;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public void setComboId(String comboId) {
                this.comboId = comboId;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public void setStar(float star) {
                this.star = star;
            }
        }

        public static class ItemDiscountInfoDTOSBean {
            public String project;
            /**
             * A double, so values such as 8.5 are kept, and setDiscount stores them without
             * rounding.
             */
            public double discount;
            public float star;

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public void setStar(float star) {
                this.star = star;
            }
        }
    }
}
