package com.veldevia.b2b.bean;

/**
 * One banner image with its address and numeric ID. The ID reads 0 when never set.
 */
public class HomeBannerBean {
    /** 图片地址 */
    private String imageurl;
    /** 图片ID */
    private int imageurlId;

    public String getImageurl() {
        return imageurl;
    }

    public int getImageurlId() {
        return imageurlId;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setImageurlId(int imageurlId) {
        this.imageurlId = imageurlId;
    }
}
