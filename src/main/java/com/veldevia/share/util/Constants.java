package com.veldevia.share.util;

/**
 * App ids of the share services. These are placeholders: the real ids are issued to the app's
 * owner by each service and are not part of the sources.
 */
public class Constants {

	/** QQ connect app id (placeholder). */
	public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

	/** Weibo app key (placeholder). */
	public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
}
