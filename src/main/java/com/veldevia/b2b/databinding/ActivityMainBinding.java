/*
 * Gives typed fields for the view pager and bottom navigation view in the layout tagged
 * activity_main. mapBindings fills a 3-slot array (0 root, 1 pager, 2 navigation) that the
 * constructor casts into fields. With no includes, variables or observed fields, the only binding
 * state is one dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.BottomNavigationViewEx;
import com.veldevia.b2b.widgets.NoScrollViewPager;

public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.bottomnavview, 2);
    }

    @NonNull
    public final BottomNavigationViewEx bottomNavView;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    private long mDirtyFlags = -1;

    public ActivityMainBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the root plus the two ids mapped above. The casts throw ClassCastException if the
        // layout's view classes differ.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bottomNavView = (BottomNavigationViewEx) bindings[2];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root was found through its marker tag, which is cleared here after use.
        this.rootLayout.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMainBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the activity_main marker, null included.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:".concat(String.valueOf(view.getTag())));
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            // No expressions exist, so the pass ends after resetting the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the lone bit; requestRebind then schedules a pass that clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
