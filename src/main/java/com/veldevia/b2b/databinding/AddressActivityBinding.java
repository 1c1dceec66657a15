/*
 * Wires the activity_address layout's views to typed fields and hands all binding work to an
 * included common_header binding. The constructor has mapBindings fill a five-slot array, casts
 * each slot to its field, registers the header as a contained binding and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own dirty flag
 * and then forward to the header, so the header is refreshed whenever this binding is.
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

/**
 * Binding for the activity_address layout, which includes common_header.
 */
public class AddressActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes common_header, whose binding lands in slot 1. The table is
        // sized for the five slots mapBindings fills: root, header, srl, rv_right and tv_add.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Maps each view id to its slot in the bindings array. Slots 2 to 4 follow the header's
        // slot 1, and the constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv_right, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
    }
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final RecyclerView rvRight;
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvAdd;
    /**
     * Starts at -1, so a fresh binding reads as pending. Every method that touches it holds this
     * object's monitor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public AddressActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvRight = (RecyclerView) bindings[3];
        this.swipeRefresh = (AutoSwipeRefreshLayout) bindings[2];
        this.tvAdd = (TextView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static AddressActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view that is not an activity_address root fails here, and the tag found is put in the
        // exception message.
        if (!"layout/activity_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressActivityBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included header has bindings to run.
        executeBindingsOn(commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses. The header is invalidated too, and the
            // rebind scheduled next reaches it through executeBindingsOn.
            mDirtyFlags = 0x1L;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }
}
