/*
 * Binds the wallet screen's layout to a RecyclerView field and the shared common_header include.
 * mapBindings() fills three slots from the static tables, and the constructor casts them,
 * registers the header as a contained binding and calls invalidateAll(). Dirty state is a single
 * long guarded by the instance lock. invalidateAll() sets it, hasPendingBindings() reads it, and
 * executeBindings() clears it before running the header's bindings.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;

public class ActivityMywalletBinding extends android.databinding.ViewDataBinding {


    /**
     * Slot 0 holds the include's container, slot 1 the header binding, and slot 2 the view with id
     * recyclerView. The 3 here must equal the count given to mapBindings().
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Slot 2 is read back in the constructor as rvRecyclerView.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final RecyclerView rvRecyclerView;


    @Nullable
    private final CommonHeaderBinding mCommonHeader;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityMywalletBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts rely on slot 1 holding a CommonHeaderBinding. hasPendingBindings() and
        // invalidateAll() call mCommonHeader without a null check.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mCommonHeader = (CommonHeaderBinding) bindings[1];
        this.setContainedBinding(this.mCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Slot 0 has no entry in sViewsWithIds, and its plain tag is cleared here.
        this.mRootLayout.setTag(null);
        this.rvRecyclerView = (RecyclerView) bindings[2];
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
        if (mCommonHeader.hasPendingBindings()) {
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

    public void invalidateAll() {
        // Set under the same lock that hasPendingBindings() and executeBindings() use. From here
        // until executeBindings() zeroes the flags, hasPendingBindings() returns true.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ActivityMywalletBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // A view whose tag is null or any other string throws here, and the message includes the
        // tag actually found.
        if (!"layout/activity_mywallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMywalletBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.mCommonHeader);
    }
}
