package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Binding for the activity_paysuccess layout. Slot 0 is the root, slot 1 the common_header
 * include, and slots 2 to 6 the result views.
 */
public class ActivityPaysuccessBinding extends android.databinding.i {


    @Nullable
    private static final android.databinding.i.b sIncludes = new android.databinding.i.b(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.a(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds.put(R.id.iv_pay_result, 2);
        sViewsWithIds.put(R.id.tv_pay_result1, 3);
        sViewsWithIds.put(R.id.tv_pay_price, 4);
        sViewsWithIds.put(R.id.tv_order, 5);
        sViewsWithIds.put(R.id.tv_home, 6);
    }

    // views
    @NonNull
    public final ImageView ivPayResult;
    @NonNull
    private final LinearLayout llRoot;
    /**
     * Here the header field is public, unlike the private mCommonHeader in the sibling bindings.
     */
    @Nullable
    public final CommonHeaderBinding mCommonHeader;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPayResult1;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityPaysuccessBinding(@NonNull android.databinding.d bindingComponent, @NonNull View root) {
        // Passes 1 as the third argument. h() correspondingly sets 0x2 instead of 0x1.
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivPayResult = (ImageView) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mCommonHeader = (CommonHeaderBinding) bindings[1];
        this.b(this.mCommonHeader);
        this.tvHome = (TextView) bindings[6];
        this.tvOrder = (TextView) bindings[5];
        this.tvPayPrice = (TextView) bindings[4];
        this.tvPayResult1 = (TextView) bindings[3];
        a(root);
        h();
    }

    @Override
    public boolean c() {
        // The own flags are read under the lock. mCommonHeader.c() is called after the lock is
        // released.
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
        synchronized (this) {
            // From here until b() zeroes the flags, c() returns true.
            mDirtyFlags = 0x2L;
        }
        mCommonHeader.h();
        e();
    }

    @NonNull
    public static ActivityPaysuccessBinding bind(@NonNull View view, @Nullable android.databinding.d bindingComponent) {

        // Only a view tagged "layout/activity_paysuccess_0" binds. A null tag also throws.
        if (!"layout/activity_paysuccess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaysuccessBinding(bindingComponent, view);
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
