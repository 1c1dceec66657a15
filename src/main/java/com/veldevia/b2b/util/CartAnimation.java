/*
 * Plays the add-to-cart effect. A small round badge showing 1 is added to the given
 * CoordinatorLayout and flies along a curve from the tapped view's window position to endLocation
 * in 400 ms, speeding up as it goes. It is removed from the layout when the animation stops.
 */
package com.veldevia.b2b.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.base.utils.DensityUtils;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

public class CartAnimation {

	public static void playAddToCartAnimation(View view, int[] endLocation, Context context, CoordinatorLayout coordinatorLayout){
		int[] animStartLocation = new int[2];
		view.getLocationInWindow(animStartLocation);

		//动画轨迹
		Path path = new Path();
		path.moveTo(animStartLocation[0], animStartLocation[1]);//起点
		// Quadratic curve whose control point sits at endLocation's x and 200 px above the start,
		// so the path arcs upward before reaching the end point; endLocation must hold an x and a
		// y.
		path.quadTo(endLocation[0], animStartLocation[1]-200, endLocation[0], endLocation[1]);//控制点+终点
		//动画执行的view
		final TextView numView = new TextView(context);
		numView.setBackgroundResource(R.drawable.circle_addcar);
		numView.setText("1");
		numView.setTextColor(Color.WHITE);
		numView.setGravity(Gravity.CENTER);
		CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(DensityUtils.dp2px(22.0F),
				DensityUtils.dp2px(22.0F));
		coordinatorLayout.addView(numView, params);

		//动画
		ViewAnimator.animate(new View[]{numView}).path(path).accelerate().duration(400L).onStop(new AnimationListener.Stop() {
			@Override
			public void onStop() {
				coordinatorLayout.removeView(numView);
			}
		}).start();
	}
}
