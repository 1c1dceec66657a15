package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;

/**
 * Binding for the activity_mywallet layout. It has 3 slots: 0 is the root LinearLayout, 1 the
 * common_header include and 2 the RecyclerView.
 */
public class ActivityMywalletBinding extends android.databinding.i {


    @Nullable
    private static final android.databinding.i.b sIncludes = new android.databinding.i.b(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.a(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final RecyclerView rvRecyclerView;


    @Nullable
    private final CommonHeaderBinding mCommonHeader;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityMywalletBinding(@NonNull android.databinding.d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts rely on slot 1 holding a CommonHeaderBinding. c() and h() call mCommonHeader
        // without a null check.
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mCommonHeader = (CommonHeaderBinding) bindings[1];
        this.b(this.mCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rvRecyclerView = (RecyclerView) bindings[2];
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
        // Set under the same lock that c() and b() use. From here until b() zeroes the flags, c()
        // returns true.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mCommonHeader.h();
        e();
    }

    @NonNull
    public static ActivityMywalletBinding bind(@NonNull View view, @Nullable android.databinding.d bindingComponent) {

        // A null tag or any other string throws RuntimeException, and no binding is built.
        if (!"layout/activity_mywallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMywalletBinding(bindingComponent, view);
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
