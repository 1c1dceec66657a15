/*
 * Gives typed access to the order detail page and owns the binding of its included common header.
 * The static tables tell mapBindings to put the root in slot 0, the header binding in slot 1 and
 * the 31 id-tagged views in slots 2 to 32. The constructor casts each slot into its field and
 * registers the header as a contained binding. Each lifecycle call is passed on to the header:
 * invalidateAll marks both dirty, hasPendingBindings asks both, and executeBindings clears its own
 * flag and then runs the header's. No variables or observables exist, so setVariable and
 * onFieldChange always return false.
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
import com.veldevia.b2b.widgets.TimeTextView;

/**
 * Binding for activity_orderdetail: order status, receiver, goods, amounts, order info and the
 * bottom action bar, under the common header.
 */
public class OrderDetailBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the common_header include, then one slot per id.
        sIncludes = new IncludedLayouts(33);
        // Size 33 matches the slot count passed to mapBindings. The include sits directly under
        // the root (index 0), is named common_header and fills slot 1 with a binding for
        // R.layout.common_header.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Slots start at 2 because the header include takes slot 1. Each number here must match
        // the index cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_status_icon, 2);
        sViewsWithIds.put(R.id.iv_order_status, 3);
        sViewsWithIds.put(R.id.tv_order_status, 4);
        sViewsWithIds.put(R.id.tv_countdown, 5);
        sViewsWithIds.put(R.id.tv_receiver_name, 6);
        sViewsWithIds.put(R.id.tv_receiver_phone, 7);
        sViewsWithIds.put(R.id.tv_receiver_address, 8);
        sViewsWithIds.put(R.id.tv_merchant_code, 9);
        sViewsWithIds.put(R.id.layout_contact, 10);
        sViewsWithIds.put(R.id.layout_goods, 11);
        sViewsWithIds.put(R.id.tv_product_amount, 12);
        sViewsWithIds.put(R.id.tv_delivery_amount, 13);
        sViewsWithIds.put(R.id.tv_discount_amount, 14);
        sViewsWithIds.put(R.id.tv_marketing_amount, 15);
        sViewsWithIds.put(R.id.tv_bank_amount, 16);
        sViewsWithIds.put(R.id.tv_need_pay_amount, 17);
        sViewsWithIds.put(R.id.layout_customer_message, 18);
        sViewsWithIds.put(R.id.tv_customer_message, 19);
        sViewsWithIds.put(R.id.tv_order_code, 20);
        sViewsWithIds.put(R.id.tv_copy_order_code, 21);
        sViewsWithIds.put(R.id.tv_create_date, 22);
        sViewsWithIds.put(R.id.tv_pay_mode, 23);
        sViewsWithIds.put(R.id.tv_payment_date, 24);
        sViewsWithIds.put(R.id.tv_delivery_mode, 25);
        sViewsWithIds.put(R.id.tv_delivery_date, 26);
        sViewsWithIds.put(R.id.tv_pick_up_date, 27);
        sViewsWithIds.put(R.id.tv_complete_time, 28);
        sViewsWithIds.put(R.id.layout_bottom, 29);
        sViewsWithIds.put(R.id.tv_bottom_need_pay_amount, 30);
        sViewsWithIds.put(R.id.tv_cancel_order, 31);
        sViewsWithIds.put(R.id.tv_action, 32);
    }

    // views
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final ImageView ivOrderStatus;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutContact;
    @NonNull
    public final LinearLayout layoutCustomerMessage;
    @NonNull
    public final LinearLayout layoutGoods;
    @NonNull
    public final LinearLayout layoutStatusIcon;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvBankAmount;
    @NonNull
    public final TextView tvBottomNeedPayAmount;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvCompleteTime;
    @NonNull
    public final TextView tvCopyOrderCode;
    /**
     * Cast from slot 5 as TimeTextView, so the tv_countdown view in the layout must be that
     * widget.
     */
    @NonNull
    public final TimeTextView tvCountdown;
    @NonNull
    public final TextView tvCreateDate;
    @NonNull
    public final TextView tvCustomerMessage;
    @NonNull
    public final TextView tvDeliveryAmount;
    @NonNull
    public final TextView tvDeliveryDate;
    @NonNull
    public final TextView tvDeliveryMode;
    @NonNull
    public final TextView tvDiscountAmount;
    @NonNull
    public final TextView tvMarketingAmount;
    @NonNull
    public final TextView tvMerchantCode;
    @NonNull
    public final TextView tvNeedPayAmount;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvPaymentDate;
    @NonNull
    public final TextView tvPayMode;
    @NonNull
    public final TextView tvPickUpDate;
    @NonNull
    public final TextView tvProductAmount;
    @NonNull
    public final TextView tvReceiverAddress;
    @NonNull
    public final TextView tvReceiverName;
    @NonNull
    public final TextView tvReceiverPhone;
    /**
     * Starts with all bits set, so the binding is dirty before invalidateAll gives it the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0);
        // 33 slots: the root, the header and the 31 ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Links the header binding to this one as its container.
        setContainedBinding(this.commonHeader);
        this.ivOrderStatus = (ImageView) bindings[3];
        this.layoutBottom = (LinearLayout) bindings[29];
        this.layoutContact = (LinearLayout) bindings[10];
        this.layoutCustomerMessage = (LinearLayout) bindings[18];
        this.layoutGoods = (LinearLayout) bindings[11];
        this.layoutStatusIcon = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping; bind relied on it.
        this.rootLayout.setTag(null);
        this.tvAction = (TextView) bindings[32];
        this.tvBankAmount = (TextView) bindings[16];
        this.tvBottomNeedPayAmount = (TextView) bindings[30];
        this.tvCancelOrder = (TextView) bindings[31];
        this.tvCompleteTime = (TextView) bindings[28];
        this.tvCopyOrderCode = (TextView) bindings[21];
        this.tvCountdown = (TimeTextView) bindings[5];
        this.tvCreateDate = (TextView) bindings[22];
        this.tvCustomerMessage = (TextView) bindings[19];
        this.tvDeliveryAmount = (TextView) bindings[13];
        this.tvDeliveryDate = (TextView) bindings[26];
        this.tvDeliveryMode = (TextView) bindings[25];
        this.tvDiscountAmount = (TextView) bindings[14];
        this.tvMarketingAmount = (TextView) bindings[15];
        this.tvMerchantCode = (TextView) bindings[9];
        this.tvNeedPayAmount = (TextView) bindings[17];
        this.tvOrderCode = (TextView) bindings[20];
        this.tvOrderStatus = (TextView) bindings[4];
        this.tvPaymentDate = (TextView) bindings[24];
        this.tvPayMode = (TextView) bindings[23];
        this.tvPickUpDate = (TextView) bindings[27];
        this.tvProductAmount = (TextView) bindings[12];
        this.tvReceiverAddress = (TextView) bindings[8];
        this.tvReceiverName = (TextView) bindings[6];
        this.tvReceiverPhone = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the header dirty as well, so both parts are redone on the next rebind. This
        // assumes slot 1 held a header binding; a null there makes this call throw.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A page with no pending work of its own still reports pending while the header has some.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The page has no layout variables, so every id is refused and callers set views directly
        // through the public fields.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flag before running the header's pending bindings, so the header
        // is executed as part of each pass of this one.
        executeBindingsOn(commonHeader);
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise the constructor would cast the wrong
        // views, so it throws instead.
        if (!"layout/activity_orderdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailBinding(bindingComponent, view);
    }
}
