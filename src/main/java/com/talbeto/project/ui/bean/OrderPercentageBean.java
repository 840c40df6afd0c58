/*
 * Carries a list of per-employee percentage entries tied to an order through sourceId, sourceType
 * and oid. The outer class exposes setters only, while PercentagesBean has getters and setters for
 * all fields except employeeId, which has only a setter.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class OrderPercentageBean {
    /**
     * percentages stays null until setPercentages is called, unlike the pre-filled list in
     * MainTab1GroupBean, so iterating it earlier throws NullPointerException.
     */
    public List<PercentagesBean> percentages;
    public int sourceId;
    public int sourceType;
    public int oid;

    public void setPercentages(List<PercentagesBean> percentages) {
        this.percentages = percentages;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public static class PercentagesBean {
        public int percentageWay;
        /**
         * percentageAmout is a double but percentagePoint is an int, so a point such as 12.5
         * cannot be stored; the field name is used as it stands by its getter and setter, so
         * renaming it renames both.
         */
        public double percentageAmout;
        public String employeeName;
        public int percentagePoint;
        public int employeeId;

        public int getPercentageWay() {
            return percentageWay;
        }

        public void setPercentageWay(int percentageWay) {
            this.percentageWay = percentageWay;
        }

        public double getPercentageAmout() {
            return percentageAmout;
        }

        public void setPercentageAmout(double percentageAmout) {
            this.percentageAmout = percentageAmout;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public int getPercentagePoint() {
            return percentagePoint;
        }

        public void setPercentagePoint(int percentagePoint) {
            this.percentagePoint = percentagePoint;
        }

        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
        }
    }
}
