/*
 * Nests an order number with a WeChatAPPInfoBean, which in turn holds a WeixinstrBean made of six
 * strings: appid, partnerid, prepayid, noncestr, timestamp and sign. A reader reaches them through
 * getWeChatAPPInfo().getWeixinstr(). Either step returns null if that level was never set.
 */
package com.veldevia.b2b.bean;

public class TongLianPayBean {
    private String orderNo;
    private WeChatAPPInfoBean weChatAPPInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public WeChatAPPInfoBean getWeChatAPPInfo() {
        return weChatAPPInfo;
    }

    public static class WeChatAPPInfoBean {
        private WeixinstrBean weixinstr;

        public WeixinstrBean getWeixinstr() {
            return weixinstr;
        }

        public static class WeixinstrBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * The timestamp is kept as a String, so it passes through exactly as received instead
             * of being turned into a number.
             */
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
