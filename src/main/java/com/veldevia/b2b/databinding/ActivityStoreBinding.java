/*
 * Gives typed access to the activity_store layout: a category list, a right-hand recycler, a
 * container and a text view, and the common_header include. mapBindings walks the inflated tree
 * once into a 6-slot array (root 0, header 1, ids 2 to 5), and the constructor casts each slot
 * into a field. Rebinding is limited to the header: invalidateAll dirties both and schedules a
 * pass, executeBindings clears the flag and runs the header, and hasPendingBindings checks both.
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
import android.widget.ListView;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityStoreBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNoGoods;
    @NonNull
    public final ListView lvCategory;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvRight;
    @NonNull
    public final TextView tvNo;
    /**
     * Starts as -1 so a new binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in total; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no, 2);
        sViewsWithIds.put(R.id.lv_category, 3);
        // R.id.ll_nogoods maps to slot 4, which is cast to llNoGoods.
        sViewsWithIds.put(R.id.ll_nogoods, 4);
        sViewsWithIds.put(R.id.rv_right, 5);
    }

    public ActivityStoreBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llNoGoods = (LinearLayout) bindings[4];
        this.lvCategory = (ListView) bindings[3];
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag once the root has been mapped.
        this.rootLayout.setTag((Object) null);
        this.rvRight = (RecyclerView) bindings[5];
        this.tvNo = (TextView) bindings[2];
        setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityStoreBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted.
        if (!"layout/activity_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Header work still pending keeps this binding pending too.
        if (this.commonHeader.hasPendingBindings()) {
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
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.commonHeader.invalidateAll();
        this.requestRebind();
    }
}
