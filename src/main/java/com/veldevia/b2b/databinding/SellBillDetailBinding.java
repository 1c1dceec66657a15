/*
 * Binds the activity_sell_bill_detail layout, which contains two included layouts and three amount
 * TextViews. common_header sits directly in the root, and include_bill_tab_page sits inside a
 * second LinearLayout. mapBindings uses the include table to put each child binding in its slot,
 * and the constructor registers both as contained bindings. executeBindings, hasPendingBindings
 * and invalidateAll each handle the header first and then the tab-page binding, so the screen
 * counts as pending while any of the three has work. bind rejects roots not tagged for this
 * layout.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class SellBillDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the inner LinearLayout, 2 and 3 the two include bindings,
        // and 4 to 6 the amount views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // include_bill_tab_page lives inside the view in slot 1 rather than in the root, and its
        // binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_bill_tab_page"},
            new int[] {3},
            new int[] {R.layout.include_bill_tab_page});
        // common_header lives in the root, and its binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {2},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bill_amount, 4);
        sViewsWithIds.put(R.id.tv_repayment_amount, 5);
        sViewsWithIds.put(R.id.tv_unrepayment_amount, 6);
    }
    // views
    @Nullable
    public final IncludeBillTabPageBinding includeBillTabPage;
    @NonNull
    private final LinearLayout llTop;
    @NonNull
    private final LinearLayout llBottom;
    @Nullable
    private final CommonHeaderBinding includeCommonHeader;
    @NonNull
    public final TextView tvBillAmount;
    @NonNull
    public final TextView tvRepaymentAmount;
    @NonNull
    public final TextView tvUnrepaymentAmount;

    public SellBillDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.includeBillTabPage = (IncludeBillTabPageBinding) bindings[3];
        // Both includes are registered as children, so a rebind requested by either is routed
        // through this binding.
        setContainedBinding(this.includeBillTabPage);
        this.includeCommonHeader = (CommonHeaderBinding) bindings[2];
        setContainedBinding(this.includeCommonHeader);
        this.llTop = (LinearLayout) bindings[0];
        this.llTop.setTag(null);
        // Slot 1, the parent of the tab-page include, has its tag cleared like the root's.
        this.llBottom = (LinearLayout) bindings[1];
        this.llBottom.setTag(null);
        this.tvBillAmount = (TextView) bindings[4];
        this.tvRepaymentAmount = (TextView) bindings[5];
        this.tvUnrepaymentAmount = (TextView) bindings[6];
        setRootTag(root);
        // Kept last because invalidateAll dereferences both include fields.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and reset under the lock, so a request arriving during the pass stays pending.
            mDirtyFlags = 0;
        }
        // Header first, then the tab page; neither depends on the other here.
        executeBindingsOn(this.includeCommonHeader);
        executeBindingsOn(this.includeBillTabPage);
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
        // Reached only when this binding and the header have nothing pending.
        if (includeBillTabPage.hasPendingBindings()) {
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
                // hasPendingBindings only tests for nonzero, so 2L marks the binding dirty.
                mDirtyFlags = 2L;
        }
        includeCommonHeader.invalidateAll();
        // Invalidates the tab-page include as well, so a full rebind reaches both children.
        includeBillTabPage.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static SellBillDetailBinding bind(@NonNull View view,
                                             @Nullable android.databinding.DataBindingComponent component) {
        // The tag includes the ViewDataBinding layout name, and the root view must have a tag set
        if (!"layout/activity_sell_bill_detail_0".equals(view.getTag())) {
            // Any other tag, null included, is refused.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SellBillDetailBinding(component, view);
    }

}
