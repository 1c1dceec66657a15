/*
 * Wraps a layout whose root LinearLayout contains one PinnedSectionRecyclerView, exposed as prv. A
 * caller either inflates the layout through an inflate() overload, which goes through
 * DataBindingUtil with R.layout.fragment_account_detail_list, or passes an already inflated view
 * to bind(), which checks its tag first. After that the binding keeps only a pending flag under
 * the instance lock, set by invalidateAll() and cleared by executeBindings().
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.PinnedSectionRecyclerView;

public class FragmentAccountDetailListBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PinnedSectionRecyclerView prv;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prv, 1);
    }

    public FragmentAccountDetailListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 is R.id.prv.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prv = (PinnedSectionRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAccountDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload that supplies the binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding from the layout resource and the result is cast to
        // this class; attachToRoot decides whether the new view is added to root.
        return (FragmentAccountDetailListBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_account_detail_list, root, attachToRoot, bindingComponent);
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
            // Nonzero means a rebind is still owed: the value is 1 after invalidateAll() and 0
            // after executeBindings().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Requests a rebind, which calls executeBindings() and clears the flag set above.
        requestRebind();
    }

    @NonNull
    public static FragmentAccountDetailListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/fragment_account_detail_list_0".equals(view.getTag())) {
            return new FragmentAccountDetailListBinding(bindingComponent, view);
        }
        // Any view whose tag differs from "layout/fragment_account_detail_list_0", null included,
        // is rejected here.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
