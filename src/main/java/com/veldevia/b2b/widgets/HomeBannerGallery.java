/*
 * Runs a looping image carousel on Gallery. setBanners builds one ImageView per banner, or one
 * placeholder image when there are none. When there are two or more, the adapter reports
 * Integer.MAX_VALUE items and maps each position to a banner by modulo, so scrolling never reaches
 * an end. A Timer fires every five seconds and posts to a Handler, which moves to the next item by
 * simulating a right key. Each selection change turns the position into currentIndex and moves the
 * selected dot in the caller's indicator container. Flings become single-step moves, and clicks
 * report currentIndex.
 */
package com.veldevia.b2b.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BannerBean;
import com.veldevia.base.image.ImageLoad;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页广告轮播图
 */
public class HomeBannerGallery extends Gallery implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    private OnBannerClickListener clickListener;

    public interface OnBannerClickListener {
        void onBannerClick(int currentIndex);
    }

    private LinearLayout indicatorContainer;
    /**
     * Shared by the adapter, the indicator code and the selection handler; replaced by each
     * createBannerViews call.
     */
    List<ImageView> bannerViews;
    private List<BannerBean.DataListBean> banners;
    /**
     * lastIndex starts at 0 to match the first dot, which refreshIndicators marks as selected.
     */
    private int currentIndex = 0, lastIndex = 0;
    private int autoScrollInterval;
    private Timer autoScrollTimer;
    private int selectedDotRes;
    private int normalDotRes;
    private Context context;

    @SuppressLint("HandlerLeak")
    private Handler scrollHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 自动切换到下一张
            HomeBannerGallery.this.onScroll(null, null, 1, 0);
            // A right key moves the Gallery one item forward.
            HomeBannerGallery.this.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        }
    };

    public HomeBannerGallery(Context context) {
        super(context);
        this.context = context;
    }

    public HomeBannerGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HomeBannerGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    private boolean isSwipeRight(MotionEvent e1, MotionEvent e2) {
        // Counts as a right swipe only when the finger ends more than 50 px to the right of where
        // it started.
        return e2.getX() > e1.getX() + 50;
    }

    private void createBannerViews() {
        bannerViews = new ArrayList<ImageView>();
        bannerViews.clear();
        int count;
        if (banners == null || banners.size() == 0) {
            // With no banners, one placeholder view is still made, so bannerViews is never empty.
            count = 1;
        } else {
            count = banners.size();
        }
        ImageView imageView = null;
        for (int i = 0; i < count; i++) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new Gallery.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            if (banners != null && banners.size() != 0)
                ImageLoad.loadImage(getContext(), imageView, banners.get(i).getPic());
            else
                imageView.setImageResource(R.mipmap.banner);

            bannerViews.add(imageView);
        }
    }

    public void refreshIndicators() {
        // With fewer than two views no dots are shown, and the container height is set to 0.
        if (indicatorContainer != null && bannerViews.size() < 2) {
            indicatorContainer.removeAllViews();
            indicatorContainer.getLayoutParams().height = 0;
        } else if (indicatorContainer != null) {
            indicatorContainer.removeAllViews();
            // Dot size and margin are scaled from the container's height; a height of 20 px gives
            // 14 px dots with 10 px margins on each side.
            int w = (int) (indicatorContainer.getLayoutParams().height * 0.7);
            int sp = (int) (indicatorContainer.getLayoutParams().height * 0.5);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, w);
            params.setMargins(sp, 0, sp, 0);
            for (int i = 0; i < bannerViews.size(); i++) {
                View v = new View(context);
                v.setLayoutParams(params);
                v.setBackgroundResource(normalDotRes);
                indicatorContainer.addView(v);
            }
            indicatorContainer.getChildAt(0).setBackgroundResource(selectedDotRes);
        }
    }

    public void setBanners(List<BannerBean.DataListBean> banners, LinearLayout indicatorContainer) {
        this.banners = banners;
        this.indicatorContainer = indicatorContainer;
        // Five seconds, used as both the first delay and the period.
        this.autoScrollInterval = 5 * 1000;
        this.selectedDotRes = R.drawable.shape_banner_selected_point;
        this.normalDotRes = R.drawable.shapes_gray_point_bg;
        createBannerViews();
        setAdapter(new BannerAdapter());
        setOnItemClickListener(this);
        setOnItemSelectedListener(this);
        setSoundEffectsEnabled(false);
        setAnimationDuration(700);
        setUnselectedAlpha(1.0f);
        setSpacing(0);
        if (bannerViews.size() != 0) {
            // Picks a position near the middle of the virtual list that is a multiple of the
            // banner count, so the first banner shows first and the user can scroll far both ways.
            // With 3 banners: 2147483647 / 2 = 1073741823, / 3 = 357913941, × 3 = 1073741823,
            // which is 0 modulo 3. With a single view getCount() is 1, which gives 0.
            int centerOfGallery = getCount() / 2 / bannerViews.size() * bannerViews.size();
            setSelection(centerOfGallery);
            refreshIndicators();

        }
        setFocusableInTouchMode(true);

        if (banners != null && banners.size() > 0) {
            startAutoScroll();
        }
    }

    public void stopAutoScroll() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            // A cancelled Timer cannot be scheduled again, so the field is cleared and
            // startAutoScroll makes a new one.
            autoScrollTimer = null;
        }
    }

    public void startAutoScroll() {
        // Starts only when no timer is running, there are at least two views, and the interval is
        // positive.
        if (autoScrollTimer == null && bannerViews != null
                && bannerViews.size() > 1 && autoScrollInterval > 0) {
            autoScrollTimer = new Timer();

            autoScrollTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    scrollHandler.sendMessage(scrollHandler
                            .obtainMessage(1));
                }
            }, autoScrollInterval, autoScrollInterval);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Replaces the free fling with a one-item step: a right swipe goes to the previous item
        // and any other fling to the next.
        int kcode = isSwipeRight(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        onKeyDown(kcode, null);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the banner index, not the raw position in the virtual list.
        if (clickListener != null) clickListener.onBannerClick(currentIndex);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Turns the virtual position into a banner index; position 1073741824 with 3 banners gives
        // 1.
        currentIndex = position % bannerViews.size();
        // Skips the dots when there are fewer than two views, because refreshIndicators leaves the
        // container empty then.
        if (indicatorContainer != null && bannerViews.size() > 1) {
            indicatorContainer.getChildAt(lastIndex).setBackgroundResource(normalDotRes);
            indicatorContainer.getChildAt(currentIndex).setBackgroundResource(selectedDotRes);
            lastIndex = currentIndex;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    public void setMyOnItemClickListener(OnBannerClickListener listener) {
        clickListener = listener;
    }

    class BannerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One item, or none, is returned as is, so a single banner does not loop.
            return bannerViews.size() < 2 ? bannerViews.size() : Integer.MAX_VALUE;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Returns the same ImageView for every position that maps to a banner, and ignores
            // convertView.
            return bannerViews.get(position % bannerViews.size());
        }
    }
}
