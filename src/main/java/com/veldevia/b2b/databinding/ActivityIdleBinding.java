/*
 * Gives typed fields for the views of the layout tagged activity_idle and for its included
 * common_header binding. Static tables tell mapBindings which of 8 slots each view lands in. The
 * constructor casts those slots into fields and registers the header as contained. With no
 * variables or observed fields, state is one dirty flag: invalidateAll sets it and also dirties
 * the header, executeBindings clears it, and hasPendingBindings reads it alongside the header's.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class ActivityIdleBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 8 binding slots: 0 is the root, 1 the header include, and 2 to 7 the
        // id-mapped views. mapBindings is given the same 8.
        sIncludes = new IncludedLayouts(8);
        // The header include is a child of slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(
                0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_filter, 2);
        sViewsWithIds.put(R.id.tv_release_time, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.asrl_idle_goods_list, 6);
        sViewsWithIds.put(R.id.rv_idle_goods_list, 7);
    }

    @NonNull
    public final AutoSwipeRefreshLayout idleGoodsRefresh;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView searchImage;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout filterLayout;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final TextView releaseTimeText;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public ActivityIdleBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view's class in the layout, or construction fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.idleGoodsRefresh = (AutoSwipeRefreshLayout) bindings[6];
        this.arrowImage = (ImageView) bindings[4];
        this.searchImage = (ImageView) bindings[5];
        // Slot 1 holds the header's binding object rather than a View.
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, leaving its plain tag
        // free.
        this.rootLayout.setTag(null);
        this.filterLayout = (RelativeLayout) bindings[2];
        this.goodsList = (RecyclerView) bindings[7];
        this.releaseTimeText = (TextView) bindings[3];
        setRootTag(root);
        // Replaces the initial -1 with the single flag and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static ActivityIdleBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails here, giving a message that ends in "null".
        if (!"layout/activity_idle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:".concat(String.valueOf(view.getTag())));
        }
        return new ActivityIdleBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the same lock that invalidateAll and hasPendingBindings
        // take.
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass.
        executeBindingsOn(commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // The header is dirtied before requestRebind, so the scheduled pass finds both bindings
        // pending.
        commonHeader.invalidateAll();
        requestRebind();
    }
}
