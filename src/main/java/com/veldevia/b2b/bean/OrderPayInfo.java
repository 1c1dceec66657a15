/*
 * Holds one payment summary: id, freight, num and totalAmount as text and status as an int, each
 * stored and returned unchanged, with no arithmetic between freight and totalAmount.
 */
package com.veldevia.b2b.bean;

public class OrderPayInfo {

    private String freight;
    private String id;
    private String num;
    /**
     * An unset status reads as 0 and unset Strings as null; nothing here limits status to any set
     * of values.
     */
    private int status;
    private String totalAmount;

    public String getFreight() {
        return freight;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
