/*
 * Represents one rebate bill record as a serializable bean of text fields plus an int status.
 * amount is a String, so any arithmetic on it needs parsing by the caller.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;

public class RebateBillBean implements Serializable{

    /**
     * amount : string
     * counterparty : string
     * createDate : string
     * id : string
     * remark : string
     * status : 0
     */

    private String amount;
    private String counterparty;
    private String createDate;
    /**
     * The field is spelled Id while its accessors are getId and setId, so tools that map by field
     * name see Id and tools that map by bean property see id.
     */
    private String Id;
    private String remark;
    private int status;

    public String getAmount() {
        return amount;
    }

    public String getCounterparty() {
        return counterparty;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return Id;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCounterparty(String counterparty) {
        this.counterparty = counterparty;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        // No this prefix is needed because the parameter id and the field Id differ in case.
        Id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
