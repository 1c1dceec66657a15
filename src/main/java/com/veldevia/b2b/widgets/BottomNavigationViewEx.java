package com.veldevia.b2b.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldevia.b2b.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The design library's BottomNavigationView (28.0.0) with the switches the main screen sets:
 * label animation, shifting modes, label text size, icon size, and the link to a ViewPager. The
 * label animation values are private fields of BottomNavigationItemView, set by reflection.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    private boolean animationEnabled = true;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Off: the checked item neither moves its icon nor scales its label.
     */
    public void enableAnimation(boolean enable) {
        animationEnabled = enable;
        applyLabelAnimation();
    }

    /**
     * Off: every item shows its label and all items are equally wide.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * Off: items do not move sideways when one is checked in shifting mode.
     */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /**
     * Text size in sp of both the checked and the unchecked label.
     */
    public void setTextSize(float sp) {
        for (BottomNavigationItemView item : getItemViews()) {
            ((TextView) item.findViewById(R.id.smallLabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            ((TextView) item.findViewById(R.id.largeLabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        applyLabelAnimation();
    }

    /**
     * Icon size in dp.
     */
    public void setIconSize(float width, float height) {
        float density = getResources().getDisplayMetrics().density;
        for (BottomNavigationItemView item : getItemViews()) {
            View icon = item.findViewById(R.id.icon);
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = (int) (width * density + 0.5f);
            params.height = (int) (height * density + 0.5f);
            icon.setLayoutParams(params);
        }
    }

    /**
     * Item i shows page i: checking an item turns the pager, and turning the pager checks the item.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < getMenu().size()) {
                    getMenu().getItem(position).setChecked(true);
                }
            }
        });
        setOnNavigationItemSelectedListener(new OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Menu menu = getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    if (menu.getItem(i) == item) {
                        viewPager.setCurrentItem(i, false);
                        break;
                    }
                }
                return true;
            }
        });
    }

    private List<BottomNavigationItemView> getItemViews() {
        List<BottomNavigationItemView> items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomNavigationMenuView) {
                BottomNavigationMenuView menuView = (BottomNavigationMenuView) getChildAt(i);
                for (int j = 0; j < menuView.getChildCount(); j++) {
                    items.add((BottomNavigationItemView) menuView.getChildAt(j));
                }
            }
        }
        return items;
    }

    /**
     * Sets what BottomNavigationItemView computes from its two label sizes (shift and scale of the
     * checked item), or the neutral values when the animation is off, and redraws each item.
     */
    private void applyLabelAnimation() {
        for (BottomNavigationItemView item : getItemViews()) {
            float small = ((TextView) item.findViewById(R.id.smallLabel)).getTextSize();
            float large = ((TextView) item.findViewById(R.id.largeLabel)).getTextSize();
            setItemField(item, "shiftAmount", animationEnabled ? small - large : 0f);
            setItemField(item, "scaleUpFactor", animationEnabled ? large / small : 1f);
            setItemField(item, "scaleDownFactor", animationEnabled ? small / large : 1f);
            item.setChecked(item.getItemData() != null && item.getItemData().isChecked());
        }
    }

    private static void setItemField(BottomNavigationItemView item, String name, float value) {
        try {
            Field field = BottomNavigationItemView.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setFloat(item, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("design library without BottomNavigationItemView." + name, e);
        }
    }
}
