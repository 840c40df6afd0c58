/*
 * Carries one DataBean of car and owner details: identifiers, brand and series fields, expiry and
 * mileage strings, a nested SystemCarDOBean and two picture lists. Every member is a public field
 * returned unchanged by its getter. SystemCarDOBean repeats several DataBean fields, such as vin,
 * engineNo, jqxExpire and syxExpire, as separate copies that no code here keeps in step.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class CustomerDetailsResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * gid is an int, but id and customerId are Strings, so comparing them with int ids needs a
         * parse, e.g. "42" to 42.
         */
        public int gid;
        public String carBrand;
        public String carSeriesId;
        public String carSeriesName;
        public String carBrandLogo;
        public String id;
        public String ownerName;
        public String phone;
        public String idNumber;
        public String customerId;
        /**
         * Null when never assigned; getSystemCarDO returns it directly, so callers check it before
         * reading its fields.
         */
        public SystemCarDOBean systemCarDO;
        public String vinPic;
        /**
         * The expiry, date and mileage fields are all Strings stored as assigned, e.g. driveMiles
         * "12000" must be parsed before it can be compared with suggestMaintenanceMiles.
         */
        public String insuranceExpire;
        public String businessExpire;
        public String yearExpire;
        public String source;
        public String syxExpire;
        public String garageName;
        public String vin;
        public String standard;
        public String engineNo;
        public String driveMiles;
        public String suggestMaintenanceDate;
        public String suggestMaintenanceMiles;
        public String insurance;
        public String jqxExpire;
        /**
         * registDate here and registerDate in SystemCarDOBean are separate fields with different
         * names, so reading one does not give the other.
         */
        public String registDate;
        public String remark;
        /**
         * picturesList and idPicturesList share the PicturesListBean type but are distinct lists,
         * each null until assigned.
         */
        public List<PicturesListBean> picturesList;
        public List<PicturesListBean> idPicturesList;

        public int getGid() {
            return gid;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getCarSeriesId() {
            return carSeriesId;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public String getCarBrandLogo() {
            return carBrandLogo;
        }

        public String getId() {
            return id;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getCustomerId() {
            return customerId;
        }

        public SystemCarDOBean getSystemCarDO() {
            return systemCarDO;
        }

        public String getVinPic() {
            return vinPic;
        }

        public String getInsuranceExpire() {
            return insuranceExpire;
        }

        public String getBusinessExpire() {
            return businessExpire;
        }

        public String getYearExpire() {
            return yearExpire;
        }

        public String getSource() {
            return source;
        }

        public String getSyxExpire() {
            return syxExpire;
        }

        public String getGarageName() {
            return garageName;
        }

        public String getVin() {
            return vin;
        }

        public String getStandard() {
            return standard;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public String getDriveMiles() {
            return driveMiles;
        }

        public String getSuggestMaintenanceDate() {
            return suggestMaintenanceDate;
        }

        public String getSuggestMaintenanceMiles() {
            return suggestMaintenanceMiles;
        }

        public String getInsurance() {
            return insurance;
        }

        public String getJqxExpire() {
            return jqxExpire;
        }

        public String getRegistDate() {
            return registDate;
        }

        public String getRemark() {
            return remark;
        }

        public List<PicturesListBean> getPicturesList() {
            return picturesList;
        }

        public List<PicturesListBean> getIdPicturesList() {
            return idPicturesList;
        }

        /**
         * Serializable, unlike its enclosing DataBean, so it can be passed on by Java
         * serialization without the rest of the response; its fields duplicate DataBean ones but
         * are stored independently.
         */
        public static class SystemCarDOBean implements Serializable {
            public String carNo;
            public String ownerName;
            public String phone;
            public String idNumber;
            public String carBrand;
            public String vin;
            public String engineNo;
            public String registerDate;
            public String insuranceCompany;
            public String jqxExpire;
            public String syxExpire;

            public String getCarNo() {
                return carNo;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getPhone() {
                return phone;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public String getCarBrand() {
                return carBrand;
            }

            public String getVin() {
                return vin;
            }

            public String getEngineNo() {
                return engineNo;
            }

            public String getRegisterDate() {
                return registerDate;
            }

            public String getInsuranceCompany() {
                return insuranceCompany;
            }

            public String getJqxExpire() {
                return jqxExpire;
            }

            public String getSyxExpire() {
                return syxExpire;
            }
        }

        /**
         * Holds only a picUrl String and is used for both picture lists.
         */
        public static class PicturesListBean {
            public String picUrl;

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
