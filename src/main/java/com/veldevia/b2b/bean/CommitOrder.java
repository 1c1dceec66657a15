/*
 * Carries the data of a submitted order in one mutable bean: header fields such as pCode,
 * totalAmount and tradeCode, address and contact fields, bank transfer fields, paging counts, and
 * two nested lists, with OrderListBean rows in orderList and DataListBean rows in dataList.
 * Nothing here computes or checks values, so each field stays null, 0 or 0.0 until its setter
 * runs. toString prints only some of the fields and hands each orderList entry to
 * OrderListBean.toString.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization covers orderList and dataList because OrderListBean and DataListBean are
 * Serializable.
 */
public class CommitOrder implements Serializable
{

    /**
     * The accessors are named getpCode and setpCode, not getPCode; JavaBeans introspection turns
     * getpCode into the property pCode, which matches the field, whereas getPCode would give
     * PCode, because a name starting with two capitals keeps its case.
     */
    private String pCode;
    /**
     * totalAmount is a double, while the row prices in DataListBean are Strings, so summing rows
     * to compare with it needs parsing and is subject to floating-point rounding.
     */
    private double totalAmount;
    private String tradeCode;
    private String addressInfo;
    private String detailAddress;
    private String createDate;
    /**
     * cashPay is an int, not a boolean, and reads 0 when unset.
     */
    private int cashPay;
    /**
     * expiresTime and timeDiff are longs with no unit stated here; nothing in this class compares
     * them with a clock.
     */
    private long expiresTime;
    private String id;
    private String phone;
    private String bankNumber;
    private long timeDiff;
    /**
     * totalElements and totalPages sit beside the single-order fields in the same object, and a
     * count of 0 looks the same as an unset one.
     */
    private int totalElements;
    private int totalPages;
    private String name;
    /**
     * The bank transfer fields, phone, name, id, pCode, detailAddress, dataList and the paging
     * counts are all left out of toString, so logging an instance does not show them.
     */
    private String bankAccount;
    private String bankBranch;
    private String transferCode;
    private String transferRemark;
    private List<OrderListBean> orderList;
    private List<DataListBean> dataList;

    public String getAddressInfo()
    {
        return addressInfo;
    }

    public String getBankAccount()
    {
        return bankAccount;
    }

    public String getBankBranch()
    {
        return bankBranch;
    }

    public String getBankNumber()
    {
        return bankNumber;
    }

    public int getCashPay()
    {
        return cashPay;
    }

    public String getCreateDate()
    {
        return createDate;
    }

    public List<DataListBean> getDataList()
    {
        return dataList;
    }

    public String getDetailAddress()
    {
        return detailAddress;
    }

    public long getExpiresTime()
    {
        return expiresTime;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public List<OrderListBean> getOrderList()
    {
        return orderList;
    }

    public String getPhone()
    {
        return phone;
    }

    public long getTimeDiff()
    {
        return timeDiff;
    }

    public double getTotalAmount()
    {
        return totalAmount;
    }

    public int getTotalElements()
    {
        return totalElements;
    }

    public int getTotalPages()
    {
        return totalPages;
    }

    public String getTradeCode()
    {
        return tradeCode;
    }

    public String getTransferCode()
    {
        return transferCode;
    }

    public String getTransferRemark()
    {
        return transferRemark;
    }

    public String getpCode()
    {
        return pCode;
    }

    public void setAddressInfo(String addressInfo)
    {
        this.addressInfo = addressInfo;
    }

    public void setBankAccount(String bankAccount)
    {
        this.bankAccount = bankAccount;
    }

    public void setBankBranch(String bankBranch)
    {
        this.bankBranch = bankBranch;
    }

    public void setBankNumber(String bankNumber)
    {
        this.bankNumber = bankNumber;
    }

    public void setCashPay(int cashPay)
    {
        this.cashPay = cashPay;
    }

    public void setCreateDate(String createDate)
    {
        this.createDate = createDate;
    }

    public void setDataList(List<DataListBean> dataList)
    {
        this.dataList = dataList;
    }

    public void setDetailAddress(String detailAddress)
    {
        this.detailAddress = detailAddress;
    }

    public void setExpiresTime(long expiresTime)
    {
        this.expiresTime = expiresTime;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOrderList(List<OrderListBean> orderList)
    {
        this.orderList = orderList;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setTimeDiff(long timeDiff)
    {
        this.timeDiff = timeDiff;
    }

    public void setTotalAmount(double totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    public void setTotalElements(int totalElements)
    {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages)
    {
        this.totalPages = totalPages;
    }

    public void setTradeCode(String tradeCode)
    {
        this.tradeCode = tradeCode;
    }

    public void setTransferCode(String transferCode)
    {
        this.transferCode = transferCode;
    }

    public void setTransferRemark(String transferRemark)
    {
        this.transferRemark = transferRemark;
    }

    public void setpCode(String pCode)
    {
        this.pCode = pCode;
    }

    /**
     * Builds the text by concatenation, so null fields print as null. For example, totalAmount
     * 12.5, tradeCode T1, addressInfo and createDate null, and an ArrayList orderList holding one
     * row with id A and value 3.0 give CommitOrder{totalAmount=12.5, tradeCode='T1',
     * addressInfo='null', createDate='null', orderList=[OrderListBean{id='A', value='3.0'}]}.
     */
    @Override
    public String toString()
    {
        return "CommitOrder{" + "totalAmount=" + totalAmount + ", tradeCode='" + tradeCode + '\'' + ", addressInfo='"
                + addressInfo + '\'' + ", createDate='" + createDate + '\'' + ", orderList=" + orderList + '}';
    }

    public static class DataListBean implements Serializable
    {
        /**
         * Every field is a String, including count, price and stock, so a quantity-times-price
         * total or a stock check needs parsing by the caller, e.g. count "2" and price "4.50" give
         * 9.00.
         */
        private String cartId;
        private String count;
        private String picture;
        private String price;
        private String productName;
        private String stock;


        public String getCartId()
        {
            return cartId;
        }

        public String getCount()
        {
            return count;
        }

        public String getPicture()
        {
            return picture;
        }

        public String getPrice()
        {
            return price;
        }

        public String getProductName()
        {
            return productName;
        }

        public String getStock()
        {
            return stock;
        }


        public void setCartId(String cartId)
        {
            this.cartId = cartId;
        }

        public void setCount(String count)
        {
            this.count = count;
        }

        public void setPicture(String picture)
        {
            this.picture = picture;
        }

        public void setPrice(String price)
        {
            this.price = price;
        }

        public void setProductName(String productName)
        {
            this.productName = productName;
        }

        public void setStock(String stock)
        {
            this.stock = stock;
        }

    }

    public static class OrderListBean implements Serializable
    {
        private String id;
        private String name;
        /**
         * value is a double, yet toString wraps it in quotes like the String id and leaves out
         * name, so 3.0 prints as value='3.0'.
         */
        private double value;

        public String getId()
        {
            return id;
        }

        public String getName()
        {
            return name;
        }

        public double getValue()
        {
            return value;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setValue(double value)
        {
            this.value = value;
        }

        @Override
        public String toString()
        {
            return "OrderListBean{" + "id='" + id + '\'' + ", value='" + value + '\'' + '}';
        }
    }
}
