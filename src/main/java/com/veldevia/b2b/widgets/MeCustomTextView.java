/*
 * Builds a settings-style row from the mecustomtextview layout: left icon, title, tip, right arrow
 * icon, divider, and a container for clicks. The two-argument constructor inflates the layout,
 * finds the child views and applies the MeCustomTextview attributes by index. The public setters
 * and getText need those views, so they depend on that constructor having run.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.base.utils.DensityUtils;

public class MeCustomTextView extends LinearLayout {
    /**
     * 标题TextView
     **/
    private TextView titleView;
    /**
     * tip
     **/
    private TextView tipView;
    /**
     * 前面的图标
     **/
    private ImageView leftIcon;

    /**
     * 右侧的图标
     **/
    private ImageView rightIcon;

    /**
     * 用于添加整体的点击事件
     **/
    private LinearLayout clickContainer;
    /**
     * In pixels, because getDimension returns pixels; the default is 20 dp.
     */
    private float iconWidth;
    private float iconHeight;

    /**
     * 分割线
     **/
    private View divider;
    public MeCustomTextView(Context context) {
        // Does not inflate the layout, so the child view fields stay null on this path.
        super(context);
    }

    public MeCustomTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.mecustomtextview, this, true);
         leftIcon = (ImageView) findViewById(R.id.iv);
        titleView = (TextView) findViewById(R.id.tv_r);
        tipView = (TextView) findViewById(R.id.tv_tip);
        rightIcon = (ImageView) findViewById(R.id.iv_e);
        clickContainer = (LinearLayout) findViewById(R.id.ll);
        divider = findViewById(R.id.view);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeCustomTextview);
        if (ta != null) {
            //设置左边的图片
            Drawable iconBg = ta.getDrawable(4);
            if (iconBg != null) {
                leftIcon.setImageDrawable(iconBg);
            }
            //设置左边图片的宽高
            iconWidth = ta.getDimension(8, DensityUtils.dp2px(20));
            iconHeight = ta.getDimension(9, DensityUtils.dp2px(20));
            // Resizes the left icon to the given width and height, or 20 dp square by default.
            ViewGroup.LayoutParams params = leftIcon.getLayoutParams();
            params.height= (int)iconHeight;
            params.width= (int)iconWidth;
            leftIcon.setLayoutParams(params);
            //判断是否显示左边的图片
            if (ta.getInt(6, 1) == 1) {
                leftIcon.setVisibility(VISIBLE);
            } else {
                leftIcon.setVisibility(GONE);
            }
            //判断是否显示分割线
            if(ta.getInt(7, 1) == 1){
                divider.setVisibility(VISIBLE);
            }else{
                divider.setVisibility(GONE);
            }
            String leftTextValue = ta.getString(0);

            // The title colour is applied only when title text is given; it falls back to
            // text_black_color.
            if (!TextUtils.isEmpty(leftTextValue)) {
                titleView.setText(leftTextValue);
                titleView.setTextColor(ta.getColor(2, getResources().getColor(R.color.text_black_color)));
            }
            String leftTextTip = ta.getString(1);
            // The tip colour is applied only when a tip is given; it falls back to
            // text_light_color.
            if (!TextUtils.isEmpty(leftTextTip)) {
                   setTipText(leftTextTip);
                tipView.setTextColor(ta.getColor(3, getResources().getColor(R.color.text_light_color)));
            }
            // Unlike the others, the right icon is hidden by default and shown only for the value
            // 1.
            if (ta.getInt(5, 0) == 1) {
                rightIcon.setVisibility(VISIBLE);
            }else{
                rightIcon.setVisibility(GONE);
            }
            ta.recycle();
        }
    }

    public String getText() {
        // Returns the title with surrounding whitespace removed.
        return titleView.getText().toString().trim();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置文字
     */
    public void setText(String text) {
        titleView.setText(text);
    }

    /**
     * 设置文字
     */
    public void setTipText(CharSequence text) {
        tipView.setText(text);
    }

    /**
     * 添加点击事件
     */
    public void setllClickListener(OnClickListener listener) {
        // A null listener is ignored, so any listener already set stays in place.
        if (listener != null)
            clickContainer.setOnClickListener(listener);
    }
}
