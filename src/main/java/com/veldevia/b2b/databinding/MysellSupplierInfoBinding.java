/*
 * Gives typed handles to the supplier name, the image and the arrears and check-detail views of
 * the item_mysell_supplier_info layout without binding data. mapBindings fills six slots with the
 * RelativeLayout root at 0. The constructor casts slots 1 to 5 to their fields, records itself on
 * the root and marks itself dirty. The dirty flag is the only state: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Binding for the item_mysell_supplier_info layout.
 */
public class MysellSupplierInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 5. arrears_sum (slot 3) and tv_arrears_sum (slot 4) are separate
        // views with separate fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_supplier_name, 1);
        sViewsWithIds.put(R.id.mon, 2);
        sViewsWithIds.put(R.id.arrears_sum, 3);
        sViewsWithIds.put(R.id.tv_arrears_sum, 4);
        sViewsWithIds.put(R.id.tv_check_detail, 5);
    }
    @NonNull
    public final TextView arrearsSum;
    @NonNull
    public final ImageView mon;
    @NonNull
    public final TextView tvArrearsSum;
    @NonNull
    public final TextView tvCheckDetail;
    @NonNull
    public final TextView tvSupplierName;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public MysellSupplierInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 6 = root plus five ids.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.arrearsSum = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The layout must hold an ImageView at this slot, or the cast fails during construction.
        this.mon = (ImageView) bindings[2];
        this.tvArrearsSum = (TextView) bindings[4];
        this.tvCheckDetail = (TextView) bindings[5];
        this.tvSupplierName = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static MysellSupplierInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_mysell_supplier_info layout; otherwise a
        // RuntimeException reports the tag found.
        if (!"layout/item_mysell_supplier_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MysellSupplierInfoBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound; only the dirty flags are cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Only this binding's own flag matters, because it contains no other bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Zero observable fields were passed to super, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
