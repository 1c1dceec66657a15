/*
 * Holds wallet figures of mixed types. balance, dayIncome, lastDayIncom, receivable and
 * sellArrears are doubles that default to 0.0, while rebateTotal, receivableTotal, sellUseTotal
 * and unSettlementTotal are Strings that default to null. The four String fields share names and
 * types with the fields of UnsettleTotalInfo. The getters and setters only read and write.
 */
package com.veldevia.b2b.bean;

public class WalletInfoBean {

    private double balance;
    private double dayIncome;
    /**
     * The name is used as it stands in getLastDayIncom and setLastDayIncom, so bean tools see the
     * property as lastDayIncom; renaming the field alone leaves that property name unchanged.
     */
    private double lastDayIncom;
    private String rebateTotal;
    /**
     * receivable is a double while receivableTotal is a String, so the two cannot be compared
     * without parsing.
     */
    private double receivable;
    private String receivableTotal;
    private double sellArrears;
    private String sellUseTotal;
    private String unSettlementTotal;

    public double getBalance() {
        return balance;
    }

    public double getDayIncome() {
        return dayIncome;
    }

    public double getLastDayIncom() {
        return lastDayIncom;
    }

    public String getRebateTotal() {
        return rebateTotal;
    }

    public double getReceivable() {
        return receivable;
    }

    public String getReceivableTotal() {
        return receivableTotal;
    }

    public double getSellArrears() {
        return sellArrears;
    }

    public String getSellUseTotal() {
        return sellUseTotal;
    }

    public String getUnSettlementTotal() {
        return unSettlementTotal;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setDayIncome(double dayIncome) {
        this.dayIncome = dayIncome;
    }

    public void setLastDayIncom(double lastDayIncom) {
        this.lastDayIncom = lastDayIncom;
    }

    public void setRebateTotal(String rebateTotal) {
        this.rebateTotal = rebateTotal;
    }

    public void setReceivable(double receivable) {
        this.receivable = receivable;
    }

    public void setReceivableTotal(String receivableTotal) {
        this.receivableTotal = receivableTotal;
    }

    public void setSellArrears(double sellArrears) {
        this.sellArrears = sellArrears;
    }

    public void setSellUseTotal(String sellUseTotal) {
        this.sellUseTotal = sellUseTotal;
    }

    public void setUnSettlementTotal(String unSettlementTotal) {
        this.unSettlementTotal = unSettlementTotal;
    }
}
