/*
 * Holds seven text fields describing a user's profile, with one getter and setter per field and no
 * logic between them. Every field is a String that starts as null, so callers that display or send
 * these values must handle null themselves.
 */
package com.veldevia.b2b.bean;

/**
 * Does not implement Serializable, unlike PayBean and PromotionBean in this package, so writing an
 * instance with java.io serialization throws NotSerializableException.
 */
public class PersonalInfo {

    /**
     * address : string
     * areaInfo : string
     * businessLicenseCode : string
     * channelInfo : string
     * linkMan : string
     * name : string
     * username : string
     */

    private String address;
    private String areaInfo;
    /**
     * Kept as a String, so the code is stored exactly as given, with no numeric conversion.
     */
    private String businessLicenseCode;
    private String channelInfo;
    private String linkMan;
    private String name;
    private String username;

    public String getAddress() {
        return address;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getBusinessLicenseCode() {
        return businessLicenseCode;
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setBusinessLicenseCode(String businessLicenseCode) {
        this.businessLicenseCode = businessLicenseCode;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
