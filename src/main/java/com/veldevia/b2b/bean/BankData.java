/*
 * Holds one bank-account record: ids, account and branch text, location codes and names, text
 * timestamps, a delFlag and an int toPublic. Each field has a direct getter and setter with no
 * checks or conversion.
 */
package com.veldevia.b2b.bean;

public class BankData {


    private String accountId;
    private String bankAccount;
    private String bankBranch;
    private String bankName;
    private String bankNumber;
    private String cityCode;
    private String cityName;
    /**
     * createDate and updateDate are raw text, and nothing here parses them or checks that one
     * comes before the other.
     */
    private String createDate;
    /**
     * A primitive boolean read through isDelFlag, so the bean property is delFlag and an unset
     * flag reads as false.
     */
    private boolean delFlag;
    private String id;
    private String proviceCode;
    private String proviceName;
    private String remarks;
    /**
     * An int here, whereas AuditStatusInfo keeps isPublic as a String. Converting between the two
     * is left to callers, and an unset toPublic reads as 0.
     */
    private int toPublic;
    private String updateDate;

    public String getAccountId() {
        return accountId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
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

    public int getToPublic() {
        return toPublic;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isDelFlag() {
        return delFlag;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Only stores the flag; setting it to true does not clear or change any other field.
     */
    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setToPublic(int toPublic) {
        this.toPublic = toPublic;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
