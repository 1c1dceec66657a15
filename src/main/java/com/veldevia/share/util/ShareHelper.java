package com.veldevia.share.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.veldevia.share.R;

/**
 * Share helpers for ShareActivity: whether WeChat, QQ and Weibo are installed (asked of the
 * PackageManager), the Weibo message parts, and the WeChat share. The WeChat SDK is not part of
 * this build, so WeChat gets the text and link through a plain ACTION_SEND to its app; where no
 * WeChat app takes it, the share is reported as failed.
 */
public class ShareHelper {

	private static final String WEIXIN_PACKAGE = "com.tencent.mm";
	private static final String QQ_PACKAGE = "com.tencent.mobileqq";
	private static final String WEIBO_PACKAGE = "com.sina.weibo";
	/** Longest side of a shared picture, in pixels. */
	private static final int MAX_SHARE_SIDE = 300;

	private Activity activity;

	public ShareHelper(Activity activity) {
		this.activity = activity;
	}

	public boolean isWeixinInstalled() {
		return isInstalled(activity, WEIXIN_PACKAGE);
	}

	public boolean isQqInstalled() {
		return isInstalled(activity, QQ_PACKAGE);
	}

	public static boolean isWeiboInstalled(Context context) {
		return isInstalled(context, WEIBO_PACKAGE);
	}

	private static boolean isInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public TextObject buildTextObject(String title, String description, String url) {
		TextObject textObject = new TextObject();
		textObject.text = shareText(title, description, url);
		return textObject;
	}

	public ImageObject buildImageObject(Bitmap bitmap) {
		ImageObject imageObject = new ImageObject();
		imageObject.setImageObject(bitmap);
		return imageObject;
	}

	/**
	 * Scales the picture down so its longest side is at most MAX_SHARE_SIDE; smaller pictures and
	 * null come back as they are.
	 */
	public static Bitmap compressBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
		if (longest <= MAX_SHARE_SIDE) {
			return bitmap;
		}
		float scale = (float) MAX_SHARE_SIDE / longest;
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
				Math.max(1, (int) (bitmap.getHeight() * scale)), true);
	}

	/**
	 * scene 0 is a chat, 1 the moments timeline; without the WeChat SDK both go to WeChat's own
	 * share screen, where the user picks the target. The picture is not sent.
	 */
	public void shareToWeixin(int scene, String title, String description, Bitmap bitmap, String url) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.setPackage(WEIXIN_PACKAGE);
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, shareText(title, description, url));
		if (intent.resolveActivity(activity.getPackageManager()) == null) {
			Toast.makeText(activity, activity.getString(R.string.share_error), Toast.LENGTH_SHORT).show();
			return;
		}
		activity.startActivity(intent);
	}

	private static String shareText(String title, String description, String url) {
		StringBuilder text = new StringBuilder();
		for (String part : new String[]{title, description, url}) {
			if (part != null && part.length() > 0) {
				if (text.length() > 0) {
					text.append('\n');
				}
				text.append(part);
			}
		}
		return text.toString();
	}
}
