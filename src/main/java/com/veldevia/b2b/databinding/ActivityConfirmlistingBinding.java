/*
 * Binds a 4-slot layout: a root LinearLayout, an included header, an order-number text and a goods
 * RecyclerView. The constructor maps the slots once, casts them into fields, tags the root and
 * then calls invalidateAll. Rebinding only forwards to the header binding, because the binding has
 * no variables or observed fields. The dirtyFlags field tracks whether a pass is due.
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

public class ActivityConfirmlistingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The header include is parented by slot 0 and its binding occupies slot 1.
        // R.id.tv_list_orderno maps to slot 2 and R.id.rv_goods to slot 3, matching the casts
        // below.
        INCLUDES.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        VIEWS_WITH_IDS.put(R.id.tv_list_orderno, 2);
        VIEWS_WITH_IDS.put(R.id.rv_goods, 3);
    }

    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView goodsRecyclerView;
    @NonNull
    public final TextView orderNoText;
    /**
     * All bits are set initially, so the binding reports pending until it first executes.
     */
    private long dirtyFlags = -1L;

    public ActivityConfirmlistingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Registered as a child so the header runs inside this binding's executeBindings.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag carried by the root view.
        this.rootLayout.setTag(null);
        this.goodsRecyclerView = (RecyclerView) bindings[3];
        this.orderNoText = (TextView) bindings[2];
        setRootTag(view);
        // Kept after every field assignment because invalidateAll reaches into commonHeader.
        invalidateAll();
    }

    @NonNull
    public static ActivityConfirmlistingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag means the view was not inflated from this layout.
        if (!"layout/activity_confirmlisting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmlistingBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap under the lock keeps an invalidation that races this pass from being lost.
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
        // The result reflects the child too, so callers waiting for a settled view see the
        // header's work.
        if (commonHeader.hasPendingBindings()) {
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
        synchronized (this) {
            // The value 1 marks a full rebind. The header is invalidated next and a rebind is
            // scheduled.
            dirtyFlags = 1;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }
}
