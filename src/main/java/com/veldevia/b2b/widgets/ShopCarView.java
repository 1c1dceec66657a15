/*
 * Drives a shopping-cart bar: an order-count badge, a total amount, a checkout button that changes
 * with a minimum order amount, and a cart icon that expands or collapses a bottom sheet. Child
 * views are looked up on the first onLayout, so setBadgeCount and updateCheckout need the view to
 * have been laid out. The three-argument setBehavior links the sheet's slide and state callbacks
 * to a dimming overlay and to the sliding flag. The icon's click handler reads that flag to ignore
 * taps mid-animation.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.ui.store.ShopCarAdapter;
import com.veldevia.base.utils.DensityUtils;

import java.math.BigDecimal;

public class ShopCarView extends FrameLayout {
    private TextView limitButton;
    private TextView amountText;
    public View carLayout;
    public ImageView cartIcon; //购物车图标
    public TextView badge; //订单数字气泡
    private BottomSheetBehavior sheetBehavior;
    public boolean sliding;
    public int[] location; //购物车图标的位置（X,Y)
    private ShopCarAdapter adapter;

    public ShopCarView(@NonNull Context context) {
        super(context);
    }

    public ShopCarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A count of zero or below hides the badge as INVISIBLE, so it keeps its space in the layout.
     */
    public void setBadgeCount(int count) {
        if (count > 0) {
            badge.setVisibility(VISIBLE);
            badge.setText(count + "");
        } else {
            badge.setVisibility(INVISIBLE);
        }
    }

    public void updateCheckout(String lowerLimit, BigDecimal amount) {
        // lowerLimit must parse as a BigDecimal, or the constructor throws NumberFormatException.
        // Below the limit, the button is unclickable and shows the gap: a limit of "50" with an
        // amount of 30.5 reads 还差¥19.5起送.
        if (amount.compareTo(new BigDecimal(lowerLimit)) < 0) {
            limitButton.setClickable(false);
            limitButton.setText("还差¥" + (new BigDecimal(lowerLimit).subtract(amount)) + "起送");
            limitButton.setTextColor(Color.parseColor("#FFFFFF"));
            limitButton.setBackgroundColor(Color.parseColor("#535353"));
            findViewById(R.id.car_nonselect).setVisibility(GONE);
            findViewById(R.id.amount_container).setVisibility(VISIBLE);
            cartIcon.setImageResource(R.mipmap.caricon);
        } else {
            limitButton.setClickable(true);
            limitButton.setText("   去结算   ");
            limitButton.setTextColor(Color.WHITE);
            limitButton.setBackgroundColor(Color.parseColor("#FF7600"));
            findViewById(R.id.car_nonselect).setVisibility(GONE);
            findViewById(R.id.amount_container).setVisibility(VISIBLE);
            cartIcon.setImageResource(R.mipmap.caricon);
        }
        //购物车清空或者没有未下单的商品时，显示灰色图标
        if (amount.doubleValue() == 0.00) {
            //如果购物车没有选中的商品，显示灰色图标
            findViewById(R.id.car_nonselect).setVisibility(VISIBLE);
            findViewById(R.id.amount_container).setVisibility(GONE);
            //如果详情打开，则自动缩下去
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        // Printed with BigDecimal's own scale, so an amount of 30.50 shows as "¥ 30.50".
        amountText.setText("¥ " + amount);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A null cartIcon marks the first layout. Views are looked up and listeners attached only
        // then, and later layouts skip this block.
        if (cartIcon == null) {
            cartIcon = (ImageView) findViewById(R.id.iv_shop_car);
            badge = (TextView) findViewById(R.id.car_badge);
            limitButton = (TextView) findViewById(R.id.car_limit);
            amountText = (TextView) findViewById(R.id.tv_amount);
            carLayout = findViewById(R.id.car_rl);
            // The empty listener makes the bar clickable, so taps on it are consumed and not
            // passed to views behind it.
            carLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            cartIcon.setOnClickListener(new SheetToggleListener());
            //计算主图标的位置
            location = new int[2];
            // Taken only on the first layout, so later moves of the icon do not update location.
            // Example: with the icon at x 40px, width 60px and density 3, location[0] becomes 40 +
            // 30 - 30 = 40.
            cartIcon.getLocationInWindow(location);
            //取图标水平中心，再左移10dp
            location[0] = location[0] + cartIcon.getWidth() / 2 - DensityUtils.dp2px(10.0F);
        }
    }

    /**
     * Sets only the behavior. The icon's click handler also reads adapter, which only the
     * three-argument overload sets.
     */
    public void setBehavior(BottomSheetBehavior behavior) {
        this.sheetBehavior = behavior;
    }

    public void setBehavior(final BottomSheetBehavior behavior, final View sheetView, ShopCarAdapter adapter) {
        this.sheetBehavior = behavior;
        this.adapter = adapter;
        //购物车弹出的底部布局的滑动监听，购物车弹出时，背景变黑
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any state change ends the sliding phase, and a collapsed or hidden sheet also
                // hides the overlay.
                sliding = false;
                if (newState == BottomSheetBehavior.STATE_HIDDEN || newState ==
                        BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetView.setVisibility(GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                sliding = true;
                sheetView.setVisibility(VISIBLE);
                // The overlay's alpha follows the slide offset, so a sheet halfway open draws it
                // at 0.5.
                ViewCompat.setAlpha(sheetView, slideOffset);
            }
        });
        //购物车弹出时的黑色背景，点击后收起
        sheetView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the overlay collapses the sheet. The touch is consumed, so it does
                // not reach the content beneath.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        });
    }

    //点击购物车图标时弹出/收缩购物车
    private class SheetToggleListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Taps are ignored while the sheet is moving or the cart list has no items. Otherwise
            // the tap collapses an expanded sheet and expands the sheet from any other state.
            if (sliding || adapter.getItemCount() == 0) {
                return;
            }
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
