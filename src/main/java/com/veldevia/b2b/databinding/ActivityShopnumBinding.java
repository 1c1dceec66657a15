/*
 * Gives typed access to the activity_shopnum layout: a refresh container, a recycler, an add text
 * and the common_header include. The constructor has mapBindings fill a 5-slot array (root 0,
 * header 1, the three id-mapped views 2 to 4) and casts each slot into a field. With no variables
 * in the layout, invalidateAll, executeBindings and hasPendingBindings only handle a dirty flag
 * and forward to the header binding.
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

public class ActivityShopnumBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvRight;
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvAdd;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit so the binding starts pending; invalidateAll uses 1 and a pass resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.srl goes to slot 2 and becomes swipeRefresh.
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv_right, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
    }

    public ActivityShopnumBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Lets the header hand its rebind requests to this binding.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.rvRight = (RecyclerView) bindings[3];
        this.swipeRefresh = (AutoSwipeRefreshLayout) bindings[2];
        this.tvAdd = (TextView) bindings[4];
        setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityShopnumBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects a root tagged for any other layout with a RuntimeException.
        if (!"layout/activity_shopnum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopnumBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared under the same lock that invalidateAll uses.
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
        // The header's own pending work also keeps this binding pending.
        if (this.commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The header is invalidated too, so the scheduled pass rebinds it fully.
        this.commonHeader.invalidateAll();
        this.requestRebind();
    }
}
