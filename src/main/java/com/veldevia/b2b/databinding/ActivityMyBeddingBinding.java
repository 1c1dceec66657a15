/*
 * Gives typed fields for the views of the layout tagged activity_my_bedding and for its included
 * common_header binding. mapBindings fills 7 slots (0 root, 1 header, 2 to 6 id-mapped views) that
 * the constructor casts into fields. With no variables or observed fields, a single dirty flag
 * tracks state. invalidateAll sets it and dirties the header, executeBindings clears it and runs
 * the header, and hasPendingBindings reports true if either is dirty.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityMyBeddingBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(7);
        // The header lives inside the root (slot 0) and its binding takes slot 1, so the id-mapped
        // views start at 2.
        sIncludes.setIncludes(
                0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bedding_amount, 2);
        sViewsWithIds.put(R.id.tv_bedding_used, 3);
        sViewsWithIds.put(R.id.title_icon, 4);
        sViewsWithIds.put(R.id.tv_supplier_total_count, 5);
        sViewsWithIds.put(R.id.rv_supplier_list, 6);
    }

    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView supplierList;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final TextView beddingAmount;
    @NonNull
    public final TextView beddingUsed;
    @NonNull
    public final TextView supplierTotalCount;
    private long mDirtyFlags = -1;

    public ActivityMyBeddingBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 7 must exceed the highest slot, which is 6 for rv_supplier_list.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot 1 holds the header's binding object, not a View.
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        this.supplierList = (RecyclerView) bindings[6];
        this.titleIcon = (ImageView) bindings[4];
        this.beddingAmount = (TextView) bindings[2];
        this.beddingUsed = (TextView) bindings[3];
        this.supplierTotalCount = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyBeddingBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Throws on a null or foreign tag instead of casting views from another layout.
        if (!"layout/activity_my_bedding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:".concat(String.valueOf(view.getTag())));
        }
        return new ActivityMyBeddingBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings immediately, after this binding's flag is cleared.
        executeBindingsOn(commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only consulted when this binding's own flag is 0.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit, since no variables or fields need their own.
            mDirtyFlags = 1;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }
}
