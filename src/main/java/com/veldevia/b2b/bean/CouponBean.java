/*
 * Holds the coupon list of a server answer, where each coupon keeps its amounts as strings plus an
 * int availability. Only the coupon entries are Serializable, so a single coupon can be passed on
 * alone while the wrapper cannot.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean {
    private List<CouponsBean> coupons;

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    /**
     * couponLimit "0" means no minimum; otherwise limitValue is the minimum order amount.
     */
    public static class CouponsBean implements Serializable {
        private int availability;
        private String couponId;
        /**
         * These are held as strings, so limitValue and couponValue must be parsed before they are
         * compared with an order amount.
         */
        private String couponLimit;
        private String couponValue;
        private String limitValue;

        public int getAvailability() {
            return availability;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponLimit() {
            return couponLimit;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getLimitValue() {
            return limitValue;
        }
    }
}
