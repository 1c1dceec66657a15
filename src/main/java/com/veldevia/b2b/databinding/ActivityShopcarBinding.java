/*
 * Wraps the activity_shopcar layout, whose root view is itself a NoScrollViewPager. With no
 * includes and no id table, mapBindings returns a one-slot array holding just the root. The layout
 * binds nothing, so the rebind cycle only sets and clears a dirty flag.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldevia.b2b.widgets.NoScrollViewPager;

public class ActivityShopcarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NoScrollViewPager viewPager;
    private long mDirtyFlags = -1L;

    static {
        // Both tables stay null because the only bound view is the root, found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityShopcarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, ActivityShopcarBinding.sIncludes, ActivityShopcarBinding.sViewsWithIds);
        this.viewPager = (NoScrollViewPager) bindings[0];
        // Clears the root's marker tag after it has been found.
        this.viewPager.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityShopcarBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_shopcar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopcarBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no child bindings or expressions to run.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Without an included binding, pending work depends on this flag alone.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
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
            this.mDirtyFlags = 1L;
        }
        // Schedules a pass, which here only clears the flag again.
        this.requestRebind();
    }
}
