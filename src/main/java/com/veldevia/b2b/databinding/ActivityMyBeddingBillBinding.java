/*
 * Gives typed fields for four id-mapped text views of the layout tagged activity_my_bedding_bill,
 * for its two layout containers, and for the bindings of two includes. common_header sits under
 * the root and include_bill_tab_page under the inner container. mapBindings fills 8 slots that the
 * constructor casts into fields. Both includes are contained, so invalidateAll, executeBindings
 * and hasPendingBindings each act on this binding's one flag first, then on the header, then on
 * the bill tab.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityMyBeddingBillBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 8 slots: 0 root, 1 inner LinearLayout, 2 header, 3 bill tab, and 4 to 7
        // the text views.
        sIncludes = new IncludedLayouts(8);
        // The first argument is the parent slot: the bill tab sits inside slot 1, not the root,
        // and its binding goes to slot 3.
        sIncludes.setIncludes(
                1, new String[]{"include_bill_tab_page"}, new int[]{3}, new int[]{R.layout.include_bill_tab_page});
        // The header sits directly inside the root, and its binding goes to slot 2.
        sIncludes.setIncludes(
                0, new String[]{"common_header"}, new int[]{2}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.need_repayment_amount, 4);
        sViewsWithIds.put(R.id.tv_bedding_amount, 5);
        sViewsWithIds.put(R.id.tv_bedding_used_amount, 6);
        sViewsWithIds.put(R.id.tv_bedding_remain_amount, 7);
    }

    @Nullable
    public final IncludeBillTabPageBinding includeBillTab;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final TextView needRepaymentAmount;
    @NonNull
    public final TextView beddingAmount;
    @NonNull
    public final TextView beddingRemainAmount;
    @NonNull
    public final TextView beddingUsedAmount;
    private long mDirtyFlags = -1;

    public ActivityMyBeddingBillBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 1 here pairs with the flag value 2 in invalidateAll: 1 << 1 = 2.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.includeBillTab = (IncludeBillTabPageBinding) bindings[3];
        setContainedBinding(this.includeBillTab);
        this.commonHeader = (CommonHeaderBinding) bindings[2];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // Slot 1 has no id in sViewsWithIds and is found by its marker tag, so that tag is cleared
        // like the root's.
        this.contentLayout.setTag(null);
        this.needRepaymentAmount = (TextView) bindings[4];
        this.beddingAmount = (TextView) bindings[5];
        // Slot numbers are not in field order: remain is 7 and used is 6, matching the ids put
        // above.
        this.beddingRemainAmount = (TextView) bindings[7];
        this.beddingUsedAmount = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyBeddingBillBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than the activity_my_bedding_bill marker, null included, throws.
        if (!"layout/activity_my_bedding_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:".concat(String.valueOf(view.getTag())));
        }
        return new ActivityMyBeddingBillBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Includes are handled header first, then the bill tab, matching the order in
        // invalidateAll.
        executeBindingsOn(commonHeader);
        executeBindingsOn(includeBillTab);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        // Checked only once this binding's flag and the header are both clean.
        if (includeBillTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Both includes are dirtied before requestRebind, so the scheduled pass finds all three
        // bindings pending.
        commonHeader.invalidateAll();
        includeBillTab.invalidateAll();
        requestRebind();
    }
}
