/*
 * Holds one audit-status record as a flat set of text fields covering contact, address, area codes
 * and names, bank details, company and corporate values, remarks and licence values, plus a list
 * of EmergencyContactBean entries. The outer class and the nested contact type both implement
 * Serializable, so a record and its contacts can pass through Java object serialization if the
 * List passed in is itself serializable. Every member is a private field behind a getter and
 * setter that copy nothing and check nothing.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and bytes written from the earlier shape then fail to
 * deserialize with InvalidClassException.
 */
public class AuditStatusInfo implements Serializable {
    private String id;
    private String endDate;
    private String tel;
    private String address;
    /**
     * All the code fields here are String, while AreaInfo keeps its codes as int. Text such as
     * "007" survives here but becomes 7 after a parse to int, and non-digit text would make the
     * parse throw.
     */
    private String areaCode;
    private String areaName;
    private String auditRemark;
    /**
     * Bank fields are stored exactly as set, with no masking or formatting, so getBankAccount and
     * getBankNumber return the same text that was given.
     */
    private String bankAccount;
    private String bankBranch;
    private String bankCityCode;
    private String bankCityName;
    private String bankName;
    private String bankNumber;
    private String bankProviceCode;
    private String bankProviceName;
    private String businessLicenseCode;
    private String cityCode;
    private String cityName;
    private String companyName;
    /**
     * The accessors are spelled getCorporateIDnumber and setCorporateIDnumber, so JavaBeans
     * introspection names the property corporateIDnumber. Renaming one side without the other
     * breaks that match.
     */
    private String corporateIDnumber;
    private String corporateName;
    private String corporateTel;
    /**
     * The setter keeps the caller's list reference and the getter returns it, so both sides share
     * one list.
     */
    private List<EmergencyContactBean> emergencyContact;
    /**
     * A String, not a boolean, with accessor getIsPublic, so the bean property is named isPublic.
     * Any yes or no meaning has to be read from the text by the caller.
     */
    private String isPublic;
    private String linkName;
    private String name;
    private String operatingCategory;
    private String proviceCode;
    private String proviceName;
    private String remarks;
    private String shopTypeName;
    private String tripleLicense;

    /**
     * Declared apart from the other fields but handled the same way; its accessors come last in
     * the class.
     */
    private String agentChannel;


    /**
     * One emergency contact with name, relationship, sort and tel, all as text. Because sort is a
     * String, ordering contacts by it compares text, so "10" comes before "2".
     */
    public static class EmergencyContactBean implements Serializable {

        private String name;
        private String relationship;
        private String sort;
        private String tel;

        public String getName() {
            return name;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getSort() {
            return sort;
        }

        public String getTel() {
            return tel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }


    public String getId() {
        return id;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCityCode() {
        return bankCityCode;
    }

    public String getBankCityName() {
        return bankCityName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBankProviceCode() {
        return bankProviceCode;
    }

    public String getBankProviceName() {
        return bankProviceName;
    }

    public String getBusinessLicenseCode() {
        return businessLicenseCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCorporateIDnumber() {
        return corporateIDnumber;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getCorporateTel() {
        return corporateTel;
    }

    public List<EmergencyContactBean> getEmergencyContact() {
        return emergencyContact;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getName() {
        return name;
    }

    public String getOperatingCategory() {
        return operatingCategory;
    }

    public String getProviceCode() {
        return proviceCode;
    }

    public String getProviceName() {
        return proviceName;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public String getTripleLicense() {
        return tripleLicense;
    }

    public String getAgentChannel() {
        return agentChannel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCityCode(String bankCityCode) {
        this.bankCityCode = bankCityCode;
    }

    public void setBankCityName(String bankCityName) {
        this.bankCityName = bankCityName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBankProviceCode(String bankProviceCode) {
        this.bankProviceCode = bankProviceCode;
    }

    public void setBankProviceName(String bankProviceName) {
        this.bankProviceName = bankProviceName;
    }

    public void setBusinessLicenseCode(String businessLicenseCode) {
        this.businessLicenseCode = businessLicenseCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCorporateIDnumber(String corporateIDnumber) {
        this.corporateIDnumber = corporateIDnumber;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setCorporateTel(String corporateTel) {
        this.corporateTel = corporateTel;
    }

    public void setEmergencyContact(List<EmergencyContactBean> emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatingCategory(String operatingCategory) {
        this.operatingCategory = operatingCategory;
    }

    public void setProviceCode(String proviceCode) {
        this.proviceCode = proviceCode;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public void setTripleLicense(String tripleLicense) {
        this.tripleLicense = tripleLicense;
    }

    /**
     * Like every setter here, it accepts null or empty text, and no field of this class is checked
     * for presence.
     */
    public void setAgentChannel(String agentChannel) {
        this.agentChannel = agentChannel;
    }
}
