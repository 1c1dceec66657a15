/*
 * Gives typed fields for eleven id-mapped text views of the layout tagged activity_my_bill, for
 * the root and an inner LinearLayout, and for two include bindings. common_header sits under the
 * root and include_bill_tab_page under the inner layout. mapBindings fills a 15-slot array that
 * the constructor casts slot by slot. Both includes are contained, so invalidateAll,
 * executeBindings and hasPendingBindings each handle this binding's one dirty flag first, then the
 * header, then the bill tab.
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

public class ActivityMyBillBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 15 slots: 0 root, 1 inner layout, 2 header, 3 bill tab, and 4 to 14 the
        // eleven text views.
        sIncludes = new IncludedLayouts(15);
        // Parent slot 1 means the bill tab is included inside the inner layout; its binding lands
        // in slot 3.
        sIncludes.setIncludes(
                1, new String[]{"include_bill_tab_page"}, new int[]{3}, new int[]{R.layout.include_bill_tab_page});
        // The header is included directly under the root, with its binding in slot 2.
        sIncludes.setIncludes(
                0, new String[]{"common_header"}, new int[]{2}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_calendar, 4);
        sViewsWithIds.put(R.id.tv_choose_month, 5);
        sViewsWithIds.put(R.id.tv_need_repayment_amount, 6);
        sViewsWithIds.put(R.id.need_repayment_amount, 7);
        sViewsWithIds.put(R.id.tv_repayment, 8);
        sViewsWithIds.put(R.id.tv_total_sell_amount, 9);
        sViewsWithIds.put(R.id.tv_remain_sell_limit, 10);
        sViewsWithIds.put(R.id.tv_prev_notreturn_amount, 11);
        sViewsWithIds.put(R.id.tv_current_bill_amount, 12);
        sViewsWithIds.put(R.id.tv_current_return_amount, 13);
        sViewsWithIds.put(R.id.tv_current_notreturn_amount, 14);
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
    public final TextView tvCalendar;
    @NonNull
    public final TextView tvChooseMonth;
    @NonNull
    public final TextView tvCurrentBillAmount;
    @NonNull
    public final TextView tvCurrentNotReturnAmount;
    @NonNull
    public final TextView tvCurrentReturnAmount;
    @NonNull
    public final TextView tvNeedRepaymentLabel;
    @NonNull
    public final TextView tvPrevNotReturnAmount;
    @NonNull
    public final TextView tvRemainSellLimit;
    @NonNull
    public final TextView tvRepayment;
    @NonNull
    public final TextView tvTotalSellAmount;
    private long mDirtyFlags = -1;

    public ActivityMyBillBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 1 here is why invalidateAll sets 2: 1 << 1 = 2.
        super(bindingComponent, root, 1);
        // This is the same count as the include table. The highest id slot, 14 for
        // tv_current_notreturn_amount, fits in 0 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.includeBillTab = (IncludeBillTabPageBinding) bindings[3];
        setContainedBinding(this.includeBillTab);
        this.commonHeader = (CommonHeaderBinding) bindings[2];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // Slot 1 is reached through its marker tag rather than an id, so its tag is cleared after
        // mapping.
        this.contentLayout.setTag(null);
        // needRepaymentAmount comes from R.id.need_repayment_amount at slot 7.
        // tvNeedRepaymentLabel comes from R.id.tv_need_repayment_amount at slot 6.
        this.needRepaymentAmount = (TextView) bindings[7];
        this.tvCalendar = (TextView) bindings[4];
        this.tvChooseMonth = (TextView) bindings[5];
        // Field order differs from slot order; each index below is the one put for that id in
        // sViewsWithIds.
        this.tvCurrentBillAmount = (TextView) bindings[12];
        this.tvCurrentNotReturnAmount = (TextView) bindings[14];
        this.tvCurrentReturnAmount = (TextView) bindings[13];
        this.tvNeedRepaymentLabel = (TextView) bindings[6];
        this.tvPrevNotReturnAmount = (TextView) bindings[11];
        this.tvRemainSellLimit = (TextView) bindings[10];
        this.tvRepayment = (TextView) bindings[8];
        this.tvTotalSellAmount = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyBillBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only the activity_my_bill marker passes; a null tag or another layout's tag throws.
        if (!"layout/activity_my_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:".concat(String.valueOf(view.getTag())));
        }
        return new ActivityMyBillBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so this binding's own flag reads 0 until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // Header first, then bill tab, the same order used in hasPendingBindings and invalidateAll.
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
        // Reached only when the flag and the header are both clean.
        if (includeBillTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so change callbacks never dirty this binding.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        commonHeader.invalidateAll();
        includeBillTab.invalidateAll();
        // Comes after both includes are dirtied, so the one scheduled pass sees all three bindings
        // pending.
        requestRebind();
    }
}
