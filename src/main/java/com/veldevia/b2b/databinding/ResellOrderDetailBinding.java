/*
 * Binds the activity_resellorderdetail layout: a root LinearLayout with an included common_header
 * and 30 id-bearing views, one LinearLayout and 29 TextViews, all exposed as public fields.
 * mapBindings fills a 32-slot array using the static tables, and the constructor casts each slot
 * into its field. No variables are bound, so the dirty flag only notes that a rebind was
 * requested, and execution and pending checks are passed on to the header binding. bind accepts
 * only a root tagged for this layout.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ResellOrderDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 slots: 0 is the root, 1 the header binding, and 2 to 31 the views listed below; the
        // count has to match the one passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot that the constructor reads back. For example, tv_state goes to
        // slot 2 and becomes stateValue, create_time goes to 22 and becomes createTimeLabel, and
        // tv_create_time goes to 23 and becomes createTimeValue. Changing a slot here means
        // changing the matching cast as well.
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_bt, 3);
        sViewsWithIds.put(R.id.ll_goods, 4);
        sViewsWithIds.put(R.id.tv_goodsprice, 5);
        sViewsWithIds.put(R.id.tv_freight, 6);
        // tv_realpayment1 is read from slot 7 into realPaymentValue.
        sViewsWithIds.put(R.id.tv_realpayment1, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.tv_names, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_shopnames, 11);
        sViewsWithIds.put(R.id.tv_shopname, 12);
        sViewsWithIds.put(R.id.tv_supplierphone, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.tv_addresss, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.tv_ordernos, 17);
        sViewsWithIds.put(R.id.tv_orderno, 18);
        sViewsWithIds.put(R.id.tv_distributiontimes, 19);
        sViewsWithIds.put(R.id.tv_distributiontime, 20);
        sViewsWithIds.put(R.id.tv_orderinfo, 21);
        sViewsWithIds.put(R.id.create_time, 22);
        sViewsWithIds.put(R.id.tv_create_time, 23);
        // tpayment_time is read from slot 24 into paymentTimeLabel.
        sViewsWithIds.put(R.id.tpayment_time, 24);
        sViewsWithIds.put(R.id.tv_payment_time, 25);
        sViewsWithIds.put(R.id.confirm_time, 26);
        sViewsWithIds.put(R.id.tv_confirm_time, 27);
        sViewsWithIds.put(R.id.delivery_time, 28);
        sViewsWithIds.put(R.id.tv_delivery_time, 29);
        sViewsWithIds.put(R.id.receipt_time, 30);
        sViewsWithIds.put(R.id.tv_receipt_time, 31);
    }
    // views
    @NonNull
    public final TextView confirmTimeLabel;
    @NonNull
    public final TextView createTimeLabel;
    @NonNull
    public final TextView deliveryTimeLabel;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final CommonHeaderBinding includeCommonHeader;
    @NonNull
    public final TextView receiptTimeLabel;
    @NonNull
    public final TextView paymentTimeLabel;
    @NonNull
    public final TextView addressValue;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final TextView btValue;
    @NonNull
    public final TextView confirmTimeValue;
    @NonNull
    public final TextView createTimeValue;
    @NonNull
    public final TextView deliveryTimeValue;
    @NonNull
    public final TextView distributionTimeValue;
    @NonNull
    public final TextView distributionTimesLabel;
    @NonNull
    public final TextView freightValue;
    @NonNull
    public final TextView goodsPriceValue;
    @NonNull
    public final TextView infoValue;
    @NonNull
    public final TextView nameValue;
    @NonNull
    public final TextView namesLabel;
    @NonNull
    public final TextView orderInfoLabel;
    @NonNull
    public final TextView orderNoValue;
    @NonNull
    public final TextView orderNosLabel;
    @NonNull
    public final TextView paymentTimeValue;
    @NonNull
    public final TextView phoneValue;
    @NonNull
    public final TextView realPaymentValue;
    @NonNull
    public final TextView receiptTimeValue;
    @NonNull
    public final TextView shopNameValue;
    @NonNull
    public final TextView shopNamesLabel;
    @NonNull
    public final TextView stateValue;
    @NonNull
    public final TextView supplierPhoneValue;

    public ResellOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // Fields are filled by slot number rather than in table order, so the order of these lines
        // is free, but every index must agree with sViewsWithIds. A wrong index gives the field
        // the wrong view, or a ClassCastException if the view types differ.
        this.confirmTimeLabel = (TextView) bindings[26];
        this.createTimeLabel = (TextView) bindings[22];
        this.deliveryTimeLabel = (TextView) bindings[28];
        this.llGoods = (LinearLayout) bindings[4];
        this.includeCommonHeader = (CommonHeaderBinding) bindings[1];
        // Makes the header a child binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includeCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag; setRootTag below then puts this binding on the root.
        this.mRootLayout.setTag(null);
        this.receiptTimeLabel = (TextView) bindings[30];
        this.paymentTimeLabel = (TextView) bindings[24];
        this.addressValue = (TextView) bindings[16];
        this.addressLabel = (TextView) bindings[15];
        this.btValue = (TextView) bindings[3];
        this.confirmTimeValue = (TextView) bindings[27];
        this.createTimeValue = (TextView) bindings[23];
        this.deliveryTimeValue = (TextView) bindings[29];
        this.distributionTimeValue = (TextView) bindings[20];
        this.distributionTimesLabel = (TextView) bindings[19];
        this.freightValue = (TextView) bindings[6];
        this.goodsPriceValue = (TextView) bindings[5];
        this.infoValue = (TextView) bindings[8];
        this.nameValue = (TextView) bindings[10];
        this.namesLabel = (TextView) bindings[9];
        this.orderInfoLabel = (TextView) bindings[21];
        this.orderNoValue = (TextView) bindings[18];
        this.orderNosLabel = (TextView) bindings[17];
        this.paymentTimeValue = (TextView) bindings[25];
        this.phoneValue = (TextView) bindings[14];
        this.realPaymentValue = (TextView) bindings[7];
        this.receiptTimeValue = (TextView) bindings[31];
        this.shopNameValue = (TextView) bindings[12];
        this.shopNamesLabel = (TextView) bindings[11];
        this.stateValue = (TextView) bindings[2];
        this.supplierPhoneValue = (TextView) bindings[13];
        setRootTag(root);
        // Comes last because invalidateAll dereferences includeCommonHeader, which is only set
        // above.
        invalidateAll();
    }

    /**
     * Starts with every bit set, though the constructor's invalidateAll at once replaces it with
     * 1L.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and cleared under the same lock that invalidateAll uses, so a request
        // made during the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass; nothing else is bound here.
        executeBindingsOn(this.includeCommonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind requested only on the header still counts as pending for this screen.
        if (includeCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields (it passes 0), so no change is ever
        // handled.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Also invalidates the header, so a full rebind refreshes the included layout too.
        includeCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ResellOrderDetailBinding bind(@NonNull View view,
                                                @Nullable android.databinding.DataBindingComponent component) {
        // The tag includes the ViewDataBinding layout name, and the root view must have a tag set
        if (!"layout/activity_resellorderdetail_0".equals(view.getTag())) {
            // Also thrown when the tag is null, because the literal's equals returns false for
            // null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResellOrderDetailBinding(component, view);
    }

}
