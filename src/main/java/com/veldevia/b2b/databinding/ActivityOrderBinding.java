package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;

/**
 * Binding for the activity_order layout. Slot 0 is the root, slot 1 the common_header include,
 * slot 2 the TabLayout and slot 3 the ViewPager.
 */
public class ActivityOrderBinding extends android.databinding.i {


    @Nullable
    private static final android.databinding.i.b sIncludes = new android.databinding.i.b(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.a(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds.put(R.id.tl_status, 2);
        sViewsWithIds.put(R.id.vp_order, 3);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final TabLayout tlStatus;
    @NonNull
    public final ViewPager vpOrder;


    @Nullable
    private final CommonHeaderBinding mCommonHeader;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityOrderBinding(@NonNull android.databinding.d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Casting bindings[2] to TabLayout and bindings[3] to ViewPager fails with
        // ClassCastException if the layout changes either view's type.
        final Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mCommonHeader = (CommonHeaderBinding) bindings[1];
        this.b(this.mCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tlStatus = (TabLayout) bindings[2];
        this.vpOrder = (ViewPager) bindings[3];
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
        // The lock keeps this write from interleaving with the read-and-clear in b().
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mCommonHeader.h();
        e();
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable android.databinding.d bindingComponent) {

        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBinding(bindingComponent, view);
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
