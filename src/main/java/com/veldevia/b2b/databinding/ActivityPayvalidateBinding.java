/*
 * Binds the payment-validation layout to typed fields for a code-entry group and a success group,
 * and nests the shared common_header include through a public field. The constructor fills fifteen
 * slots through mapBindings(), casts each into a field and registers the header as a contained
 * binding. It then calls invalidateAll(), which marks the binding dirty and requests a rebind.
 * executeBindings() zeroes the flags under the instance lock and runs only the header's bindings.
 * Which group is shown is left to code outside this binding.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityPayvalidateBinding extends android.databinding.ViewDataBinding {


    /**
     * Fifteen slots: 0 is the root holding the include, 1 the header binding, and 2 to 14 the
     * thirteen ids below (2 + 13 = 15).
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Slots 2 to 6 hold the validation group and its fields: ll_validate, tv_phone, et_code,
        // tv_code and tv_pay.
        sViewsWithIds.put(R.id.ll_validate, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_pay, 6);
        // Slots 7 to 11 hold the success group (ll_successinfo) and its result views.
        sViewsWithIds.put(R.id.ll_successinfo, 7);
        sViewsWithIds.put(R.id.iv_pay_result, 8);
        sViewsWithIds.put(R.id.tv_pay_result1, 9);
        sViewsWithIds.put(R.id.tv_pay_price, 10);
        sViewsWithIds.put(R.id.tv_bankcoupon, 11);
        // Slots 12 to 14 hold the success-button group (ll_successbt) with tv_order and tv_home,
        // ending one below the 15 slots.
        sViewsWithIds.put(R.id.ll_successbt, 12);
        sViewsWithIds.put(R.id.tv_order, 13);
        sViewsWithIds.put(R.id.tv_home, 14);
    }

    // views
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivPayResult;
    @NonNull
    public final LinearLayout llSuccessbt;
    @NonNull
    public final LinearLayout llSuccessinfo;
    @NonNull
    public final LinearLayout llValidate;
    @NonNull
    private final LinearLayout mRootLayout;


    @Nullable
    public final CommonHeaderBinding mCommonHeader;
    @NonNull
    public final TextView tvBankcoupon;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPayResult1;
    @NonNull
    public final TextView tvPhone;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityPayvalidateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Passes 1 as the third argument to super. invalidateAll() below sets 0x2 accordingly.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[4];
        this.ivPayResult = (ImageView) bindings[8];
        this.llSuccessbt = (LinearLayout) bindings[12];
        this.llSuccessinfo = (LinearLayout) bindings[7];
        this.llValidate = (LinearLayout) bindings[2];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Slot 0 has no id entry. Its plain tag is cleared here.
        this.mRootLayout.setTag(null);
        // mCommonHeader is public here. hasPendingBindings() and invalidateAll() call it directly,
        // so slot 1 must hold a CommonHeaderBinding.
        this.mCommonHeader = (CommonHeaderBinding) bindings[1];
        this.setContainedBinding(this.mCommonHeader);
        this.tvBankcoupon = (TextView) bindings[11];
        this.tvCode = (TextView) bindings[5];
        this.tvHome = (TextView) bindings[14];
        this.tvOrder = (TextView) bindings[13];
        this.tvPay = (TextView) bindings[6];
        this.tvPayPrice = (TextView) bindings[10];
        this.tvPayResult1 = (TextView) bindings[9];
        this.tvPhone = (TextView) bindings[3];
        setRootTag(root);
        // Runs only after every field, including mCommonHeader, is assigned.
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
        synchronized (this) {
            // The value is written under the lock shared with hasPendingBindings() and
            // executeBindings(), so the reset in executeBindings() cannot drop it mid-way.
            mDirtyFlags = 0x2L;
        }
        mCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ActivityPayvalidateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // A null tag makes equals() return false rather than throw, so an untagged view also ends
        // in this RuntimeException, with the tag shown.
        if (!"layout/activity_payvalidate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayvalidateBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Reset to zero under the lock is what matters here. Afterwards hasPendingBindings()
        // depends only on the header.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.mCommonHeader);
    }
}
