/*
 * Holds two int settings, recharge and withdraw, each reading 0 until its setter is called;
 * nothing here limits their range.
 */
package com.veldevia.b2b.bean;

public class WalletConfigBean {


    private int recharge;
    private int withdraw;

    public int getRecharge() {
        return recharge;
    }

    public int getWithdraw() {
        return withdraw;
    }

    public void setRecharge(int recharge) {
        this.recharge = recharge;
    }

    public void setWithdraw(int withdraw) {
        this.withdraw = withdraw;
    }
}
