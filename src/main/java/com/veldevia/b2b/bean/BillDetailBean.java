/*
 * Holds the fields of a single bill detail as a flat, mutable bean with no logic. Amounts,
 * identifiers and times are all Strings, while payType and status are ints. Nothing here parses,
 * formats or validates them, so every conversion happens in the code that reads the bean. The
 * class does not implement Serializable, so it cannot go through Java object serialization as it
 * stands.
 */
package com.veldevia.b2b.bean;

public class BillDetailBean
{
    /**
     * amount, creditTotal, datedAmount, residueAmount and serviceAmount are independent Strings;
     * no method here derives one from another, so any relation between them holds only as far as
     * the data that sets them.
     */
    private String amount;
    private String bankAccount;
    private String billingInfo;
    /**
     * The time fields completedTime, createDate, orderCompleteTime, orderCreateTime and payTime
     * are set and read separately, and each stays null until its own setter runs.
     */
    private String completedTime;
    private String counterparty;
    private String createDate;
    private String creditTotal;
    private String datedAmount;
    private String detailId;
    private String orderCode;
    private String orderCompleteTime;
    private String orderCreateTime;
    private String orderId;
    private String payTime;
    /**
     * payType and status are ints, so when never set they read 0, which cannot be told apart from
     * a real code of 0.
     */
    private int payType;
    /**
     * rebateNo, repaymentNo and detailId are plain Strings with no format check; null and empty
     * strings are stored exactly as given.
     */
    private String rebateNo;
    private String remarks;
    private String repaymentNo;
    private String residueAmount;
    private String serviceAmount;
    private int status;

    /**
     * Getters return the stored reference directly; Strings are immutable, so callers cannot
     * change the bean through them.
     */
    public String getAmount()
    {
        return amount;
    }

    public String getBankAccount()
    {
        return bankAccount;
    }

    public String getBillingInfo()
    {
        return billingInfo;
    }

    public String getCompletedTime()
    {
        return completedTime;
    }

    public String getCounterparty()
    {
        return counterparty;
    }

    public String getCreateDate()
    {
        return createDate;
    }

    public String getCreditTotal()
    {
        return creditTotal;
    }

    public String getDatedAmount()
    {
        return datedAmount;
    }

    public String getDetailId()
    {
        return detailId;
    }

    public String getOrderCode()
    {
        return orderCode;
    }

    public String getOrderCompleteTime()
    {
        return orderCompleteTime;
    }

    public String getOrderCreateTime()
    {
        return orderCreateTime;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public String getPayTime()
    {
        return payTime;
    }

    public int getPayType()
    {
        return payType;
    }

    public String getRebateNo()
    {
        return rebateNo;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public String getRepaymentNo()
    {
        return repaymentNo;
    }

    public String getResidueAmount()
    {
        return residueAmount;
    }

    public String getServiceAmount()
    {
        return serviceAmount;
    }

    public int getStatus()
    {
        return status;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setBankAccount(String bankAccount)
    {
        this.bankAccount = bankAccount;
    }

    public void setBillingInfo(String billingInfo)
    {
        this.billingInfo = billingInfo;
    }

    public void setCompletedTime(String completedTime)
    {
        this.completedTime = completedTime;
    }

    public void setCounterparty(String counterparty)
    {
        this.counterparty = counterparty;
    }

    public void setCreateDate(String createDate)
    {
        this.createDate = createDate;
    }

    public void setCreditTotal(String creditTotal)
    {
        this.creditTotal = creditTotal;
    }

    public void setDatedAmount(String datedAmount)
    {
        this.datedAmount = datedAmount;
    }

    public void setDetailId(String detailId)
    {
        this.detailId = detailId;
    }

    public void setOrderCode(String orderCode)
    {
        this.orderCode = orderCode;
    }

    public void setOrderCompleteTime(String orderCompleteTime)
    {
        this.orderCompleteTime = orderCompleteTime;
    }

    public void setOrderCreateTime(String orderCreateTime)
    {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setPayTime(String payTime)
    {
        this.payTime = payTime;
    }

    public void setPayType(int payType)
    {
        this.payType = payType;
    }

    public void setRebateNo(String rebateNo)
    {
        this.rebateNo = rebateNo;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    public void setRepaymentNo(String repaymentNo)
    {
        this.repaymentNo = repaymentNo;
    }

    public void setResidueAmount(String residueAmount)
    {
        this.residueAmount = residueAmount;
    }

    public void setServiceAmount(String serviceAmount)
    {
        this.serviceAmount = serviceAmount;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }
}
