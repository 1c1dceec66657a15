/*
 * Gives typed access to the TabLayout and ViewPager of a tab-page layout whose root is a
 * LinearLayout, building the binding from an already inflated view through bind(). The constructor
 * fills a three-slot array with mapBindings(), keeps the root in a private field, stores the other
 * two views in public fields, and then marks the binding dirty through invalidateAll().
 * executeBindings() only resets that flag, because the layout declares no variables or observable
 * fields.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;

public class IncludeBillTabPageBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must agree with the indices cast in the constructor. The root is slot
     * 0 and has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TabLayout tlTab;
    @NonNull
    public final ViewPager vpBillList;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_tab, 1);
        sViewsWithIds.put(R.id.vp_bill_list, 2);
    }

    public IncludeBillTabPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping, so calling bind() on the same view a second
        // time throws.
        this.rootLayout.setTag(null);
        this.tlTab = (TabLayout) bindings[1];
        this.vpBillList = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IncludeBillTabPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout. Any other tag, null included, ends in a
        // RuntimeException that names the tag.
        if ("layout/include_bill_tab_page_0".equals(view.getTag())) {
            return new IncludeBillTabPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        // Takes the flag and zeroes it. No view is set here, since the layout has nothing to bind.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while dirtyFlags is nonzero, from construction until executeBindings() resets it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since zero fields were registered in the super call.
        return false;
    }
}
