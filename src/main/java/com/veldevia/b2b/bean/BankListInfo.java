/*
 * Holds a list of bound bank cards, one BindCardListBean per card, as a plain container with no
 * logic of its own. Both the wrapper and the row type implement Serializable, so a whole instance
 * can go through Java serialization as long as the list object in it is serializable too. Neither
 * class declares serialVersionUID, so the JVM derives one from the class shape, and adding or
 * renaming fields makes older serialized copies unreadable.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

public class BankListInfo implements Serializable
{


    /**
     * Stays null until setBindCardList is called; the getter hands back the stored list itself, so
     * changes made through it show up in this bean.
     */
    private List<BindCardListBean> bindCardList;

    public List<BindCardListBean> getBindCardList()
    {
        return bindCardList;
    }

    public void setBindCardList(List<BindCardListBean> bindCardList)
    {
        this.bindCardList = bindCardList;
    }

    public static class BindCardListBean implements Serializable
    {
        private String bankCardNo;
        private String bankName;
        /**
         * bindMethod, bindState and cardType are ints, so an unset value reads 0 and cannot be
         * told apart from a real 0.
         */
        private int bindMethod;
        private int bindState;
        private String bindTime;
        private int cardType;
        private boolean isQUICKPAYCard;
        private boolean isSafeCard;
        private boolean isVerifyPayChecked;
        private String phone;

        public String getBankCardNo()
        {
            return bankCardNo;
        }

        public String getBankName()
        {
            return bankName;
        }

        public int getBindMethod()
        {
            return bindMethod;
        }

        public int getBindState()
        {
            return bindState;
        }

        public String getBindTime()
        {
            return bindTime;
        }

        public int getCardType()
        {
            return cardType;
        }

        public String getPhone()
        {
            return phone;
        }

        /**
         * The boolean accessors add the is/set prefix to names that already start with is, so
         * JavaBeans introspection derives the property isQUICKPAYCard, which matches the field;
         * renaming either side breaks that match.
         */
        public boolean isIsQUICKPAYCard()
        {
            return isQUICKPAYCard;
        }

        public boolean isIsSafeCard()
        {
            return isSafeCard;
        }

        public boolean isIsVerifyPayChecked()
        {
            return isVerifyPayChecked;
        }

        public void setBankCardNo(String bankCardNo)
        {
            this.bankCardNo = bankCardNo;
        }

        public void setBankName(String bankName)
        {
            this.bankName = bankName;
        }

        public void setBindMethod(int bindMethod)
        {
            this.bindMethod = bindMethod;
        }

        public void setBindState(int bindState)
        {
            this.bindState = bindState;
        }

        public void setBindTime(String bindTime)
        {
            this.bindTime = bindTime;
        }

        public void setCardType(int cardType)
        {
            this.cardType = cardType;
        }

        public void setIsQUICKPAYCard(boolean isQUICKPAYCard)
        {
            this.isQUICKPAYCard = isQUICKPAYCard;
        }

        public void setIsSafeCard(boolean isSafeCard)
        {
            this.isSafeCard = isSafeCard;
        }

        public void setIsVerifyPayChecked(boolean isVerifyPayChecked)
        {
            this.isVerifyPayChecked = isVerifyPayChecked;
        }

        public void setPhone(String phone)
        {
            this.phone = phone;
        }
    }
}
