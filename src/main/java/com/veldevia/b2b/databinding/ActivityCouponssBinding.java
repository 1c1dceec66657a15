/*
 * Binds a 7-slot layout: a root LinearLayout with an included header, an empty-state LinearLayout,
 * an AutoSwipeRefreshLayout wrapping a RecyclerView, and an enter row with its text. Unlike the
 * sibling bindings here, rootLayout is public. The constructor maps the slots once and casts them
 * into fields. Rebinding only forwards to the header binding, with dirtyFlags tracking whether a
 * pass is due.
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
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class ActivityCouponssBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The header include hangs off slot 0 and fills slot 1. The ids then fix slots 2 to 6, for
        // example R.id.srl to slot 3, which becomes swipeRefreshLayout.
        INCLUDES.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        VIEWS_WITH_IDS.put(R.id.ll_noorder, 2);
        VIEWS_WITH_IDS.put(R.id.srl, 3);
        VIEWS_WITH_IDS.put(R.id.rlv_supplier, 4);
        VIEWS_WITH_IDS.put(R.id.ll_enter, 5);
        VIEWS_WITH_IDS.put(R.id.tv_enter, 6);
    }

    @NonNull
    public final LinearLayout enterLayout;
    @NonNull
    public final LinearLayout noOrderLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final RecyclerView supplierRecyclerView;
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView enterText;
    /**
     * The initial -1 keeps the binding pending until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ActivityCouponssBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Each array index is a slot number, and each cast below must match the view type at that
        // slot.
        Object[] bindings = mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS);
        this.enterLayout = (LinearLayout) bindings[5];
        this.noOrderLayout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root once it is held in a field.
        this.rootLayout.setTag(null);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // The header becomes a child binding so it executes and invalidates with this one.
        setContainedBinding(this.commonHeader);
        this.supplierRecyclerView = (RecyclerView) bindings[4];
        this.swipeRefreshLayout = (AutoSwipeRefreshLayout) bindings[3];
        this.enterText = (TextView) bindings[6];
        setRootTag(view);
        // Needs commonHeader already assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    @NonNull
    public static ActivityCouponssBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from any other layout, or without a tag, fail here with the offending tag in the
        // message.
        if (!"layout/activity_couponss_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponssBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared atomically, so invalidation during this pass is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the header has pending work.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so nothing is ever stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist to react to.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass. The header is invalidated next, then a
            // rebind is requested.
            dirtyFlags = 1;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }
}
