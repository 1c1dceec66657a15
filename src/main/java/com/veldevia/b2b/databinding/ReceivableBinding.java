/*
 * Gives typed access to the back button, amount text, tab strip and pager of a receivables layout.
 * Nothing is bound from data, so the dirty flag only records whether a rebind pass is still due.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ReceivableBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so null goes to mapBindings and only the id table below decides
        // the slots.
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_receivable_amount, 2);
        sViewsWithIds.put(R.id.tl_tab, 3);
        sViewsWithIds.put(R.id.vp_bill_list, 4);
    }

    public final ImageView ivBack;
    public final TabLayout tlTab;
    public final TextView tvReceivableAmount;
    public final ViewPager vpBillList;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ReceivableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Five slots: the root at 0 and the four id views at 1 to 4.
        final Object[] objs = mapBindings(bindingComponent, view, 5, includes, sViewsWithIds);
        this.ivBack = (ImageView) objs[1];
        this.rootLayout = (LinearLayout) objs[0];
        // Clears the layout tag from the root before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        this.tlTab = (TabLayout) objs[3];
        this.tvReceivableAmount = (TextView) objs[2];
        this.vpBillList = (ViewPager) objs[4];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ReceivableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact layout tag, null included, leads to the exception below.
        if ("layout/activity_receivable_0".equals(view.getTag())) {
            return new ReceivableBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Only the flag is consumed; with no variables and no included bindings there is nothing
        // else to run.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // No child bindings exist, so a zero flag settles the answer.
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
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Setting the flag before requestRebind means the scheduled executeBindings finds a
        // pending pass; the constructor relies on this for the first one.
        requestRebind();
    }
}
