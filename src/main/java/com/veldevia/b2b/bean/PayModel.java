/*
 * Wraps a payment response: a top-level envelope with a token, an error code, an expiry and a
 * message, plus a nested Data object carrying the signing fields. Callers reach the inner values
 * through getData() and then Data's getters. data stays null until setData runs, so that chain
 * needs a null check. Both classes are Serializable, and Data is static, so it can be built and
 * serialized without an enclosing PayModel.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;

public class PayModel<T> implements Serializable {
    /**
     * access_token :
     * error : 0
     * expires : 0
     * message : string
     */



    private String access_token;
    /**
     * error and message are public as well as exposed through accessors, so code can write them
     * directly and bypass setError and setMessage; both paths touch the same field.
     */
    public int error;
    /**
     * Defaults to 0 when never set, which is the same value an explicit setExpires(0) stores, so
     * the two cases cannot be told apart.
     */
    private int expires;
    public String message;
    private Data data;

    public String getAccess_token() {
        return access_token;
    }

    public Data getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public int getExpires() {
        return expires;
    }

    public String getMessage() {
        return message;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Every field is a String, including timestamp, so no number parsing or formatting happens
     * here; each value keeps whatever text it was set with.
     */
    public static class Data implements Serializable {
        /**
         * appid : string
         * noncestr : string
         * orderSignStr : string
         * partnerid : string
         * prepayid : string
         * redirectUrl : string
         * sign : string
         * timestamp : string
         */

        private String appid;
        private String noncestr;
        private String orderSignStr;
        /**
         * Uses an underscore like access_token, and its accessors are getPay_no and setPay_no, so
         * the bean property name is pay_no exactly.
         */
        private String pay_no;
        private String partnerid;
        private String prepayid;
        private String redirectUrl;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getOrderSignStr() {
            return orderSignStr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPay_no() {
            return pay_no;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setOrderSignStr(String orderSignStr) {
            this.orderSignStr = orderSignStr;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPay_no(String pay_no) {
            this.pay_no = pay_no;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
