/*
 * Binds a layout that includes the common header. It keeps the header's child binding and five
 * views found by id: a RecyclerView, three TextViews and a LinearLayout. There are no variables,
 * so no data is ever bound here. mDirtyFlags is the only state: invalidateAll sets it, and
 * executeBindings clears it and then runs the header binding. hasPendingBindings returns true
 * while this mask or the header still has work.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class DzfDetailBinding extends ViewDataBinding {

    /**
     * Seven slots: root 0, header include 1, and the views found by id in 2 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root at slot 0 holds the common_header include, and its binding is stored at slot 1.
        INCLUDES.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        // tvRealPayment reads slot 3, which comes from id tv_realpayment; llBt reads slot 4, and
        // tvBt1 and tvBt2 read slots 5 and 6.
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
        VIEWS_WITH_IDS.put(R.id.tv_realpayment, 3);
        VIEWS_WITH_IDS.put(R.id.ll_bt, 4);
        VIEWS_WITH_IDS.put(R.id.tv_bt1, 5);
        VIEWS_WITH_IDS.put(R.id.tv_bt2, 6);
    }

    @NonNull
    public final LinearLayout llBt;
    /**
     * Private, so outside code reaches only the views found by id, not the header binding.
     */
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvBt1;
    @NonNull
    public final TextView tvBt2;
    @NonNull
    public final TextView tvRealPayment;
    /**
     * -1 sets every bit, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1;

    public DzfDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at its slot, or construction throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.llBt = (LinearLayout) bindings[4];
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Links the header to this binding so that this binding's passes drive it.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag after mapping.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.tvBt1 = (TextView) bindings[5];
        this.tvBt2 = (TextView) bindings[6];
        this.tvRealPayment = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a header with pending work keeps the whole binding
        // pending.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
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
            mDirtyFlags = 1;
        }
        // The header is invalidated before requestRebind, so the scheduled pass also refreshes it.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask under the lock, so a concurrent invalidateAll is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the header's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(commonHeader);
    }

    @NonNull
    public static DzfDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only "layout/activity_dzfdetail_0"; a null or different tag throws
        // RuntimeException.
        if (!"layout/activity_dzfdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DzfDetailBinding(bindingComponent, view);
    }

}
