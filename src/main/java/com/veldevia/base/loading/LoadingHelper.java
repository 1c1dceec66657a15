package com.veldevia.base.loading;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a loading, empty or message state in place of a target view, and puts the target back
 * with hide(). Inside an ordinary parent the state view takes the target's place and layout
 * params; a target without such a parent (a fragment's root, a ViewPager page) keeps its place
 * and shows the state view over its own hidden children.
 */
public class LoadingHelper {

    private final View target;
    private final Context context;
    private View current;
    private final List<View> hiddenChildren = new ArrayList<>();

    public LoadingHelper(View target) {
        this.target = target;
        this.context = target.getContext();
    }

    public void showLoading(String msg) {
        LinearLayout layout = createLayout();
        layout.addView(new ProgressBar(context));
        addText(layout, TextUtils.isEmpty(msg) ? "加载中..." : msg);
        show(layout);
    }

    public void showEmpty(int icon, String msg) {
        showEmpty(icon, msg, null);
    }

    /**
     * An icon of 0 shows the message alone. A listener, when given, runs when the state is tapped.
     */
    public void showEmpty(int icon, String msg, View.OnClickListener listener) {
        LinearLayout layout = createLayout();
        if (icon != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(icon);
            layout.addView(image);
        }
        addText(layout, msg);
        if (listener != null) {
            layout.setOnClickListener(listener);
        }
        show(layout);
    }

    /**
     * The failure state: tapping it runs the listener (usually a reload).
     */
    public void showEmpty(View.OnClickListener listener) {
        showMessage("加载失败，点击重试", listener);
    }

    public void showEmpty(View view) {
        show(view);
    }

    public void showMessage(String msg, View.OnClickListener listener) {
        LinearLayout layout = createLayout();
        addText(layout, TextUtils.isEmpty(msg) ? "加载失败，点击重试" : msg);
        layout.setOnClickListener(listener);
        show(layout);
    }

    public void hide() {
        if (current == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent != null) {
            if (parent == target) {
                parent.removeView(current);
                for (View child : hiddenChildren) {
                    child.setVisibility(View.VISIBLE);
                }
                hiddenChildren.clear();
            } else {
                int index = parent.indexOfChild(current);
                parent.removeViewAt(index);
                parent.addView(target, index, current.getLayoutParams());
            }
        }
        current = null;
    }

    private void show(View view) {
        hide();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null && !(parent instanceof ViewPager)) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(view, index, params);
        } else if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    child.setVisibility(View.GONE);
                    hiddenChildren.add(child);
                }
            }
            group.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            return;
        }
        current = view;
    }

    private LinearLayout createLayout() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }

    private void addText(LinearLayout layout, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
    }
}
