/*
 * Binds the activity_screen layout: a root RelativeLayout plus a LinearLayout, two TextViews and a
 * RecyclerView, all published as fields except the root. With no include, mapBindings fills five
 * plain view slots. The dirty flag is the only state, and executeBindings just clears it. Besides
 * bind, which wraps an already inflated view, it offers inflate, which builds the view tree
 * through DataBindingUtil and returns the binding for it.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ScreenBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the id table alone decides the slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.tv_reset, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReset;

    public ScreenBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, then ll_bottom, tv_reset, tv_confirm and recyclerView at 1 to
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llBottom = (LinearLayout) bindings[1];
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.tvConfirm = (TextView) bindings[3];
        this.tvReset = (TextView) bindings[2];
        setRootTag(root);
        // With no include to reach, invalidateAll here only sets the flag and schedules a rebind.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset to 0 so hasPendingBindings turns false after this pass; there is nothing else
            // to apply.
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
        // Only this binding's flag matters, since there is no child binding to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is rejected with false.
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
        requestRebind();
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root,
                                        boolean attachToRoot,
                                        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_screen and returns its binding; the cast relies on
        // that layout mapping to this class. When attachToRoot is true, the new views are added to
        // root.
        return (ScreenBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScreenBinding bind(@NonNull View view,
                                     @Nullable android.databinding.DataBindingComponent component) {
        // The tag includes the ViewDataBinding layout name, and the root view must have a tag set
        if (!"layout/activity_screen_0".equals(view.getTag())) {
            // Reached for any other tag, null included, so bind must be given the layout's root
            // view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreenBinding(component, view);
    }

}
