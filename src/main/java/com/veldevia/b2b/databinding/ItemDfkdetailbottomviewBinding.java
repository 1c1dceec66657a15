/*
 * Gives typed access to twenty-two views, mostly text, of an inflated layout tagged
 * "layout/item_dfkdetailbottomview_0". bind() checks the root tag and calls the constructor. The
 * constructor has mapBindings fill a twenty-three-slot array and casts each slot into a field. The
 * binding has no variables or observed fields. invalidateAll() sets the dirty flag at
 * construction, and executeBindings() clears it without writing any view.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldevia.b2b.R;

public class ItemDfkdetailbottomviewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 1 to 22 in the order listed, and slot 0 is the root; several ids come in
        // pairs such as tv_ordernos and tv_orderno, each pair being two separate views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_ordernos, 1);
        viewsWithIds.put(R.id.tv_orderno, 2);
        viewsWithIds.put(R.id.tv_copy, 3);
        viewsWithIds.put(R.id.tv_ordertimes, 4);
        viewsWithIds.put(R.id.tv_ordertime, 5);
        viewsWithIds.put(R.id.ll_paystate, 6);
        viewsWithIds.put(R.id.tv_payways, 7);
        viewsWithIds.put(R.id.tv_payway, 8);
        viewsWithIds.put(R.id.tv_names, 9);
        viewsWithIds.put(R.id.tv_name, 10);
        viewsWithIds.put(R.id.tv_nums, 11);
        viewsWithIds.put(R.id.tv_num, 12);
        viewsWithIds.put(R.id.tv_bankwheres, 13);
        viewsWithIds.put(R.id.tv_bankwhere, 14);
        viewsWithIds.put(R.id.ll_transfer, 15);
        viewsWithIds.put(R.id.tv_paystatus, 16);
        viewsWithIds.put(R.id.tv_instructions, 17);
        viewsWithIds.put(R.id.tv_bankaccount, 18);
        viewsWithIds.put(R.id.tv_banknumber, 19);
        viewsWithIds.put(R.id.tv_bankbranch, 20);
        viewsWithIds.put(R.id.tv_transfercode, 21);
        viewsWithIds.put(R.id.tv_transferremark, 22);
    }
    // non-zero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout payStateLayout;
    /**
     * Slot 15 (ll_transfer), a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout transferLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView bankAccountText;
    @NonNull
    public final android.widget.TextView bankBranchText;
    @NonNull
    public final android.widget.TextView bankNumberText;
    @NonNull
    public final android.widget.TextView bankWhereText;
    /**
     * Slot 13 (tv_bankwheres), while bankWhereText is slot 14; the same split holds for orderNos,
     * orderTimes, payWays, names and nums against their singular partners.
     */
    @NonNull
    public final android.widget.TextView bankWheresText;
    @NonNull
    public final android.widget.TextView copyText;
    @NonNull
    public final android.widget.TextView instructionsText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView namesText;
    @NonNull
    public final android.widget.TextView numText;
    @NonNull
    public final android.widget.TextView numsText;
    @NonNull
    public final android.widget.TextView orderNoText;
    @NonNull
    public final android.widget.TextView orderNosText;
    @NonNull
    public final android.widget.TextView orderTimeText;
    @NonNull
    public final android.widget.TextView orderTimesText;
    @NonNull
    public final android.widget.TextView payStatusText;
    @NonNull
    public final android.widget.TextView payWayText;
    @NonNull
    public final android.widget.TextView payWaysText;
    @NonNull
    public final android.widget.TextView transferCodeText;
    @NonNull
    public final android.widget.TextView transferRemarkText;

    public ItemDfkdetailbottomviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 slots: the root plus 22 ids, the highest being tv_transferremark at 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, includes, viewsWithIds);
        // The id ll_paystate is cast to RelativeLayout, so any other view type under that id makes
        // the constructor throw ClassCastException.
        this.payStateLayout = (android.widget.RelativeLayout) bindings[6];
        this.transferLayout = (android.widget.LinearLayout) bindings[15];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, so setRootTag() can attach this binding.
        this.rootLayout.setTag(null);
        this.bankAccountText = (android.widget.TextView) bindings[18];
        this.bankBranchText = (android.widget.TextView) bindings[20];
        this.bankNumberText = (android.widget.TextView) bindings[19];
        this.bankWhereText = (android.widget.TextView) bindings[14];
        this.bankWheresText = (android.widget.TextView) bindings[13];
        this.copyText = (android.widget.TextView) bindings[3];
        this.instructionsText = (android.widget.TextView) bindings[17];
        this.nameText = (android.widget.TextView) bindings[10];
        this.namesText = (android.widget.TextView) bindings[9];
        this.numText = (android.widget.TextView) bindings[12];
        this.numsText = (android.widget.TextView) bindings[11];
        this.orderNoText = (android.widget.TextView) bindings[2];
        this.orderNosText = (android.widget.TextView) bindings[1];
        this.orderTimeText = (android.widget.TextView) bindings[5];
        this.orderTimesText = (android.widget.TextView) bindings[4];
        this.payStatusText = (android.widget.TextView) bindings[16];
        this.payWayText = (android.widget.TextView) bindings[8];
        this.payWaysText = (android.widget.TextView) bindings[7];
        this.transferCodeText = (android.widget.TextView) bindings[21];
        this.transferRemarkText = (android.widget.TextView) bindings[22];
        setRootTag(root);
        // Puts the binding in the pending state and asks for a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, this always returns false.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        // The library later calls executeBindings(), which only resets the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This local holds the flags read below; no view is updated from it.
        long dataDirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means an invalidateAll() from another thread is either seen
            // by hasPendingBindings() or applied afterwards.
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDfkdetailbottomviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check runs before any cast; a null or different tag gives a RuntimeException
        // that shows the tag.
        if ("layout/item_dfkdetailbottomview_0".equals(view.getTag())) {
            return new ItemDfkdetailbottomviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
