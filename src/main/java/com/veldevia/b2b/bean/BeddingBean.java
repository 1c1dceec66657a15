/*
 * Holds three numeric totals as a plain mutable bean with no validation.
 */
package com.veldevia.b2b.bean;

/***
 * 功能描述 ：待回款
 *
 */
public class BeddingBean
{
    /**
     * The two amounts are doubles, so they carry binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004) and read 0.0 when never set; merchantCount reads 0 likewise.
     */
    private double beddingAmount;
    private double beddingTotal;
    private int merchantCount;

    public double getBeddingAmount()
    {
        return beddingAmount;
    }

    public double getBeddingTotal()
    {
        return beddingTotal;
    }

    public int getMerchantCount()
    {
        return merchantCount;
    }

    public void setBeddingAmount(double beddingAmount)
    {
        this.beddingAmount = beddingAmount;
    }

    public void setBeddingTotal(double beddingTotal)
    {
        this.beddingTotal = beddingTotal;
    }

    public void setMerchantCount(int merchantCount)
    {
        this.merchantCount = merchantCount;
    }
}
