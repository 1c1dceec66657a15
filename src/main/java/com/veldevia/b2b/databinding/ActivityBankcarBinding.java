/*
 * Holds typed references to the bank card page's back button, right title text, refresh layout,
 * card list and add button, and nothing more. The constructor maps six slots by the id table,
 * casts them, tags the root and marks the binding dirty. With no variables, executeBindings only
 * clears that mark.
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
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

/**
 * Binding for activity_bankcar: its own title bar above the bank card list.
 */
public class ActivityBankcarBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, then one slot per id.
        sIncludes = null;
        // Slot numbers 1 to 5 must match the indexes read in the constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_right, 2);
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.rv_right, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
    }

    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvRight;
    @NonNull
    public final AutoSwipeRefreshLayout srl;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvRight;
    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityBankcarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five ids. rvRight and srl are cast to RecyclerView and
        // AutoSwipeRefreshLayout, so those ids must sit on views of those types.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done.
        this.rootLayout.setTag(null);
        this.rvRight = (RecyclerView) bindings[4];
        this.srl = (AutoSwipeRefreshLayout) bindings[3];
        this.tvAdd = (TextView) bindings[5];
        this.tvRight = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which here does nothing but reset the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBankcarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check keeps a view from another layout from being cast into these fields; a
        // mismatch throws RuntimeException.
        if (!"layout/activity_bankcar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankcarBinding(bindingComponent, view);
    }
}
