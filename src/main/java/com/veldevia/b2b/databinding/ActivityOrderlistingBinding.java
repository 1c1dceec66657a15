package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Binding for the activity_orderlisting layout. Slot 0 is the root and slot 1 the common_header
 * include. The 17 ids in sViewsWithIds fill slots 2 to 18.
 */
public class ActivityOrderlistingBinding extends android.databinding.i {


    @Nullable
    private static final android.databinding.i.b sIncludes = new android.databinding.i.b(19);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.a(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Slot numbers here must be unique and must match the bindings[...] indexes read in the
        // constructor. For example, tv_list_orderno is slot 2 and is read back as tvListOrderno.
        sViewsWithIds.put(R.id.tv_list_orderno, 2);
        sViewsWithIds.put(R.id.ll_goods, 3);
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
    public final LinearLayout llMessage;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvBankprice;
    @NonNull
    public final TextView tvCouponvalue;
    @NonNull
    public final TextView tvDistribution;
    @NonNull
    public final TextView tvDistributiontime;
    @NonNull
    public final TextView tvFoundation;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvGoodsprice;
    @NonNull
    public final TextView tvListOrderno;
    @NonNull
    public final TextView tvLogistics;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvRealpayment1;
    @NonNull
    public final TextView tvTextView3;


    @Nullable
    private final CommonHeaderBinding mCommonHeader;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityOrderlistingBinding(@NonNull android.databinding.d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The assignments below run in field-name order, not slot order. Only each index has to
        // match.
        final Object[] bindings = a(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.llAccount = (LinearLayout) bindings[8];
        this.llFoundation = (LinearLayout) bindings[6];
        this.llGoods = (LinearLayout) bindings[3];
        this.llMessage = (LinearLayout) bindings[15];
        // c() and h() later call mCommonHeader directly, so slot 1 must hold a
        // CommonHeaderBinding.
        this.mCommonHeader = (CommonHeaderBinding) bindings[1];
        this.b(this.mCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvAccount = (TextView) bindings[9];
        this.tvBankprice = (TextView) bindings[12];
        this.tvCouponvalue = (TextView) bindings[13];
        this.tvDistribution = (TextView) bindings[17];
        this.tvDistributiontime = (TextView) bindings[18];
        this.tvFoundation = (TextView) bindings[7];
        this.tvFreight = (TextView) bindings[5];
        this.tvGoodsprice = (TextView) bindings[4];
        this.tvListOrderno = (TextView) bindings[2];
        this.tvLogistics = (TextView) bindings[11];
        this.tvMessage = (TextView) bindings[16];
        this.tvRealpayment1 = (TextView) bindings[14];
        this.tvTextView3 = (TextView) bindings[10];
        a(root);
        h();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mCommonHeader.c()) {
            return true;
        }
        return false;
    }

    public void h() {
        // The flags are set to 0x1 before mCommonHeader.h() and e() are called. c() reports true
        // until b() zeroes them.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mCommonHeader.h();
        e();
    }

    @NonNull
    public static ActivityOrderlistingBinding bind(@NonNull View view, @Nullable android.databinding.d bindingComponent) {

        // Only a view tagged "layout/activity_orderlisting_0" binds. A null or different tag
        // throws.
        if (!"layout/activity_orderlisting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderlistingBinding(bindingComponent, view);
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        a(this.mCommonHeader);
    }
}
