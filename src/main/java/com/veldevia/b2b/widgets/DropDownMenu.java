/*
 * Builds a filter bar with drop-down panels: a horizontal row of tabs, a one-dp line under it, and
 * a content frame that later holds the caller's header, a tinted mask and a popup frame.
 * setDropDownMenu creates the tabs and the popup frame, with one popup child per tab, and must run
 * before any tab is clicked, because the click path uses popupContainer and maskView. A click on a
 * tab opens its popup with the mask, switches the tab's colour and icon, and hides the other
 * popups. Clicking the same tab again, or clicking the mask, goes through closeMenu. currentTab
 * records which tab is open, and every method reads and writes it.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.base.utils.DensityUtils;

import java.util.List;

public class DropDownMenu extends LinearLayout {

    /**
     * Holds the tabs and the divider views between them, alternating tab, divider, tab, so each
     * tab sits at an even child index.
     */
    private LinearLayout tabBar;

    /**
     * Covers the header while a popup is open; a click on it closes the menu.
     */
    private View maskView;//蒙板

    /**
     * Child 2 of this layout; it stacks the header, the mask and the popup frame in that order.
     */
    private FrameLayout contentContainer;
    /**
     * Holds one child per tab, in tab order; the tab at bar index i owns child i / 2.
     */
    private FrameLayout popupContainer;

    private OnTabClickListener tabClickListener;

    /**
     * Bar child index of the open tab, not its position in the list, so it is always even; -1
     * means closed.
     */
    private int currentTab = -1;
    private int dividerColor = 0xffcccccc;
    private int selectedColor = 0xff890c85;
    private int normalColor = 0xff111111;
    private int maskColor = 0x88888888;
    /**
     * Used in pixels, because addTab applies it with COMPLEX_UNIT_PX.
     */
    private int tabTextSize = 14;
    /**
     * Share of the screen height given to the popup frame.
     */
    private float popupHeightRatio = 0.5f;
    private int tabBackgroundRes = 0;
    /**
     * In dp; addTab converts it through dpToPx, as it does tabMargin.
     */
    private int tabPaddingHorizontal = 5;
    private int tabMargin = 5;
    private int selectedIconRes;
    private int normalIconRes;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(VERTICAL);

        // Attributes are read by index into the DropDownMenu styleable, and each falls back to the
        // field's current value.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);

        // Colours the one-dp line under the tab bar and is not kept after construction.
        int menuHeaderdividerColor = a.getColor(0, 0xffcccccc);
        dividerColor = a.getColor(1, dividerColor);
        tabMargin = a.getColor(4, tabMargin);
        tabPaddingHorizontal = a.getColor(5, tabPaddingHorizontal);
        selectedColor = a.getColor(2, selectedColor);
        normalColor = a.getColor(3, normalColor);
        tabBackgroundRes = a.getResourceId(6, tabBackgroundRes);
        int tabBarColor = a.getColor(7, 0xffffffff);
        maskColor = a.getColor(8, maskColor);
        tabTextSize = a.getDimensionPixelSize(9, tabTextSize);
        selectedIconRes = a.getResourceId(10, selectedIconRes);
        normalIconRes = a.getResourceId(11, normalIconRes);

        popupHeightRatio = a.getFloat(12, popupHeightRatio);

        a.recycle();

        tabBar = new LinearLayout(context);


        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(tabBarColor);
        tabBar.setLayoutParams(params);

        // Explicit indices fix the order: tab bar at 0, line at 1, content frame at 2.
        addView(tabBar, 0);

        View v = new View(getContext());

        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(1)));
        v.setBackgroundColor(menuHeaderdividerColor);

        addView(v, 1);

        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        addView(contentContainer, 2);

    }

    /**
     * Steps by 2 so only tabs are visited and dividers are skipped. Each tab is either the clicked
     * one, which toggles, or another one, which is reset to normal and has its popup child hidden.
     * For example, with three tabs the bar is tab, divider, tab, divider, tab, so clicking the
     * third tab matches i = 4 and shows popup child 2.
     */
    private void handleTabClick(View view) {

        System.out.println(currentTab);
        for (int i = 0; i < tabBar.getChildCount(); i += 2) {
            if (view == tabBar.getChildAt(i)) {
                // The open tab was clicked again, so the menu closes; the loop still resets the
                // other tabs.
                if (currentTab == i) {
                    closeMenu();
                } else {
                    // Opening from closed shows the frame and the mask with their enter
                    // animations. Switching tabs only needs the new child shown, because the loop
                    // hides the others.
                    if (currentTab == -1) {
                        popupContainer.setVisibility(View.VISIBLE);
                        popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }

                    currentTab = i;

                    ((TextView) tabBar.getChildAt(i)).setTextColor(selectedColor);
                    ((TextView) tabBar.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(selectedIconRes), null);
                }
            } else {
                ((TextView) tabBar.getChildAt(i)).setTextColor(normalColor);
                ((TextView) tabBar.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(normalIconRes), null);
                popupContainer.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the tab for tabTexts[position]. Width 0 with weight 1 gives every tab an equal share of
     * the bar.
     */
    private void addTab(@NonNull List<String> tabTexts, final int position) {

        final TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        params.setMargins(dpToPx(tabMargin), dpToPx(tabMargin), dpToPx(tabMargin), dpToPx(tabMargin));
        tab.setLayoutParams(params);

        tab.setTextColor(normalColor);
        tab.setBackgroundResource(tabBackgroundRes);

        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(normalIconRes), null);


        tab.setText(tabTexts.get(position));
        // Top and bottom padding are 2 dp more than the base value, and right padding is 10 dp
        // more.
        tab.setPadding(dpToPx(tabPaddingHorizontal), dpToPx(tabPaddingHorizontal + 2), dpToPx(tabPaddingHorizontal+10), dpToPx(tabPaddingHorizontal + 2));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the tab state first, then reports the tab's list position, not its bar
                // child index.
                handleTabClick(tab);
                tabClickListener.onTabClick(position);
            }
        });
        tabBar.addView(tab);

        // A divider follows every tab except the last, so n tabs give 2n - 1 bar children.
        if (position < tabTexts.size() - 1) {
            View v = new View(getContext());
            v.setLayoutParams(new LayoutParams(dpToPx(0.5f), LayoutParams.MATCH_PARENT));
            v.setBackgroundColor(dividerColor);
            tabBar.addView(v);
        }
    }

    /**
     * Adds 0.5 before truncating, so the result is rounded to the nearest pixel; 0.5 dp at density
     * 3 gives 1.5 + 0.5 = 2 px.
     */
    public int dpToPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    public void closeMenu() {
        // Does nothing when closed. Otherwise it restores the open tab's normal look, hides the
        // frame and the mask with exit animations, and resets currentTab.
        if (currentTab != -1) {
            ((TextView) tabBar.getChildAt(currentTab)).setTextColor(normalColor);
            ((TextView) tabBar.getChildAt(currentTab)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(normalIconRes), null);
            popupContainer.setVisibility(GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            currentTab = -1;

        }
    }

    public boolean isMenuOpen() {
        return currentTab != -1;
    }

    /**
     * Requires one popup view per tab text, or it throws. The mask is added above the header and
     * the popup frame above the mask.
     */
    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews, @NonNull View menuHeader) {

        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }

        contentContainer.addView(menuHeader, 0);
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        contentContainer.addView(maskView, 1);
        maskView.setVisibility(GONE);

        // Drops whatever occupies index 2 before the popup frame is put there.
        if (contentContainer.getChildAt(2) != null) {
            contentContainer.removeViewAt(2);
        }
        popupContainer = new FrameLayout(getContext());
        // The height is the screen height times popupHeightRatio; a 1920 px screen with ratio 0.5
        // gives 960 px.
        popupContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (DensityUtils.getScreenSize(getContext()).y * popupHeightRatio)));
        popupContainer.setVisibility(GONE);

        contentContainer.addView(popupContainer, 2);

        for (int i = 0; i < popupViews.size(); i++) {
            // Each popup fills the width and wraps its height. All popups are added visible, but
            // the frame itself starts GONE.
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupContainer.addView(popupViews.get(i), i);
        }
    }

    /**
     * 设置菜单是否可点击
     *
     * @param b true为可点击
     */
    public void setTabClickable(boolean b) {
        // Steps by 2 so only tabs, not dividers, change.
        for (int i = 0; i < tabBar.getChildCount(); i += 2) {
            tabBar.getChildAt(i).setClickable(b);
        }
    }

    public void setTabOnclickListen(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * 设置顶部按钮文字
     */
    public void setTabText(String text) {
        // Only renames the open tab; when the menu is closed the call does nothing.
        if (currentTab != -1) {
            ((TextView) tabBar.getChildAt(currentTab)).setText(text);
        }
    }


    /**
     * Receives the tab's index in the tabTexts list.
     */
    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
