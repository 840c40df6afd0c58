/*
 * Holds the signed-in account under data: an id, contact and role text, a gid, and allGarageList,
 * a list of records that each have an id, name, logo, address and salesman fields. Nothing links
 * gid to any entry of that list, so a caller that needs one record must search the list itself.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class LoginResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String phone;
        public String username;
        public String realName;
        /**
         * role is free text, and nothing here restricts it to a fixed set of values.
         */
        public String role;
        public String avatar;
        /**
         * Null when unset, and the getter returns this same list, so edits made through it reach
         * the bean.
         */
        public List<AllGarageListBean> allGarageList;
        public int gid;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }

        public String getRealName() {
            return realName;
        }

        public String getRole() {
            return role;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<AllGarageListBean> getAllGarageList() {
            return allGarageList;
        }

        public int getGid() {
            return gid;
        }

        public static class AllGarageListBean {
            public int id;
            public String name;
            public String companyLogo;
            public String address;
            /**
             * salesmanId is an int that reads 0 when absent, and it sits beside the salesman name
             * held as text.
             */
            public int salesmanId;
            public String salesman;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public String getAddress() {
                return address;
            }

            public int getSalesmanId() {
                return salesmanId;
            }

            public String getSalesman() {
                return salesman;
            }
        }
    }
}
