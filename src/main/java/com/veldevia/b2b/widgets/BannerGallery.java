/*
 * Endless banner carousel built on Gallery. setData creates one ImageView per URL and an adapter
 * that reports Integer.MAX_VALUE items once there are two or more, mapping each position back to
 * an image by modulo. A fling moves exactly one item through a d-pad key. Each selection recolours
 * the indicator dots and stores the image index that clicks report. Data is taken only while no
 * URLs are held.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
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
import com.veldevia.base.image.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class BannerGallery extends Gallery implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
	private int[] imageResIds;
	List<ImageView> imageViews;
	private int selectedPosition = 0;
	/**
	 * Index of the dot now drawn as selected, so the next selection can reset it.
	 */
	private int lastSelectedPosition = 0;
	private List<String> imageUrls = new ArrayList<String>();
	private Context context;
	// 选中点drawable
	private int selectedPointDrawable;
	// 非选中点drawable
	private int unselectedPointDrawable;
	private LinearLayout pointsLayout;

	public BannerGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public BannerGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public BannerGallery(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 初始化图片
	 */
	private void initImages() {
		imageViews = new ArrayList<ImageView>();
		int len=(imageUrls!=null)?imageUrls.size():imageResIds.length;
		for (int i = 0;i < len ; i++) {
			//图片布局
			ImageView iv = new ImageView(context);
			//横幅图片布局在图片Gallery中占满显示
			LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			iv.setLayoutParams(layoutParams);
			if (imageUrls != null){
				ImageLoad.loadImage(getContext(), iv, imageUrls.get(i));
			}else{
				iv.setImageResource(imageResIds[i]);
			}
			imageViews.add(iv);
		}
	}

	class BannerAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// With fewer than two images the real count is used, so there is no wraparound.
			if (imageViews.size() < 2) {
				return imageViews.size();
			} else {
				return Integer.MAX_VALUE;
			}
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
			// The same ImageView instances are handed out every time; with 3 images position 7
			// gets image 1.
			convertView = imageViews.get(position % imageViews.size());
			return convertView;
		}

	}

	/**
	 * 将滑动转换为方向键，每次切换一张
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		int keyCode;
		// A right swipe of more than 50 px goes to the previous item; any other fling, even a
		// short right one, goes to the next.
		if (isSwipeRight(e1, e2)) {
			keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
		} else {
			keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
		}
		// super.onFling is not called, so a fling moves one item and never scrolls freely.
		onKeyDown(keyCode, null);
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (itemClickListener != null) {
			// Reports the image index from the last selection, not the raw adapter position.
			itemClickListener.onItemClick2(selectedPosition);
		}
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Wraps the huge adapter position to an image index; the dot lookups below need one child
		// per image, as initIndicator builds them.
		selectedPosition = position % imageViews.size();
		if (pointsLayout != null && imageViews.size() > 1) {
			View cancelView = pointsLayout.getChildAt(lastSelectedPosition);
			//取消上一个点的选中状态
			cancelView.setBackgroundResource(unselectedPointDrawable);
			View selectView = pointsLayout.getChildAt(selectedPosition);
			//选中当前点
			selectView.setBackgroundResource(selectedPointDrawable);
			lastSelectedPosition = selectedPosition;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	/**
	 * 判断是否向右滑动
	 */
	private boolean isSwipeRight(MotionEvent e1, MotionEvent e2) {
		if (e2.getX() > e1.getX() + 50) {
			return true;
		}
		return false;
	}

	/**
	 * 初始化指示器
	 */
	private void initIndicator() {
		if ((pointsLayout != null) && (imageViews.size() < 2)) {// 1张或者0张 时 不显示指示器
			pointsLayout.removeAllViews();
			// Zero height hides the indicator row.
			pointsLayout.getLayoutParams().height = 0;
		} else if ((pointsLayout != null)) {
			pointsLayout.removeAllViews();
			//指示器圆点宽高
			int pointSize = (int) (pointsLayout.getLayoutParams().height * 0.7);
			//指示器圆点左右间距
			int pointMargin = (int) (pointsLayout.getLayoutParams().height * 0.5);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pointSize, pointSize);
			params.setMargins(pointMargin, 0, pointMargin, 0);//设置指示器圆点间距
			View v = null;
			for (int i = 0; i < imageViews.size(); i++) {
				v = new View(context);
				v.setLayoutParams(params);
				v.setBackgroundResource(unselectedPointDrawable);//设置点样式
				pointsLayout.addView(v);
			}
			// The first dot starts selected, matching lastSelectedPosition 0 and the start image
			// chosen in setData.
			v = pointsLayout.getChildAt(0);
			v.setBackgroundResource(selectedPointDrawable);
		}
	}

	private BannerGallery.OnBannerClickListener itemClickListener;

	public interface OnBannerClickListener {
		public void onItemClick2(int position);
	}

	public void setMyOnItemClickListener(BannerGallery.OnBannerClickListener clickListener) {
		this.itemClickListener = clickListener;
	}
	
	public void setData(List<String> bannerList, LinearLayout pointsLayout) {
		// Runs only while no URLs are held; the caller's list itself is kept, not copied.
		if (imageUrls.size() <= 0){
			imageUrls = bannerList;
			this.pointsLayout = pointsLayout;
			// 默认选中点drawable
			selectedPointDrawable = R.drawable.shape_banner_selected_point;
			// 默认非选中点drawable
			unselectedPointDrawable = R.drawable.shapes_gray_point_bg;
			initImages();
			setAdapter(new BannerAdapter());// baseadapter
			setOnItemClickListener(this);
			setOnItemSelectedListener(this);
			setSoundEffectsEnabled(false);
			// Item changes animate over 700 ms.
			setAnimationDuration(700);
			setUnselectedAlpha(1.0f);//非选中透明度
			setSpacing(0); //图片间隔

			// The start is the largest multiple of the image count not above the middle: 4 images
			// give 1073741823 / 4 * 4 = 1073741820, which maps to image 0 with room to scroll both
			// ways.
			if (imageViews.size() == 0) {// 图片为空， 什么事也不用做
			} else {
				//初始显示居中位置
				setSelection(getCount() / 2 / imageViews.size() * imageViews.size());

				initIndicator();
			}
			setFocusableInTouchMode(true);
		}
	}
}
