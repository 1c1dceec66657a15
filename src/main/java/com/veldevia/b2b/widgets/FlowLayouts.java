/*
 * Wraps child views into rows that fill the available width. onMeasure measures each visible child
 * and adds it to the current FlowLine while its width plus the horizontal spacing still fit inside
 * the padded width; otherwise it starts a new line. The height is the sum of the line heights,
 * plus the vertical spacing between lines, plus the padding. onLayout then places the lines from
 * top to bottom, and each line stretches its children so they use up its spare width. lines is
 * rebuilt on every measure and read by the next layout.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayouts extends ViewGroup {
    /**
     * Filled by onMeasure and read by onLayout, so layout uses the rows from the last measure.
     */
    private List<FlowLine> lines = new ArrayList<FlowLine>();
    private int horizontalSpacing = 10;
    private int verticalSpacing = 10;
    private FlowLine currentLine;

    public FlowLayouts(Context context) {
        super(context);
    }

    public FlowLayouts(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //父控件布局的时候会调用
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //确定起始位置
        int lineTop = getPaddingTop();
        // Every line starts at the left padding; only the top advances, by the line height plus
        // verticalSpacing.
        int lineLeft = getPaddingLeft();
        for (int i = 0; i < lines.size(); i++) {
            FlowLine line = lines.get(i);
            line.layoutViews(lineLeft, lineTop);
            lineTop += line.lineHeight + verticalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lines.clear();
        currentLine = null;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Width available to a line after the padding; the measured width is widthSize whatever
        // the spec mode is.
        int maxWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {//遍历所有的子控件
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                //测量孩子
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                if (currentLine == null) {
                    currentLine = new FlowLine(maxWidth, horizontalSpacing);
                    lines.add(currentLine);
                    currentLine.addView(child);
                } else if (currentLine.canFit(child)) {
                    currentLine.addView(child);
                } else {
                    currentLine = new FlowLine(maxWidth, horizontalSpacing);
                    lines.add(currentLine);
                    currentLine.addView(child);
                }
            }
        }

        //设置高度
        float hi = 0;
        for (int i = 0; i < lines.size(); i++) {
            hi += lines.get(i).lineHeight;
            if (i != 0) hi += verticalSpacing;
        }

        setMeasuredDimension(widthSize, (int) (getPaddingTop() + hi + getPaddingBottom() + 0.5F));

    }

    /**
     * One row of children. usedWidth is their widths plus the spacing between them, and lineHeight
     * is the tallest child.
     */
    class FlowLine {
        private float maxWidth;//最大宽度
        private float usedWidth;//已经使用了多少宽度
        private float lineHeight;//FlowLine高
        private float spacing;//记录间距
        private List<View> views = new ArrayList<View>();

        //每一行
        public FlowLine(int maxWidth, int spacing) {
            this.maxWidth = maxWidth;
            this.spacing = spacing;
        }

        //摆放这行里面的views
        public void layoutViews(int l, int t) {
            int left = l;
            int top = t;
            //拿到这行里面的views
            int childCount = views.size();
            float averageWidth = 0;
            // Spare width is shared equally. For maxWidth 300 with children 100 and 80 and spacing
            // 10, usedWidth is 190, so each child gets 55 more: 155 + 10 + 135 = 300.
            float leavePercentage = maxWidth - usedWidth;//剩余宽度
            //有剩余宽度
            if (maxWidth > usedWidth) {
                averageWidth = leavePercentage / childCount;
            }
            for (int i = 0; i < childCount; i++) {
                View child = views.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                //有剩余宽度
                if (averageWidth != 0) {
                    //先把每个孩子的(w+averageWidth,h) 测量一下
                    int newWidth = (int) (w + averageWidth + 0.5F);
                    // Re-measures exactly at the widened width, keeping the old height, so layout
                    // uses the stretched size.
                    child.measure(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                    w = child.getMeasuredWidth();
                    h = child.getMeasuredHeight();
                }
                //布局，在行内垂直居中
                int childTop = (int) (top + (lineHeight - h) / 2.0F + 0.5F);
                child.layout(left, childTop, left + w, childTop + h);
                left += w + spacing;
            }

        }

        //添加view到这一行里面
        public void addView(View child) {
            int size = views.size();
            float w = child.getMeasuredWidth();
            float h = child.getMeasuredHeight();
            if (size == 0) {//第一次添加
                // An oversized first child counts as exactly maxWidth, which leaves no spare width
                // to share.
                if (w > maxWidth) usedWidth = maxWidth;
                else
                    usedWidth = w;
                lineHeight = h;
            } else {//第一次以后添加
                usedWidth += w + spacing;
                lineHeight = lineHeight < h ? h : lineHeight;
            }
            views.add(child);
        }

        public boolean canFit(View child) {
            int size = views.size();
            float w = child.getMeasuredWidth();
            if (size == 0) return true; //如果一行中一个都没有是可以添加的
            // With usedWidth 190, spacing 10 and a child 110 wide, 310 > 300, so the child goes to
            // a new line.
            if (usedWidth + spacing + w > maxWidth) return false;//usedwidth已经使用的宽度、spacing即将使用的宽度、w即将添加的宽度
            return true;
        }

    }

    /**
     * @param horizontal 水平间距
     * @param vertical   垂直间距
     */
    public void setSpace(int horizontal, int vertical) {
        horizontalSpacing = horizontal;
        verticalSpacing = vertical;
    }

}
