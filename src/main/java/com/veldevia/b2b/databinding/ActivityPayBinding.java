/*
 * Binds the payment screen's layout to typed fields and nests two included bindings, common_header
 * and include_pay_type. The constructor fills twenty slots through mapBindings() and registers
 * both includes as contained bindings. It then calls invalidateAll(), which marks this binding and
 * both includes dirty and requests a rebind. hasPendingBindings() and executeBindings() consult
 * the includes in the same order, header first, then pay type. Dirty state is one long, read and
 * written under the instance lock.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.TimeTextView;

public class ActivityPayBinding extends android.databinding.ViewDataBinding {


    /**
     * Twenty slots: 0, 1 and 2 are the root, llPayBottom and scrollView, 3 and 4 the two include
     * bindings, and 5 through 19 the fifteen ids below (5 + 15 = 20).
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The first arguments, 2 and 1, are the slots later read as scrollView and llPayBottom.
        // The result slots, 4 and 3, are read back as payTypeLayout and mCommonHeader.
        sIncludes.setIncludes(2, new String[]{"include_pay_type"}, new int[]{4}, new int[]{R.layout.include_pay_type});
        sIncludes.setIncludes(1, new String[]{"common_header"}, new int[]{3}, new int[]{R.layout.common_header});
        // Ids start at slot 5 because slots 0 to 4 are taken by the three containers and the two
        // include bindings.
        sViewsWithIds.put(R.id.ll_loading, 5);
        sViewsWithIds.put(R.id.ll_order_commit_tips, 6);
        sViewsWithIds.put(R.id.tv_commit_success, 7);
        sViewsWithIds.put(R.id.tv_time_tips, 8);
        sViewsWithIds.put(R.id.ll_pay_fail, 9);
        sViewsWithIds.put(R.id.iv_pay_result, 10);
        sViewsWithIds.put(R.id.tv_pay_result1, 11);
        sViewsWithIds.put(R.id.tv_pay_swap_tips, 12);
        sViewsWithIds.put(R.id.ll_ordernum, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.tv_area, 16);
        sViewsWithIds.put(R.id.tv_payprice, 17);
        sViewsWithIds.put(R.id.tv_pay, 18);
        sViewsWithIds.put(R.id.tv_jump_pay, 19);
    }

    // views
    @Nullable
    public final IncludePayTypeBinding payTypeLayout;
    @NonNull
    public final ImageView ivPayResult;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llPayInfo;
    @NonNull
    public final LinearLayout llOrdernum;
    @NonNull
    public final LinearLayout llPayFail;
    @NonNull
    private final LinearLayout llPayBottom;
    @NonNull
    private final LinearLayout llPayRoot;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCommitSuccess;
    @NonNull
    public final TextView tvJumpPay;
    @NonNull
    public final TextView tvConsignee;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPayResult1;
    @NonNull
    public final TextView tvPaySwapTips;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvPhone;
    /**
     * Slot 8, the view with id tv_time_tips, is cast to the app's TimeTextView. If the layout
     * holds another view type, the constructor throws ClassCastException.
     */
    @NonNull
    public final TimeTextView tvCountdown;


    @Nullable
    private final CommonHeaderBinding mCommonHeader;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityPayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is 1 here, where the one-include screens pass 0. The dirty value set
        // by invalidateAll() is 0x2 rather than 0x1.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Slot 4 comes from the include_pay_type entry. Registering it as a contained binding ties
        // it to this parent, as is done for the header at slot 3.
        this.payTypeLayout = (IncludePayTypeBinding) bindings[4];
        this.setContainedBinding(this.payTypeLayout);
        this.ivPayResult = (ImageView) bindings[10];
        this.llLoading = (LinearLayout) bindings[5];
        this.llPayInfo = (LinearLayout) bindings[6];
        this.llOrdernum = (LinearLayout) bindings[13];
        this.llPayFail = (LinearLayout) bindings[9];
        this.llPayRoot = (LinearLayout) bindings[0];
        // Slots 0, 1 and 2 have no id entry. Each has its plain tag cleared here before use.
        this.llPayRoot.setTag(null);
        this.llPayBottom = (LinearLayout) bindings[1];
        this.llPayBottom.setTag(null);
        this.mCommonHeader = (CommonHeaderBinding) bindings[3];
        this.setContainedBinding(this.mCommonHeader);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        // Some fields are named apart from their ids. tv_area (16) becomes tvAddress, tv_name (14)
        // becomes tvConsignee and tv_payprice (17) becomes tvTotalAmount. ll_order_commit_tips (6)
        // becomes llPayInfo.
        this.tvAddress = (TextView) bindings[16];
        this.tvCommitSuccess = (TextView) bindings[7];
        this.tvJumpPay = (TextView) bindings[19];
        this.tvConsignee = (TextView) bindings[14];
        this.tvPay = (TextView) bindings[18];
        this.tvPayResult1 = (TextView) bindings[11];
        this.tvPaySwapTips = (TextView) bindings[12];
        this.tvTotalAmount = (TextView) bindings[17];
        this.tvPhone = (TextView) bindings[15];
        this.tvCountdown = (TimeTextView) bindings[8];
        setRootTag(root);
        // Must follow the assignment of both include fields, since invalidateAll() calls each of
        // them.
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
        if (payTypeLayout.hasPendingBindings()) {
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
            mDirtyFlags = 0x2L;
        }
        mCommonHeader.invalidateAll();
        // Both includes must be handled here. Any include added later also needs a call in
        // hasPendingBindings(), invalidateAll() and executeBindings().
        payTypeLayout.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ActivityPayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Only the exact tag string passes. A null or different tag throws, and the tag found is
        // reported in the message.
        if (!"layout/activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBinding(bindingComponent, view);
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
        // executeBindings() calls executeBindingsOn(...) once for each include, in the same order
        // as invalidateAll().
        executeBindingsOn(this.payTypeLayout);
    }
}
