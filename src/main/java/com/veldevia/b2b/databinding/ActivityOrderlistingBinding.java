/*
 * Binds the order-details layout to typed fields for seventeen views plus the shared common_header
 * include. mapBindings() fills nineteen slots from the static tables, and the constructor casts
 * each slot into a field whose name often differs from the view id. After invalidateAll() marks
 * the binding dirty, a rebind reaches executeBindings(). That method clears the flags under the
 * instance lock and only runs the header's bindings. The text and visibility of these views are
 * left to the code that holds the binding.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityOrderlistingBinding extends android.databinding.ViewDataBinding {


    /**
     * Nineteen slots: 0 is the include container, 1 the header binding, and 2 through 18 are the
     * seventeen ids put below (17 + 2 = 19).
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Slot numbers here must be unique and must match the bindings[...] indexes read in the
        // constructor. For example, tv_list_orderno is slot 2 and is read back as tvMerchant.
        sViewsWithIds.put(R.id.tv_list_orderno, 2);
        sViewsWithIds.put(R.id.ll_goods, 3);
        // Slots 4, 5 and 7 carry the price ids tv_goodsprice, tv_freight and tv_foundation. The
        // constructor reads them as tvProductAmount, tvDeliveryAmount and tvMarketingAmount.
        sViewsWithIds.put(R.id.tv_goodsprice, 4);
        sViewsWithIds.put(R.id.tv_freight, 5);
        sViewsWithIds.put(R.id.ll_foundation, 6);
        sViewsWithIds.put(R.id.tv_foundation, 7);
        sViewsWithIds.put(R.id.ll_account, 8);
        sViewsWithIds.put(R.id.tv_account, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.tv_logistics, 11);
        sViewsWithIds.put(R.id.tv_bankprice, 12);
        sViewsWithIds.put(R.id.tv_couponvalue, 13);
        sViewsWithIds.put(R.id.tv_realpayment1, 14);
        sViewsWithIds.put(R.id.ll_message, 15);
        sViewsWithIds.put(R.id.tv_message, 16);
        sViewsWithIds.put(R.id.tv_distribution, 17);
        // The last slot used is 18, one below the 19 passed to IncludedLayouts and mapBindings().
        sViewsWithIds.put(R.id.tv_distributiontime, 18);
    }

    // views
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final LinearLayout llFoundation;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llCustomerMessage;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvBankprice;
    @NonNull
    public final TextView tvDiscountAmount;
    @NonNull
    public final TextView tvDeliveryMode;
    @NonNull
    public final TextView tvPickUpDate;
    @NonNull
    public final TextView tvMarketingAmount;
    @NonNull
    public final TextView tvDeliveryAmount;
    @NonNull
    public final TextView tvProductAmount;
    @NonNull
    public final TextView tvMerchant;
    @NonNull
    public final TextView tvLogistics;
    @NonNull
    public final TextView tvCustomerMessage;
    @NonNull
    public final TextView tvNeedPayAmount;
    @NonNull
    public final TextView tvTextView3;


    @Nullable
    private final CommonHeaderBinding mCommonHeader;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityOrderlistingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Several fields take names other than their ids. ll_message (15) becomes
        // llCustomerMessage and tv_message (16) becomes tvCustomerMessage. tv_realpayment1 (14)
        // becomes tvNeedPayAmount and tv_couponvalue (13) becomes tvDiscountAmount.
        // tv_distribution (17) becomes tvDeliveryMode, tv_distributiontime (18) becomes
        // tvPickUpDate and textView3 (10) becomes tvTextView3. Look up a slot by number before
        // renaming a field or id.
        this.llAccount = (LinearLayout) bindings[8];
        this.llFoundation = (LinearLayout) bindings[6];
        this.llGoods = (LinearLayout) bindings[3];
        this.llCustomerMessage = (LinearLayout) bindings[15];
        // hasPendingBindings() and invalidateAll() later call mCommonHeader directly, so slot 1
        // must hold a CommonHeaderBinding.
        this.mCommonHeader = (CommonHeaderBinding) bindings[1];
        this.setContainedBinding(this.mCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Slot 0 has no id entry, so this is its only setup besides being passed to the include
        // table.
        this.mRootLayout.setTag(null);
        this.tvAccount = (TextView) bindings[9];
        this.tvBankprice = (TextView) bindings[12];
        this.tvDiscountAmount = (TextView) bindings[13];
        this.tvDeliveryMode = (TextView) bindings[17];
        this.tvPickUpDate = (TextView) bindings[18];
        this.tvMarketingAmount = (TextView) bindings[7];
        this.tvDeliveryAmount = (TextView) bindings[5];
        this.tvProductAmount = (TextView) bindings[4];
        this.tvMerchant = (TextView) bindings[2];
        this.tvLogistics = (TextView) bindings[11];
        this.tvCustomerMessage = (TextView) bindings[16];
        this.tvNeedPayAmount = (TextView) bindings[14];
        this.tvTextView3 = (TextView) bindings[10];
        setRootTag(root);
        // Placed after every final field is assigned, because it reaches mCommonHeader.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mCommonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        // The flags are set to 0x1 before mCommonHeader.invalidateAll() and requestRebind() are
        // called. hasPendingBindings() reports true until executeBindings() zeroes them.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ActivityOrderlistingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Because equals() is called on the literal, an untagged view yields false and is rejected
        // with the tag shown in the message.
        if (!"layout/activity_orderlisting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderlistingBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.mCommonHeader);
    }
}
