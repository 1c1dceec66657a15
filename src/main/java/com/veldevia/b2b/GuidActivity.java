/*
 * Shows a swipeable onboarding pager of three full-screen images, with grey indicator dots and a
 * red dot that slides across them as the user swipes. initListeners builds the images and dots and
 * sets the adapter. initData wires the enter button, a one-time layout listener that measures dot
 * spacing, and a page listener that moves the red dot. Reaching the last page shows the button and
 * starts a countdown, and leaving that page hides the button and cancels the countdown. Both a
 * button click and the end of the countdown store the "isguidfinish" flag, open LoginActivity and
 * finish this screen.
 */
package com.veldevia.b2b;

import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.ui.registeredandlogin.LoginActivity;
import com.veldevia.base.utils.DensityUtils;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends BaseActivity {

	private List<ImageView> imageViews = new ArrayList<ImageView>();        	//图片资源列表
	private ViewPager viewPager;                                        		//引导图片
	private LinearLayout graypointsLayout;                                		//灰色原点
	private View redPointView;                                            		//红色原点
	/**
	 * Pixel distance between the left edges of neighbouring grey dots. It stays 0 until the first
	 * layout pass, so the red dot does not move before then.
	 */
	private int pointOffset = 0;                                        		//灰色原点间的距离
	private TextView expButton;                                            		//立即体验按钮

	/**
	 * Runs 3500 ms with 1000 ms ticks. The extra 500 ms makes the ticks read roughly 3500/1000 =
	 * "3s", 2500 gives "2s" and 1500 gives "1s". The last 500 ms is shorter than the interval, so
	 * it passes without a tick before onFinish.
	 */
	private CountDownTimer countDownTimer = new CountDownTimer(1000 * 3 + 500, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			expButton.setText(millisUntilFinished / 1000 + "s " + "进入");
		}

		@Override
		public void onFinish() {
			expButton.setText("进入");
			// The same flag is written by the button click, and SplashActivity reads it to go
			// straight to LoginActivity on later launches.
			PreferenceUtils.putValue(getApplicationContext(),"isguidfinish", true);
			openActivity(LoginActivity.class);
			finish();
		}
	};

	public void cancelTimer() {
		countDownTimer.cancel();
	}

	/**
	 * CountDownTimer.start restarts from the full 3500 ms, so swiping away and back to the last
	 * page begins the count again.
	 */
	public void startTimer() {
		countDownTimer.start();
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_guid);
		viewPager = (ViewPager)findViewById(R.id.vp_guid_pics);
		graypointsLayout = (LinearLayout)findViewById(R.id.ll_guid_graypoints);
		redPointView = (View)findViewById(R.id.v_guid_redpoint);
		expButton = (TextView)findViewById(R.id.bt_guid_exp);
		expButton.setSelected(true);
	}

	@Override
	protected void initData() {
		expButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PreferenceUtils.putValue(getApplicationContext(),"isguidfinish", true);
				openActivity(LoginActivity.class);
				finish();
			}
		});
		//布局完成后计算灰色原点间的距离
		redPointView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Measuring needs at least two dots. With a single image the offset stays 0 and
				// the red dot stays still.
				if(imageViews.size() > 1) {
					// Dots are 10dp wide and every dot after the first has a 10dp left margin, so
					// this difference comes to 2 × d pixels.
					pointOffset = graypointsLayout.getChildAt(1).getLeft() - graypointsLayout.getChildAt(0).getLeft();
				}
				// The listener is removed after its first call so the spacing is measured once.
				// Later layouts, such as the red dot's setLayoutParams while scrolling, would
				// otherwise re-run it.
				redPointView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			//捕获页面的滚动事件
			//position 页面所在的位置，从0开始
			//positionOffset 页面的偏移百分比，是一个小数，从0.0递增到1.0,再从1.0重置为0.0
			//positionOffsetPixels 页面偏移量的像素值
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				//根据页面滚动事件修改红色原点的左边距
				FrameLayout.LayoutParams birthParams = new FrameLayout.LayoutParams(redPointView.getLayoutParams());
				// For example, with pointOffset 60 px, a swipe halfway from page 0 to page 1 gives
				// 60 × (0.5 + 0) = 30 px, which puts the red dot midway between the first two grey
				// dots.
				birthParams.leftMargin = Math.round(pointOffset * (positionOffset + position));
				redPointView.setLayoutParams(birthParams);
			}

			@Override
			public void onPageSelected(int position) {
				//当页面进行选中的时候回调
				if(position == (imageViews.size() - 1)) {
					expButton.setVisibility(View.VISIBLE);
					startTimer();
				} else {
					expButton.setVisibility(View.GONE);
					cancelTimer();
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	protected boolean needTranslucentStatusBar() {
		return true;
	}

	@Override
	protected Presenter detachView() {
		return null;
	}

	@Override
	protected void initListeners() {
		//初始化引导图片列表，引导图片资源id连续
		for (int i = 0; i < 3; i++) {
			ImageView image = new ImageView(this);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setImageResource(2130903105 + i);
			imageViews.add(image);

			//添加指示的小圆点
			//创建一个View，背景是灰色的
			View point = new View(this);
			point.setBackgroundResource(R.drawable.graypoint);
			//设置View的大小
			int d = DensityUtils.dp2px(getApplicationContext(), 10);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(d, d);

			//设置左边距，但是第一个点除外
			if(i != 0) {
				params.leftMargin = d;
			}
			point.setLayoutParams(params);
			graypointsLayout.addView(point);
		}

		// ViewPager does not call onPageSelected for the initial page, so with only one image the
		// button has to be shown here directly.
		if(imageViews.size() == 1) {
			expButton.setVisibility(View.VISIBLE);
		}

		GuidPagerAdapter guidPageAdapter = new GuidPagerAdapter();
		viewPager.setAdapter(guidPageAdapter);
	}

	//内部类，引导ViewPager的数据适配器，提供界面数据
	private class GuidPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the view itself as the page key, so an identity comparison
			// is enough.
			return view == object;
		}

		//初始化一个子view
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The prebuilt ImageView is reused. destroyItem removes it from the container first,
			// so it has no parent when it is added again.
			ImageView imageView = imageViews.get(position);
			container.addView(imageView);
			return imageView;
		}

		//销毁一个子view
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);

		}
	}

	@Override
	protected boolean needStatusBarTint() {
		return false;
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Cancelling stops a running countdown from opening LoginActivity after the back press has
		// left this screen.
		cancelTimer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (countDownTimer != null) {
			// Cancelling here keeps onFinish from firing on a destroyed activity.
			countDownTimer.cancel();
		}
	}
}
