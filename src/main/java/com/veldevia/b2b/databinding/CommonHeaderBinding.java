/*
 * Binds the views of a header layout, made of a toolbar, an image, two text views and a plain
 * View, and tracks whether a rebind is pending with one long flag. mapBindings fills a six-slot
 * array from sViewsWithIds, and the constructor casts each slot to its field; there are no
 * includes. invalidateAll() sets the flag and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it, all under the instance lock. ActivityWithdrawDetailBinding holds
 * one of these and calls these methods on it.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class CommonHeaderBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View divLine;
    @NonNull
    public final ImageView ivBaseBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBaseRight;
    @NonNull
    public final TextView tvBaseTitle;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending from the start. invalidateAll() later narrows
     * it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public CommonHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root LinearLayout and 1 to 5 follow sViewsWithIds, so R.id.div_line
        // at 5 becomes divLine.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.divLine = (View) bindings[5];
        this.ivBaseBack = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvBaseRight = (TextView) bindings[4];
        this.tvBaseTitle = (TextView) bindings[3];
        setRootTag(root);
        // Called after all fields are set, so the first requested rebind finds a complete binding;
        // it leaves the flag at 1.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_base_back, 2);
        sViewsWithIds.put(R.id.tv_base_title, 3);
        sViewsWithIds.put(R.id.tv_base_right, 4);
        sViewsWithIds.put(R.id.div_line, 5);
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the lock is what makes hasPendingBindings() return false afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id; no variable is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @NonNull
    public static CommonHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/common_header_0".equals(view.getTag())) {
            return new CommonHeaderBinding(bindingComponent, view);
        }
        // Any other tag, null included, ends in this exception rather than in a half-built
        // binding.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
