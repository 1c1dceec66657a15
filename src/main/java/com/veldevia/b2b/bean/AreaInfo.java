/*
 * Holds an agentChannelId string and three int location codes, each set and read directly without
 * checks.
 */
package com.veldevia.b2b.bean;

public class AreaInfo {


    private String agentChannelId;
    /**
     * The codes are int, unlike the String codes in AuditStatusInfo, so moving values between the
     * two needs a parse, and an unset code reads as 0.
     */
    private int areaCode;
    private int cityCode;
    private int provinceCode;

    public String getAgentChannelId() {
        return agentChannelId;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setAgentChannelId(String agentChannelId) {
        this.agentChannelId = agentChannelId;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }
}
