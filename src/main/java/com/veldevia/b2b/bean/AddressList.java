/*
 * Holds one page of address records together with the page's metadata. Every paging value,
 * including the counts and the first and last markers, is kept as a String, and sort is an untyped
 * Object. These fields carry whatever text or structure they were given, without conversion. Each
 * ContentBean is a single address with both code fields and display-name fields for province, city
 * and district.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

public class AddressList implements Serializable {

    /**
     * Address entries, in the order they were supplied; null until set.
     */
    private List<ContentBean> content;
    private String first;
    private String last;
    /**
     * Counts such as number, size and totalElements are strings. Numeric use needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String number;
    private String numberOfElements;
    private String size;
    /**
     * Typed as Object, so sort holds whatever the deserializer built for it. Callers must check
     * its runtime type before using it.
     */
    private Object sort;
    private String totalElements;
    private String totalPages;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getFirst() {
        return first;
    }

    public String getLast() {
        return last;
    }

    public String getNumber() {
        return number;
    }

    public String getNumberOfElements() {
        return numberOfElements;
    }

    public String getSize() {
        return size;
    }

    public Object getSort() {
        return sort;
    }

    public String getTotalElements() {
        return totalElements;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumberOfElements(String numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setTotalElements(String totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }


    /**
     * Serializable like the outer class, so a whole page serializes as one graph. Serializing
     * fails with NotSerializableException if remarks or status hold a value whose class is not
     * Serializable.
     */
    public static class ContentBean implements Serializable {
        private String id;
        private String buyerInfoId;
        private String name;
        private String mobile;
        /**
         * province, city and district are stored apart from provinceName, cityName and
         * districtName. Setting one never updates the other, so both sets must be filled to stay
         * consistent.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        private String createDate;
        private String updateDate;
        /**
         * remarks and status are Object for the same reason as sort: no type is fixed, so read
         * them with an instanceof check.
         */
        private Object remarks;
        /**
         * delFlag is text, not a number or boolean; compare it with equals, not ==.
         */
        private String delFlag;
        private Object status;
        private String provinceName;
        private String cityName;
        private String districtName;
        /**
         * An int, so an entry with no value for isDefault reads 0, the same as an explicit 0.
         */
        private int isDefault;

        public String getId() {
            return id;
        }

        public String getBuyerInfoId() {
            return buyerInfoId;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public Object getRemarks() {
            return remarks;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public Object getStatus() {
            return status;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBuyerInfoId(String buyerInfoId) {
            this.buyerInfoId = buyerInfoId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
