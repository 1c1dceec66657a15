/*
 * Shows a panel of share targets pinned to the bottom of the screen and sends the ShareData from
 * the launching intent's "sharedata" extra to whichever target is tapped. onCreate binds the
 * views, then the click listeners, then creates the ShareHelper and the finish receiver, and
 * finally registers the Weibo API, so click handling depends on that order. Weibo and Weixin
 * shares need a Bitmap: the first tap downloads imageUrl on a background thread, compresses it
 * into shareBitmap and finishes on the UI thread, and later taps reuse that bitmap. QQ shares pass
 * the image URL instead. SDK result callbacks show a toast and close the activity.
 */
package com.veldevia.share.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevia.share.R;
import com.veldevia.share.util.AccessTokenKeeper;
import com.veldevia.share.util.Constants;
import com.veldevia.share.util.ShareData;
import com.veldevia.share.util.ShareHelper;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public class ShareActivity extends Activity implements View.OnClickListener, IWeiboHandler.Response {
	TextView weixinView;
	TextView weixinFriendView;
	TextView weiboView;
	TextView qqShareView;
	TextView qzoneShareView;
	ImageView cancelButton;
	ShareData shareData;
	Context hostContext;
	/**
	 * Compressed copy of the downloaded share image. It stays null until a download succeeds, so a
	 * null value is what makes onClick go through loadAndShare.
	 */
	Bitmap shareBitmap;
	public TencentShareListener tencentListener;
	ShareHelper shareManager;
	private ProgressDialog progressDialog;
	private IWeiboShareAPI weiboShareHandler = null;
	/**
	 * onActivityResult passes a result on only while this is 0, and both QQ branches set it to 0
	 * before sharing.
	 */
	private int shareMode = 0;
	/**
	 * Any component can close this activity by broadcasting this action; finishReceiver listens
	 * for it between onCreate and onDestroy.
	 */
	public static String FINISH_ACTION = "com.sharesdk.wxapi.finish.activity";
	/**
	 * Fallback image decoded from R.drawable.loadingpic in onCreate and shared when the download
	 * fails. It is never stored in shareBitmap, so the next tap tries the download again.
	 */
	Bitmap defaultBitmap;

	/**
	 * One worker thread, so image downloads run one at a time in the order they were queued.
	 * AbortPolicy makes a rejected task throw RejectedExecutionException.
	 */
	private ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(
			1, new ThreadPoolExecutor.AbortPolicy());

	public void bindViews() {
		weixinView = (TextView) findViewById(R.id.weixin);
		weixinFriendView = (TextView) findViewById(R.id.weixin_friend);
		weiboView = (TextView) findViewById(R.id.weibo);
		qqShareView = (TextView) findViewById(R.id.qq_share);
		qzoneShareView = (TextView) findViewById(R.id.qzone_share);
		cancelButton = (ImageView) findViewById(R.id.cancel_button);
	}

	/**
	 * Must run after bindViews, because each field it uses is null until findViewById has filled
	 * it.
	 */
	public void bindClickListeners() {
		weixinView.setOnClickListener(this);
		weixinFriendView.setOnClickListener(this);
		weiboView.setOnClickListener(this);
		qqShareView.setOnClickListener(this);
		qzoneShareView.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	/**
	 * Also creates shareManager, which onClick needs before any share button can work.
	 */
	public void registerFinishReceiver() {
		shareManager = new ShareHelper(this);
		IntentFilter inFi = new IntentFilter();
		inFi.addAction(FINISH_ACTION);
		registerReceiver(finishReceiver, inFi);
	}

	private BroadcastReceiver finishReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(FINISH_ACTION)) {
				finish();
			}

		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Hands a successful QQ result to the Tencent SDK, which reports back through
		// tencentListener.
		if (shareMode == 0) {
			// 将QQ返回的结果交给分享回调处理
			if (resultCode == RESULT_OK) {
				com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data,
						tencentListener);
			}

			else {
				Toast.makeText(
						hostContext,
						hostContext.getResources().getString(
								R.string.share_succeed), Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	@Override
	public void onClick(View view) {
		// For the Weixin targets, the first argument to shareToWeixin is 0 for a friend and 1 for
		// the moments feed; loadAndShare uses the share types 1 and 2 for the same two targets.
		if (view.getId() == R.id.weixin)// 微信
		{
			if (shareManager.isWeixinInstalled()) {
				if (shareBitmap == null) {
					loadAndShare(1);
				} else {
					shareManager.shareToWeixin(
							0,
							shareData.getTitle(),
							shareData.getDescription(),
							shareBitmap,
							shareData.getDrumpUrl());
				}

			} else {
				Toast.makeText(ShareActivity.this,
						"",
						Toast.LENGTH_SHORT).show();
			}

		} else if (view.getId() == R.id.weixin_friend)// 朋友圈
		{
			if (shareManager.isWeixinInstalled()) {
				if (shareBitmap == null) {
					loadAndShare(2);
				} else {
					shareManager.shareToWeixin(
							1,
							shareData.getTitle(),
							shareData.getDescription(),
							shareBitmap,
							shareData.getDrumpUrl());
				}

			} else {
				Toast.makeText(ShareActivity.this,
						"",
						Toast.LENGTH_SHORT).show();
			}

		} else if (view.getId() == R.id.weibo)// 微博
		{
			// If no image has been cached yet, share type 0 downloads it first and then continues
			// to shareBitmapToWeibo.
			if (ShareHelper.isWeiboInstalled(hostContext)) {
				if (shareBitmap == null) {
					loadAndShare(0);
				} else {
					shareBitmapToWeibo(shareBitmap);
				}
			} else {
				Toast.makeText(ShareActivity.this,
						"",
						Toast.LENGTH_SHORT).show();
			}

		} else if (view.getId() == R.id.qq_share)// qq好友
		{
			if (shareManager.isQqInstalled()) {
				shareMode = 0;
				// QQ friend uses cflag 1 and Qzone uses 2; only 2 adds a cflag entry to the
				// request bundle.
				shareToQq(this, 1, shareData.getTitle(),
						shareData.getDescription(), shareData.getDrumpUrl(),
						shareData.getImageUrl());
			} else {
				Toast.makeText(ShareActivity.this,
						"",
						Toast.LENGTH_SHORT).show();
			}
		} else if (view.getId() == R.id.qzone_share)// qq空间
		{
			if (shareManager.isQqInstalled()) {
				shareMode = 0;
				shareToQq(this, 2, shareData.getTitle(),
						shareData.getDescription(), shareData.getDrumpUrl(),
						shareData.getImageUrl());
			} else {

				Toast.makeText(ShareActivity.this,
						"",
						Toast.LENGTH_SHORT).show();
			}
		} else if (view.getId() == R.id.cancel_button) // 取消
		{
			finish();
		}
	}

	/**
	 * 第三方应用发送请求消息到微博，唤起微博分享界面。
	 */
	private void shareBitmapToWeibo(Bitmap bitmap) {
		{
			// Sends the title, description and target URL as the text part and the bitmap as the
			// image part of one multi-message. weiboShareHandler must already exist, which
			// onCreate ensures.
			WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
			weiboMessage.textObject = shareManager.buildTextObject(shareData.getTitle(),
					shareData.getDescription(), shareData.getDrumpUrl());
			weiboMessage.imageObject = shareManager.buildImageObject(bitmap);
			// 用transaction唯一标识一个请求
			SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
			// Using the current time in milliseconds as the transaction keeps the ids apart for
			// requests made in different milliseconds.
			request.transaction = String.valueOf(System.currentTimeMillis());
			request.multiMessage = weiboMessage;
			com.sina.weibo.sdk.auth.AuthInfo authInfo = new com.sina.weibo.sdk.auth.AuthInfo(
					this, Constants.WEIBO_APP_KEY, "", "");
			com.sina.weibo.sdk.auth.Oauth2AccessToken accessToken = AccessTokenKeeper
					.readAccessToken(getApplicationContext());
			// If no access token has been stored, an empty token is sent. onComplete stores the
			// token returned after authorisation so that later shares can read it.
			String token = "";
			if (accessToken != null) {
				token = accessToken.getToken();
			}
			weiboShareHandler.sendRequest(this, request, authInfo, token,
					new com.sina.weibo.sdk.auth.WeiboAuthListener() {
						@Override
						public void onComplete(Bundle bundle) {
							// 保存授权返回的新令牌
							com.sina.weibo.sdk.auth.Oauth2AccessToken newToken = com.sina.weibo.sdk.auth.Oauth2AccessToken
									.parseAccessToken(bundle);
							AccessTokenKeeper
									.writeAccessToken(getApplicationContext(), newToken);
						}

						@Override
						public void onCancel() {
						}

						@Override
						public void onWeiboException(WeiboException e) {
						}
					});
		}
	}

	public void shareToQq(Activity activity, int cflag, String title,
			String summary, String targetUrl, String imageUrl) {
		com.tencent.tauth.Tencent mTencent;
		mTencent = com.tencent.tauth.Tencent.createInstance(Constants.QQ_APP_ID, activity);
		final Bundle params = new Bundle();
		// Example: the Qzone button passes cflag 2, so the bundle gets "cflag"=1; the QQ friend
		// button passes 1, so no cflag key is added.
		if (cflag == 2) {
			params.putInt("cflag", 1);
		}
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("targetUrl", targetUrl);

		// imageUrl的长度不为0
		if (imageUrl != null && imageUrl.length() > 0
				&& !"null".equals(imageUrl)) {
			params.putString("imageUrl", imageUrl);
		}

		// A new listener is passed here, apart from the tencentListener field that
		// onActivityResult uses; each of its outcomes closes the activity.
		mTencent.shareToQQ(activity, params, new TencentShareListener());
	}

	/**
	 * Every outcome shows its own toast and then finishes, so the panel always closes after a QQ
	 * share ends.
	 */
	public class TencentShareListener implements com.tencent.tauth.IUiListener{
		@Override
		public void onComplete(Object response) {
			Toast.makeText(
					hostContext,
					hostContext.getResources().getString(
							R.string.share_succeed), Toast.LENGTH_SHORT).show();
			finish();
		}

		@Override
		public void onError(UiError error) {
			Toast.makeText(
					hostContext,
					hostContext.getResources().getString(
							R.string.share_error), Toast.LENGTH_SHORT).show();
			finish();
		}

		@Override
		public void onCancel() {
			Toast.makeText(
					hostContext,
					hostContext.getResources().getString(
							R.string.share_cancel), Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_share);
		// Full width with bottom gravity makes the window sit along the bottom edge like a sheet.
		WindowManager.LayoutParams wl = getWindow().getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.gravity = Gravity.BOTTOM;
		this.getWindow().setAttributes(wl);
		shareData = (ShareData) getIntent().getSerializableExtra(
				"sharedata");
		hostContext = this;
		tencentListener = new TencentShareListener();
		bindViews();
		bindClickListeners();
		registerFinishReceiver();
		defaultBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.loadingpic);
		/**
		 * 创建微博分享接口实例
		 */
		weiboShareHandler = WeiboShareSDK.createWeiboAPI(this, Constants.WEIBO_APP_KEY);
		weiboShareHandler.registerApp();
		// Activity 被重新创建时处理微博客户端返回的数据
		if (savedInstanceState != null) {
			weiboShareHandler.handleWeiboResponse(getIntent(),
					this);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; leaving it out would leave the receiver
		// registered after the activity is destroyed.
		unregisterReceiver(finishReceiver);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// 处理微博客户端返回的数据
		weiboShareHandler.handleWeiboResponse(intent, this);
	}

	/**
	 * 微博客户端返回分享结果时回调。
	 */
	@Override
	public void onResponse(com.sina.weibo.sdk.api.share.BaseResponse baseResp) {
		if (baseResp != null) {
			// Codes 0, 1 and 2 map to the success, cancel and error toasts. Any other code leaves
			// the panel open.
			switch (baseResp.errCode) {
			case 0:
				Toast.makeText(
						ShareActivity.this,
						getResources().getString(
								R.string.share_succeed),
						Toast.LENGTH_SHORT).show();
				finish();
				break;
			case 1:
				Toast.makeText(
						ShareActivity.this,
						getResources().getString(
								R.string.share_cancel),
						Toast.LENGTH_SHORT).show();
				finish();
				break;
			case 2:
				Toast.makeText(
						ShareActivity.this,
						getResources().getString(
								R.string.share_error),
						Toast.LENGTH_SHORT).show();
				finish();
				break;
			}
		}
	}

	/**
	 * Share type 0 goes to Weibo, 1 to a Weixin friend and 2 to the Weixin moments feed. The
	 * download blocks on the executor thread, and runOnUiThread brings the result back before the
	 * dialog is dismissed or any view or SDK call is touched.
	 */
	private void loadAndShare(final int shareType) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("");
		progressDialog.show();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final Bitmap bitmap = BitmapFactory
							.decodeStream(new URL(shareData.getImageUrl())
									.openStream());
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							progressDialog.dismiss();
							// Caches the compressed image so that later taps on any bitmap-based
							// target skip the download.
							shareBitmap = ShareHelper.compressBitmap(bitmap);
							if (shareType == 0) {
								// 微博
								shareBitmapToWeibo(shareBitmap);
							} else if (shareType == 1) {
								// 微信好友
								shareManager.shareToWeixin(
										0,
										shareData.getTitle(),
										shareData.getDescription(),
										shareBitmap,
										shareData.getDrumpUrl());
							} else if (shareType == 2) {
								// 朋友圈
								shareManager.shareToWeixin(
										1,
										shareData.getTitle(),
										shareData.getDescription(),
										shareBitmap,
										shareData.getDrumpUrl());
							}
						}

					});

				} catch (IOException e1) {
					e1.printStackTrace();
					// On an IOException the same share goes ahead with defaultBitmap, so the user
					// still gets a share without the remote image.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							progressDialog.dismiss();
							if (shareType == 0) {
								// 新浪微博
								shareBitmapToWeibo(defaultBitmap);
							} else if (shareType == 1) {
								// 微信好友
								shareManager.shareToWeixin(
										0,
										shareData.getTitle(),
										shareData.getDescription(),
										defaultBitmap,
										shareData.getDrumpUrl());
							} else if (shareType == 2) {
								// 朋友圈
								shareManager.shareToWeixin(
										1,
										shareData.getTitle(),
										shareData.getDescription(),
										defaultBitmap,
										shareData.getDrumpUrl());
							}

						}
					});
				}
			}
		});
	}

}
