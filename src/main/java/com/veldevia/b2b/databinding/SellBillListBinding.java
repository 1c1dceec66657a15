/*
 * Binds the activity_sell_bill_list layout: a root LinearLayout with an included common_header,
 * two TextViews and a RecyclerView. mapBindings fills five slots from the static tables, and the
 * constructor casts them into fields. No variables are bound, so a rebind only runs the header
 * binding, and the dirty flag just marks that a pass was requested. bind rejects roots not tagged
 * for this layout.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class SellBillListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the header binding, then tv_amount at 2, tv_status at 3 and
        // recyclerView at 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The header include sits inside the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final CommonHeaderBinding includeCommonHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvStatus;

    public SellBillListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includeCommonHeader = (CommonHeaderBinding) bindings[1];
        // Makes the header a child, so its rebind requests go through this binding.
        setContainedBinding(this.includeCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag before setRootTag attaches this binding.
        this.mRootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.tvAmount = (TextView) bindings[2];
        this.tvStatus = (TextView) bindings[3];
        setRootTag(root);
        // Last, since invalidateAll dereferences includeCommonHeader.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so an invalidateAll made during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        // The header's pending bindings run inside this pass.
        executeBindingsOn(this.includeCommonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending only on the header still makes this binding report true.
        if (includeCommonHeader.hasPendingBindings()) {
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
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Passes the full invalidation on to the header.
        includeCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static SellBillListBinding bind(@NonNull View view,
                                           @Nullable android.databinding.DataBindingComponent component) {
        // The tag includes the ViewDataBinding layout name, and the root view must have a tag set
        if (!"layout/activity_sell_bill_list_0".equals(view.getTag())) {
            // Also thrown for a null tag, so bind must be given this layout's root view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SellBillListBinding(component, view);
    }

}
