package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class ActivityRebateReceivableBinding extends ViewDataBinding {
    /**
     * Sized 4 to match mapBindings: root at 0, included header at 1, srl at 2 and rv at 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    private final CommonHeaderBinding commonHeaderBinding;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first
     * executeBindings() clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AutoSwipeRefreshLayout srl;

    static {
        // The root layout (index 0) holds one include, common_header, whose binding fills slot 1.
        includes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        viewIndexMap.put(R.id.srl, 2);
        viewIndexMap.put(R.id.rv, 3);
    }

    public ActivityRebateReceivableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] os = mapBindings(bindingComponent, root, 4, includes, viewIndexMap);

        commonHeaderBinding = (CommonHeaderBinding) os[1];
        setContainedBinding(commonHeaderBinding);
        rootLayout = (LinearLayout) os[0];
        // bind() checks this tag, so once it is cleared the view no longer passes bind().
        rootLayout.setTag(null);
        rv = (RecyclerView) os[3];
        srl = (AutoSwipeRefreshLayout) os[2];

        setRootTag(root);
        // Runs last because invalidateAll() calls into commonHeaderBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @NonNull
    public static ActivityRebateReceivableBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag also fails here, and the message then shows "null".
        if (!"layout/activity_rebate_receivable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRebateReceivableBinding(component, view);
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dataDirtyFlags = -1;
        // The read and reset happen under one lock, so an invalidateAll() on another thread is not
        // lost.
        synchronized (this) {
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        executeBindingsOn(commonHeaderBinding);
    }

    // Pending if this binding or the included header is dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderBinding.hasPendingBindings()) {
            return true;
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

    // Marks everything dirty, including the header, and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        commonHeaderBinding.invalidateAll();
        requestRebind();
    }

}
