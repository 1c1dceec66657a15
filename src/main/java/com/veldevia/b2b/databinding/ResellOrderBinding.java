/*
 * Binds the activity_resellorder layout: a root LinearLayout holding an included common_header, a
 * TabLayout and a ViewPager, with the last two exposed as public fields for callers to set up. The
 * static tables tell mapBindings which array slot each view and the include go into, and the
 * constructor then reads its fields back out of that array by slot number. No variables are bound,
 * so the dirty flag only records that a rebind was requested, and execution and pending checks are
 * passed on to the header's binding. Instances come from bind, which rejects any view not tagged
 * for this layout.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;

public class ResellOrderBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the common_header binding, and 2 and 3 the two views with
        // ids below; the same count is passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_status, 2);
        sViewsWithIds.put(R.id.vp_order, 3);
    }
    // views
    @NonNull
    public final TabLayout tlStatus;
    @NonNull
    public final ViewPager vpOrder;
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final CommonHeaderBinding includeCommonHeader;

    public ResellOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeCommonHeader = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includeCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried; setRootTag below then stores this binding on the
        // root instead.
        this.mRootLayout.setTag(null);
        this.tlStatus = (TabLayout) bindings[2];
        this.vpOrder = (ViewPager) bindings[3];
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences
        // includeCommonHeader; it marks this binding dirty and schedules the first rebind.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag in one locked step, so an invalidateAll on another thread
        // either lands before the reset and is handled now, or lands after it and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeCommonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        includeCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ResellOrderBinding bind(@NonNull View view,
                                          @Nullable android.databinding.DataBindingComponent component) {
        // The tag includes the ViewDataBinding layout name, and the root view must have a tag set
        if (!"layout/activity_resellorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResellOrderBinding(component, view);
    }

}
