/*
 * Serializable holder for the share content that ShareActivity reads from its launching intent.
 */
package com.veldevia.share.util;

import java.io.Serializable;

public class ShareData implements Serializable{
	private String title;
	private String description;
	private String drumpUrl;
	private int Share_img_id;
	/**
	 * ShareActivity downloads this URL for Weibo and Weixin, and passes it unchanged to QQ.
	 */
	private String imageUrl;
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDrumpUrl() {
		return drumpUrl;
	}

	public void setDrumpUrl(String drumpUrl) {
		this.drumpUrl = drumpUrl;
	}

	public int getShare_img_id() {
		return Share_img_id;
	}

	public void setShare_img_id(int Share_img_id) {
		this.Share_img_id = Share_img_id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
