/*
 * Gives typed access to the views of a rebate detail layout and keeps its included header binding
 * in step with its own. The static tables tell mapBindings which slot of a 22-entry array each
 * view fills, and the constructor casts those slots into fields. Nothing is bound from data, so
 * the only state is a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it and passes the work to the header, and hasPendingBindings reports it together with the
 * header's state.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.RAndLTextView;

public class RebateDetailBinding extends ViewDataBinding {

    /**
     * Records that the root view, slot 0, includes common_header and that the header's binding
     * object goes into slot 1.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size must match the 22 passed to mapBindings: slot 0 the root, slot 1 the header,
        // slots 2 to 21 the id views below.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[]{"common_header"},
                new int[]{1},
                new int[]{R.layout.common_header});
        // Each id maps to the array slot its view is stored in, and the constructor reads exactly
        // these indices back, so a slot changed here must change in the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.rl_nature, 3);
        sViewsWithIds.put(R.id.rl_norebate, 4);
        sViewsWithIds.put(R.id.ll_rebate, 5);
        sViewsWithIds.put(R.id.rl_total_amount, 6);
        sViewsWithIds.put(R.id.rl_paytime, 7);
        sViewsWithIds.put(R.id.rl_buckle, 8);
        sViewsWithIds.put(R.id.buckle_line, 9);
        sViewsWithIds.put(R.id.ll_rebateconditions, 10);
        sViewsWithIds.put(R.id.rl_rebate_sales_amount, 11);
        sViewsWithIds.put(R.id.rl_rebate_percentage, 12);
        sViewsWithIds.put(R.id.rl_rebate_total_amount, 13);
        sViewsWithIds.put(R.id.ll_logistics, 14);
        sViewsWithIds.put(R.id.rl_logisticsPercent, 15);
        sViewsWithIds.put(R.id.rl_logisticsStorage, 16);
        sViewsWithIds.put(R.id.rl_logist_sales_amount, 17);
        sViewsWithIds.put(R.id.rl_logist_percentage, 18);
        sViewsWithIds.put(R.id.rl_logist_total_amount, 19);
        sViewsWithIds.put(R.id.ll_model, 20);
        sViewsWithIds.put(R.id.rl_real_Price, 21);
    }

    public final View buckleLine;
    public final LinearLayout llLogistics;
    public final LinearLayout llModel;
    public final LinearLayout llRebate;
    public final LinearLayout llRebateConditions;
    public final LinearLayout llRoot;
    public final RAndLTextView rlBuckle;
    public final RAndLTextView rlLogistPercentage;
    public final RAndLTextView rlLogistSalesAmount;
    public final RAndLTextView rlLogistTotalAmount;
    public final RAndLTextView rlLogisticsPercent;
    public final RAndLTextView rlLogisticsStorage;
    public final RAndLTextView rlNature;
    public final RAndLTextView rlNorebate;
    public final RAndLTextView rlPaytime;
    public final RAndLTextView rlRealPrice;
    public final RAndLTextView rlRebatePercentage;
    public final RAndLTextView rlRebateSalesAmount;
    public final RAndLTextView rlRebateTotalAmount;
    public final RAndLTextView rlTotalAmount;
    private final CommonHeaderBinding commonHeader;
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, all bits set, so the binding counts as pending until the first pass; later
     * changes are made while synchronized on this instance.
     */
    private long dirtyFlags = -1;

    public RebateDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] objs = mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds);
        this.buckleLine = (View) objs[9];
        this.llLogistics = (LinearLayout) objs[14];
        this.llModel = (LinearLayout) objs[20];
        this.llRebate = (LinearLayout) objs[5];
        this.llRebateConditions = (LinearLayout) objs[10];
        this.llRoot = (LinearLayout) objs[2];
        this.commonHeader = (CommonHeaderBinding) objs[1];
        // Makes this binding the header's container, so rebind requests raised by the header go
        // through this binding.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.rlBuckle = (RAndLTextView) objs[8];
        this.rlLogistPercentage = (RAndLTextView) objs[18];
        this.rlLogistSalesAmount = (RAndLTextView) objs[17];
        this.rlLogistTotalAmount = (RAndLTextView) objs[19];
        this.rlLogisticsPercent = (RAndLTextView) objs[15];
        this.rlLogisticsStorage = (RAndLTextView) objs[16];
        this.rlNature = (RAndLTextView) objs[3];
        this.rlNorebate = (RAndLTextView) objs[4];
        this.rlPaytime = (RAndLTextView) objs[7];
        this.rlRealPrice = (RAndLTextView) objs[21];
        this.rlRebatePercentage = (RAndLTextView) objs[12];
        this.rlRebateSalesAmount = (RAndLTextView) objs[11];
        this.rlRebateTotalAmount = (RAndLTextView) objs[13];
        this.rlTotalAmount = (RAndLTextView) objs[6];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static RebateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals on a null tag is false, so an untagged view also ends in the RuntimeException,
        // whose message carries the tag that was found.
        if ("layout/activity_rebatedetail_0".equals(view.getTag())) {
            return new RebateDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flag in one locked step means an invalidateAll from another
        // thread is either consumed by this pass or left pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A zero flag alone is not enough: work queued only inside the header still makes this
            // binding report pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.commonHeader.hasPendingBindings();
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
            // The flag is set before the header is invalidated and the rebind requested, so the
            // scheduled pass finds work to do; the constructor ends with this call to force the
            // first pass.
            this.dirtyFlags = 1;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }
}
