/*
 * Gives typed access to the views of activity_aftersales, a title bar with back and right icons
 * plus a TabLayout and a ViewPager, through a 7-slot array filled by mapBindings. With no includes
 * and no variables, its binding state is a single dirty flag. invalidateAll sets the flag,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Binding for activity_aftersales: its own title bar above the status tabs and their pager.
 */
public class ActivityAftersalesBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, then one slot per id.
        sIncludes = null;
        // The ids take slots 1 to 6, so together with the root the array needs 7 entries.
        // sIncludes stays null because nothing is included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tl_status, 5);
        sViewsWithIds.put(R.id.vp_supplier, 6);
    }

    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tlStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager vpSupplier;
    /**
     * Starts at -1, is set to 0x1 by invalidateAll and is returned to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAftersalesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Puts the root in slot 0 and the other views in slots 1 to 6 from the id table. Each cast
        // below must use the same slot; for example, tl_status is in slot 5 and becomes tlStatus.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.ivRight = (ImageView) bindings[4];
        this.llTitle = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag below then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.tlStatus = (TabLayout) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.vpSupplier = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit exists, and requestRebind schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAftersalesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag passes. A null or different tag throws, with that
        // tag in the message.
        if (!"layout/activity_aftersales_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAftersalesBinding(bindingComponent, view);
    }
}
