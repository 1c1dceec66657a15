/*
 * Holds eleven mutable values, a mix of Strings and ints, behind plain getters and setters with no
 * checks, parsing or logic between them. Some count-named values are text and others are ints, so
 * a caller must know which type each one has before showing or combining them.
 */
package com.veldevia.b2b.bean;

public class MeInfo {

    private String name;
    private String buyerPic;
    /**
     * resalePorductCount, resaleOrderCount and backOrderCount are Strings, so they read null when
     * unset and need parsing before any arithmetic, unlike the int counts below.
     */
    private String resalePorductCount;
    private String resaleOrderCount;
    private String sellUseTotal;
    /**
     * sellUseTotal and walletBelance are kept as text with no enforced numeric format, so "12.50"
     * and "12.5" stay different strings.
     */
    private String walletBelance;
    /**
     * waitPayCount, waitConfrimCount and paySuccessCount are ints that read 0 when unset, so a
     * missing value and a real zero look the same.
     */
    private int waitPayCount;
    private int waitConfrimCount;
    private int paySuccessCount;
    private String backOrderCount;
    private String phone;

    public String getBackOrderCount() {
        return backOrderCount;
    }

    public String getBuyerPic() {
        return buyerPic;
    }

    public String getName() {
        return name;
    }

    public int getPaySuccessCount() {
        return paySuccessCount;
    }

    public String getPhone() {
        return phone;
    }

    public String getResaleOrderCount() {
        return resaleOrderCount;
    }

    public String getResalePorductCount() {
        return resalePorductCount;
    }

    public String getSellUseTotal() {
        return sellUseTotal;
    }

    public int getWaitConfrimCount() {
        return waitConfrimCount;
    }

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public String getWalletBelance() {
        return walletBelance;
    }

    public void setBackOrderCount(String backOrderCount) {
        this.backOrderCount = backOrderCount;
    }

    public void setBuyerPic(String buyerPic) {
        this.buyerPic = buyerPic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaySuccessCount(int paySuccessCount) {
        this.paySuccessCount = paySuccessCount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setResaleOrderCount(String resaleOrderCount) {
        this.resaleOrderCount = resaleOrderCount;
    }

    public void setResalePorductCount(String resalePorductCount) {
        this.resalePorductCount = resalePorductCount;
    }

    public void setSellUseTotal(String sellUseTotal) {
        this.sellUseTotal = sellUseTotal;
    }

    public void setWaitConfrimCount(int waitConfrimCount) {
        this.waitConfrimCount = waitConfrimCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public void setWalletBelance(String walletBelance) {
        this.walletBelance = walletBelance;
    }
}
