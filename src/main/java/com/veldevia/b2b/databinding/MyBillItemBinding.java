/*
 * Pairs the icon and dec views of the item_mybill layout with typed fields and binds nothing to
 * them. The constructor sizes the bindings array at three (the root plus two ids), casts slots 1
 * and 2, stores itself on the root and marks itself dirty. All later calls only set or clear that
 * single flag.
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
 * Binding for the item_mybill layout.
 */
public class MyBillItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // icon takes slot 1 and dec takes slot 2; the constructor's casts depend on these numbers.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.dec, 2);
    }
    @NonNull
    public final TextView dec;
    @NonNull
    public final ImageView icon;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public MyBillItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 3 slots: the root at 0, icon at 1 and dec at 2.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.dec = (TextView) bindings[2];
        this.icon = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static MyBillItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout by throwing, with the tag found in the message.
        if (!"layout/item_mybill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyBillItemBinding(bindingComponent, view);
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

    /**
     * Nonzero from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    /**
     * Returns false for all ids, so no variable can be set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the one flag bit in use and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
