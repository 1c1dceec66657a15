/*
 * Binds the activity_searchresellgoods layout: a root LinearLayout with an ImageView, a
 * LinearLayout, an EditText, a TextView and a FrameLayout, the last published as flContent.
 * mapBindings fills six slots from the id table. No include or variable exists, so the dirty flag
 * only records that a rebind was asked for, and executeBindings just clears it. bind rejects roots
 * not tagged for this layout.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class SearchResellGoodsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the id table alone assigns slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_pop_search, 2);
        sViewsWithIds.put(R.id.searchEditText, 3);
        sViewsWithIds.put(R.id.searchTextView, 4);
        // The view with id f goes to slot 5 and is exposed as flContent.
        sViewsWithIds.put(R.id.f, 5);
    }
    // views
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llPopSearch;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final TextView searchTextView;

    public SearchResellGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five ids at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[5];
        this.ivBack = (ImageView) bindings[1];
        this.llPopSearch = (LinearLayout) bindings[2];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mRootLayout.setTag(null);
        this.searchEditText = (EditText) bindings[3];
        this.searchTextView = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind once all fields are set.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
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
        // Only this binding's flag is set; there is no child binding to invalidate.
        requestRebind();
    }

    @NonNull
    public static SearchResellGoodsBinding bind(@NonNull View view,
                                                @Nullable android.databinding.DataBindingComponent component) {
        // The tag includes the ViewDataBinding layout name, and the root view must have a tag set
        if (!"layout/activity_searchresellgoods_0".equals(view.getTag())) {
            // A null tag also fails the check and lands here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchResellGoodsBinding(component, view);
    }

}
