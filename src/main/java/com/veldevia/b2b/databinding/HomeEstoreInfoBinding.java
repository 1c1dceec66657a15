/*
 * Exposes the icon and two text views of the item_home_estore_info layout as typed fields, with no
 * data expressions behind them. Construction maps the hierarchy into four slots (the root plus
 * three ids), casts them, tags the root with this binding and calls invalidateAll. After that only
 * the dirty flag changes: invalidateAll sets it and executeBindings clears it.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Binding for the item_home_estore_info layout.
 */
public class HomeEstoreInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 pair with the casts in the constructor; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.tv_estore_address, 2);
        sViewsWithIds.put(R.id.tv_estore_channel, 3);
    }
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tvEstoreAddress;
    @NonNull
    public final TextView tvEstoreChannel;
    /**
     * -1 until invalidateAll narrows it to 0x1; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public HomeEstoreInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Size 4 covers the root and the three mapped views, so slot 3 is the highest index the
        // constructor reads.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEstoreAddress = (TextView) bindings[2];
        this.tvEstoreChannel = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static HomeEstoreInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast on a view from another layout and names the tag it found.
        if (!"layout/item_home_estore_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeEstoreInfoBinding(bindingComponent, view);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    /**
     * Always false, because no variable id is recognised.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields were registered (the 0 passed to super), so there is never a change to
     * react to.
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
