/*
 * Draws a vertical index of strings, A to Z unless setData replaces them, each in an equal slice
 * of the view's height, and maps touch positions to entries. While a finger moves, each new entry
 * under it is highlighted, shown in an optional hint TextView and reported to an optional
 * listener. Lifting or cancelling clears the highlight and hides the hint. selectedIndex links the
 * two sides: dispatchTouchEvent sets it and onDraw colours that entry.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SideBar extends View {
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final String highlightColor = "#FF7600";
    private final String normalColor = "#333333";
    /**
     * -1 means no entry is highlighted.
     */
    private int selectedIndex = -1;// 选中的index
    /**
     * Per instance: every constructor sets it to A–Z, and setData changes only what this bar draws.
     */
    private List<String> items = new ArrayList<>(26);
    private Paint paint = new Paint();
    private OnLetterChangeListener listener;
    private TextView hintView;

    public SideBar(Context context) {
        super(context);
        items = Arrays.asList(letters);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = Arrays.asList(letters);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        items = Arrays.asList(letters);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final float y = event.getY();//获取点击y坐标所在的索引.
        final int oldIndex = selectedIndex;
        final OnLetterChangeListener listener = this.listener;
        // Maps y to a slice by truncation. With height 520 and 26 items, y 130 gives 130/520*26 =
        // 6.5, so the index is 6 ("G"). A y below the bottom gives an index at or past the size,
        // which is ignored further down.
        final int c = (int) (y / getHeight() * items.size());

        switch (event.getAction()) {
            // Only UP and CANCEL clear the highlight and hide the hint; every other action keeps
            // the pressed background.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (null != hintView) {
                    hintView.setVisibility(INVISIBLE);
                }
                break;
            default:
                setBackgroundResource(R.drawable.sidebar_bg);
                // The listener and hint fire only when the index changes, so moving within one
                // slice reports just once.
                if (oldIndex != c) {
                    if (c >= 0 && c < items.size()) {
                        if (null != listener) {
                            listener.onTouchingLetterChanged(items.get(c));
                        }
                        if (null != hintView) {
                            hintView.setText(items.get(c));
                            hintView.setVisibility(VISIBLE);
                        }
                        selectedIndex = c;
                    }
                }
                invalidate();
                break;
        }
        // Always returns true, so this view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();// 获取对应宽度
        int height = getHeight();// 获取对应高度
        if (items != null) {
            // Uses integer division: 520 px over 26 items gives 20 px per slice, and any remainder
            // is left at the bottom.
            int singleHeight = height / items.size();// 获取每一个字母的高度
            for (int idx = 0; idx < items.size(); idx++) {
                // The paint is reset at the end of each pass, so colour, typeface, size and
                // anti-aliasing are set again for every entry.
                paint.setColor(Color.parseColor(normalColor));
                paint.setTypeface(Typeface.DEFAULT);
                paint.setAntiAlias(true);
                paint.setTextSize(DensityUtils.sp2px(getContext(), 11.0F));
                // 选中的状态
                if (idx == selectedIndex) {
                    paint.setColor(Color.parseColor(highlightColor));
                    paint.setFakeBoldText(true);
                }
                // x坐标等于中间-字符串宽度的一半.
                float xPos = width / 2 - paint.measureText(items.get(idx)) / 2;
                float yPos = singleHeight * idx + singleHeight / 2 + paint.measureText(items.get(idx)) / 2;
                canvas.drawText(items.get(idx), xPos, yPos, paint);
                paint.reset();// 重置画笔
            }
        }
        setPadding(30,0,0,30);
    }

    public void setData(List<String> data) {
        // The next touch maps against the new list's size; selectedIndex is left as it was.
        items = data;
        invalidate();
    }

    public void setOnTouchingLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.hintView = textView;
    }

    public interface OnLetterChangeListener {
        void onTouchingLetterChanged(String s);
    }
}
