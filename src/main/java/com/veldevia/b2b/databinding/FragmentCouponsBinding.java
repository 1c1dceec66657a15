/*
 * Binds a layout whose root is an AutoSwipeRefreshLayout holding a RecyclerView, a LinearLayout
 * and a TextView. The inflate() overloads go through DataBindingUtil with
 * R.layout.fragment_coupons, while bind() builds the object straight from a view tagged
 * "layout/fragment_coupons_0". The constructor fills four slots from sViewsWithIds and ends with
 * invalidateAll(). The only shared state is the dirty flag, guarded by synchronized(this) in every
 * method that touches it.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class FragmentCouponsBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llEnter;
    @NonNull
    public final RecyclerView rlvSupplier;
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvEnter;
    private long mDirtyFlags = -1;

    public FragmentCouponsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, and R.id.rlv_supplier, R.id.ll_enter and R.id.tv_enter at 1,
        // 2 and 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llEnter = (LinearLayout) bindings[2];
        this.rlvSupplier = (RecyclerView) bindings[1];
        // The root itself is the refresh layout, so there is no separate rootLayout field.
        this.swipeRefreshLayout = (AutoSwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        this.tvEnter = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv_supplier, 1);
        sViewsWithIds.put(R.id.ll_enter, 2);
        sViewsWithIds.put(R.id.tv_enter, 3);
    }

    @NonNull
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent() and delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCouponsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_coupons, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), since the constructor
            // leaves the flag at 1.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable is ignored and false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @NonNull
    public static FragmentCouponsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/fragment_coupons_0".equals(view.getTag())) {
            return new FragmentCouponsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
