/*
 * Gives typed access to the views of the activity_afterdetail layout and keeps the included
 * common_header binding in step with it. The static tables tell mapBindings which view id lands in
 * which slot of a 19-entry array. The constructor casts each slot into its field and then marks
 * everything dirty. The layout has no variables, so its own state is a single dirty flag, and
 * every invalidate, pending check and execute is also passed on to commonHeader.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Binding for activity_afterdetail: the return request detail under the common header.
 */
public class ActivityAfterdetailBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the common_header include, then one slot per id.
        sIncludes = new IncludedLayouts(19);
        // The root in slot 0 holds one include named common_header, placed in slot 1 and inflated
        // from R.layout.common_header. The length 19 is 1 root plus 1 include plus the 17 ids that
        // follow, in slots 2 to 18.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot, and the number must match the cast in the
        // constructor. For example, tv_statustip goes to slot 2 and is read back as tvStatustip.
        sViewsWithIds.put(R.id.tv_statustip, 2);
        sViewsWithIds.put(R.id.ll_conmit, 3);
        sViewsWithIds.put(R.id.ll_pro, 4);
        sViewsWithIds.put(R.id.iv_goodspic, 5);
        sViewsWithIds.put(R.id.tv_goodsname, 6);
        sViewsWithIds.put(R.id.tv_no, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.tv_back_remark, 9);
        sViewsWithIds.put(R.id.ll_addlist, 10);
        sViewsWithIds.put(R.id.tv_supplier_name, 11);
        sViewsWithIds.put(R.id.tv_supplier_phone, 12);
        sViewsWithIds.put(R.id.iv_phone, 13);
        sViewsWithIds.put(R.id.tv_after_no, 14);
        sViewsWithIds.put(R.id.tv_apply_time, 15);
        sViewsWithIds.put(R.id.tv_line_people, 16);
        sViewsWithIds.put(R.id.tv_line_phone, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
    }

    // views
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final ImageView ivGoodspic;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final LinearLayout llAddlist;
    @NonNull
    public final LinearLayout llConmit;
    @NonNull
    public final LinearLayout llPro;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAfterNo;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvApplyTime;
    @NonNull
    public final TextView tvBackRemark;
    @NonNull
    public final TextView tvGoodsname;
    @NonNull
    public final TextView tvLinePeople;
    @NonNull
    public final TextView tvLinePhone;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvStatustip;
    @NonNull
    public final TextView tvSupplierName;
    @NonNull
    public final TextView tvSupplierPhone;
    /**
     * Bit 0x1 marks this binding as dirty. The flag starts at -1, invalidateAll sets it to 0x1 and
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAfterdetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once to fill the 19-slot array: the root goes in slot 0, the
        // header's binding in slot 1 and every other view in the slot sViewsWithIds gives its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Registers commonHeader as a child of this binding, so the header's rebind requests are
        // routed through this one.
        setContainedBinding(this.commonHeader);
        this.ivGoodspic = (ImageView) bindings[5];
        this.ivPhone = (ImageView) bindings[13];
        this.llAddlist = (LinearLayout) bindings[10];
        this.llConmit = (LinearLayout) bindings[3];
        this.llPro = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping has read it; setRootTag below then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.tvAddress = (TextView) bindings[18];
        this.tvAfterNo = (TextView) bindings[14];
        this.tvAmount = (TextView) bindings[8];
        this.tvApplyTime = (TextView) bindings[15];
        this.tvBackRemark = (TextView) bindings[9];
        this.tvGoodsname = (TextView) bindings[6];
        this.tvLinePeople = (TextView) bindings[16];
        this.tvLinePhone = (TextView) bindings[17];
        this.tvNo = (TextView) bindings[7];
        this.tvStatustip = (TextView) bindings[2];
        this.tvSupplierName = (TextView) bindings[11];
        this.tvSupplierPhone = (TextView) bindings[12];
        setRootTag(root);
        // Marks everything dirty, so the first pass runs executeBindings for both this layout and
        // the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use, and setting it records one pending pass.
            mDirtyFlags = 0x1L;
        }
        // Invalidates the header as well, so both bindings rebind rather than only this one.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header also counts, so anything waiting on this binding waits
        // for the header too.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change is never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock before binding, so an invalidate that arrives during
            // the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the whole pass is running the header's
        // pending bindings.
        executeBindingsOn(commonHeader);
    }

    @NonNull
    public static ActivityAfterdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry this layout's tag. A null tag fails too, throwing
        // "view tag isn't correct on view:null".
        if (!"layout/activity_afterdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAfterdetailBinding(bindingComponent, view);
    }
}
