/*
 * Models task entries as a nesting in which only ChildListBean holds data: car number, created
 * date, job type and item name, each set through a setter and read as a public field. The outer
 * classes have no fields.
 */
package com.talbeto.project.ui.bean;

public class TaskListBean {
    public static class GroupListBean {
        public static class ChildListBean {
            public String carNo;
            /**
             * createdDate is kept as text, so nothing here parses or checks its format.
             */
            public String createdDate;
            public String jobType;
            public String itemName;

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public void setJobType(String jobType) {
                this.jobType = jobType;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }
        }
    }
}
