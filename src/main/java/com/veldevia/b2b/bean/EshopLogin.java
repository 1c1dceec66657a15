/*
 * Holds the logged-in shop account and turns it to and from JSON text, so it can be stored as one
 * string and rebuilt. toString and the String constructor use the same keys, writing and reading
 * numbers as ints and every text field as a string. The class is also Serializable, so it can be
 * passed as a whole, and only a few fields have setters.
 */
package com.veldevia.b2b.bean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * The logged-in shop account. toString gives the JSON text that UserInfoStore stores, and the
 * String constructor reads that text back. A null text field is written as the text "null", so
 * it reads back as "null" (LoginActivity and the settings screens test for that literal).
 */
public class EshopLogin implements Serializable {

    /**
     * A fixed id keeps the serialized form readable after fields are added, instead of relying on
     * a computed id that would change.
     */
    private static final long serialVersionUID = 1L;

    private String accountId;
    private String agentChannelId;
    private int areaCode;
    private int auditStatus;
    private String buyerId;
    private String cityCode;
    private String phone;
    private int primaryStatus;
    private String provinceCode;
    private String rejectReson;
    private String shopName;
    private String subAccountId;
    private String token;
    private String userName;

    public EshopLogin() {
    }

    /**
     * Reads the JSON text written by toString. Text that is not JSON leaves every field unset.
     */
    public EshopLogin(String json) {
        try {
            // Only this parse can throw, because the opt methods below return a default instead,
            // so bad text stops here before any field is set.
            JSONObject object = new JSONObject(json);
            // A missing key gives an empty string and a missing number gives 0, so text that lacks
            // some keys still loads with those fields empty or 0.
            accountId = object.optString("accountId");
            agentChannelId = object.optString("agentChannelId");
            areaCode = object.optInt("areaCode");
            auditStatus = object.optInt("auditStatus");
            buyerId = object.optString("buyerId");
            cityCode = object.optString("cityCode");
            phone = object.optString("phone");
            primaryStatus = object.optInt("primaryStatus");
            provinceCode = object.optString("provinceCode");
            rejectReson = object.optString("rejectReson");
            shopName = object.optString("shopName");
            subAccountId = object.optString("subAccountId");
            token = object.optString("token");
            userName = object.optString("userName");
        } catch (JSONException e) {
            // The exception is only logged, so the object is still built, holding its defaults.
            e.printStackTrace();
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAgentChannelId() {
        return agentChannelId;
    }

    public void setAgentChannelId(String agentChannelId) {
        this.agentChannelId = agentChannelId;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getPhone() {
        return phone;
    }

    public int getPrimaryStatus() {
        return primaryStatus;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getRejectReson() {
        return rejectReson;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSubAccountId() {
        return subAccountId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // A fresh object is built on each call, so the text matches the fields at that moment,
        // including any changed through the setters.
        JSONObject object = new JSONObject();
        try {
            // String.valueOf keeps put from receiving a null value, which would remove the key
            // instead of writing it, so each text key is always present.
            object.put("accountId", String.valueOf(accountId));
            object.put("agentChannelId", String.valueOf(agentChannelId));
            // Ints go in as numbers, matching the optInt reads in the constructor.
            object.put("areaCode", areaCode);
            object.put("auditStatus", auditStatus);
            object.put("buyerId", String.valueOf(buyerId));
            object.put("cityCode", String.valueOf(cityCode));
            object.put("phone", String.valueOf(phone));
            object.put("primaryStatus", primaryStatus);
            object.put("provinceCode", String.valueOf(provinceCode));
            object.put("rejectReson", String.valueOf(rejectReson));
            object.put("shopName", String.valueOf(shopName));
            object.put("subAccountId", String.valueOf(subAccountId));
            object.put("token", String.valueOf(token));
            object.put("userName", String.valueOf(userName));
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number, and none of these calls pass
            // either, so this handler is not reached.
            e.printStackTrace();
        }
        return object.toString();
    }
}
