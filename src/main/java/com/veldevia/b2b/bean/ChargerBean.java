/*
 * Holds four String values, two of them amounts, as a plain bean with no conversion or checks.
 */
package com.veldevia.b2b.bean;

/***
 * 功能描述 ：首页内容
 *
 */
public class ChargerBean
{

    /**
     * amount and paidAmount are both Strings, so any difference between them must be computed by
     * the caller after parsing, e.g. "100.00" and "40.00" give 60.00.
     */
    private String amount;
    private String counterparty;
    private String createDate;
    private String paidAmount;

    public String getAmount()
    {
        return amount;
    }

    public String getCounterparty()
    {
        return counterparty;
    }

    public String getCreateDate()
    {
        return createDate;
    }

    public String getPaidAmount()
    {
        return paidAmount;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setCounterparty(String counterparty)
    {
        this.counterparty = counterparty;
    }

    public void setCreateDate(String createDate)
    {
        this.createDate = createDate;
    }

    public void setPaidAmount(String paidAmount)
    {
        this.paidAmount = paidAmount;
    }
}
