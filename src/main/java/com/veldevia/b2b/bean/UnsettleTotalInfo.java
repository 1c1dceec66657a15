/*
 * Holds four totals as Strings with plain getters and setters. WalletInfoBean carries four fields
 * with the same names and types, so values can be copied between the two field by field.
 */
package com.veldevia.b2b.bean;

public class UnsettleTotalInfo {

    /**
     * Every total starts as null, not as a zero string, until its setter runs.
     */
    private String rebateTotal;
    private String receivableTotal;
    private String sellUseTotal;
    private String unSettlementTotal;

    public String getRebateTotal() {
        return rebateTotal;
    }

    public String getReceivableTotal() {
        return receivableTotal;
    }

    public String getSellUseTotal() {
        return sellUseTotal;
    }

    public String getUnSettlementTotal() {
        return unSettlementTotal;
    }

    public void setRebateTotal(String rebateTotal) {
        this.rebateTotal = rebateTotal;
    }

    public void setReceivableTotal(String receivableTotal) {
        this.receivableTotal = receivableTotal;
    }

    public void setSellUseTotal(String sellUseTotal) {
        this.sellUseTotal = sellUseTotal;
    }

    public void setUnSettlementTotal(String unSettlementTotal) {
        this.unSettlementTotal = unSettlementTotal;
    }
}
