/*
 * Binds a layout whose root LinearLayout holds two images, a RelativeLayout, an
 * AutoSwipeRefreshLayout and a RecyclerView, each as a public field. Construction maps six slots
 * from sViewsWithIds, clears the root's layout tag, attaches this binding with setRootTag and
 * calls invalidateAll(), which sets the dirty flag and requests a rebind. executeBindings() later
 * clears that flag under the same lock that hasPendingBindings() uses. Callers get an instance
 * from inflate(), which goes through DataBindingUtil, or from bind() on a view already tagged
 * "layout/fragment_home_0".
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class FragmentHomeBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefreshLayout;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_scan, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        // The id here is R.id.srl, and its slot fills the swipeRefreshLayout field.
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }

    public FragmentHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, then 1 to 5 in sViewsWithIds order, so R.id.listView at 5
        // becomes listView.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivScan = (ImageView) bindings[1];
        this.ivSearch = (ImageView) bindings[3];
        this.listView = (RecyclerView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlSearch = (RelativeLayout) bindings[2];
        this.swipeRefreshLayout = (AutoSwipeRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload that passes the component from DataBindingUtil.getDefaultComponent() on to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_home and returns the binding, which is cast
        // here; attachToRoot follows LayoutInflater's meaning for root.
        return (FragmentHomeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock, so a concurrent invalidateAll() or executeBindings()
            // is seen whole.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change ever triggers a rebind through this path.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/fragment_home_0".equals(view.getTag())) {
            return new FragmentHomeBinding(bindingComponent, view);
        }
        // A tag mismatch, including a missing tag, ends here with the actual tag in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
