/*
 * Gives typed access to nine views, including an EditText, inside an inflated layout tagged
 * "layout/item_confirm_order_unit_settle_0". bind() checks the root tag and calls the constructor.
 * The constructor then has mapBindings fill a ten-slot array and casts each slot into a public
 * field. The binding sets no view content. Its dirty flag is set by invalidateAll() at
 * construction and cleared by executeBindings().
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldevia.b2b.R;

public class ItemConfirmOrderUnitSettleBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 9 go to these ids, and slot 0 stays with the root.
        viewsWithIds.put(R.id.rl_delivery_type, 1);
        viewsWithIds.put(R.id.delivery_type, 2);
        viewsWithIds.put(R.id.tv_delivery_time, 3);
        viewsWithIds.put(R.id.arr1, 4);
        viewsWithIds.put(R.id.tv_delivery_cost, 5);
        viewsWithIds.put(R.id.tv_discountamount, 6);
        viewsWithIds.put(R.id.message, 7);
        viewsWithIds.put(R.id.et_remark, 8);
        viewsWithIds.put(R.id.tv_total_price, 9);
    }
    // non-zero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView deliveryTypeText;
    /**
     * Slot 8, the EditText with id et_remark; this binding never reads its text, so callers read
     * it through this field.
     */
    @NonNull
    public final android.widget.EditText remarkEdit;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.RelativeLayout rlDeliveryType;
    @NonNull
    public final android.widget.TextView deliveryCostText;
    @NonNull
    public final android.widget.TextView deliveryTimeText;
    @NonNull
    public final android.widget.TextView discountAmountText;
    @NonNull
    public final android.widget.TextView totalPriceText;

    public ItemConfirmOrderUnitSettleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root plus nine ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[4];
        // deliveryTypeText is the delivery_type view in slot 2. rlDeliveryType is the rl_
        // container in slot 1.
        this.deliveryTypeText = (android.widget.TextView) bindings[2];
        this.remarkEdit = (android.widget.EditText) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapped, before setRootTag() attaches this binding.
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[7];
        this.rlDeliveryType = (android.widget.RelativeLayout) bindings[1];
        this.deliveryCostText = (android.widget.TextView) bindings[5];
        this.deliveryTimeText = (android.widget.TextView) bindings[3];
        this.discountAmountText = (android.widget.TextView) bindings[6];
        this.totalPriceText = (android.widget.TextView) bindings[9];
        setRootTag(root);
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
        // No variables are declared, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to super, there is never a change to handle.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), whose only work is resetting the flag set just above.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps hasPendingBindings() and invalidateAll() consistent across
            // threads.
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConfirmOrderUnitSettleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check guards the constructor's casts; a wrong tag, or none, raises a
        // RuntimeException that shows the tag.
        if ("layout/item_confirm_order_unit_settle_0".equals(view.getTag())) {
            return new ItemConfirmOrderUnitSettleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
