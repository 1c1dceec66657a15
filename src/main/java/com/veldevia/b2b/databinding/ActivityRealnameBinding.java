package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityRealnameBinding extends ViewDataBinding {
    /**
     * Sized 22 to match mapBindings: slot 0 is the root layout, 1 the included header, 2 to 21 the
     * ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    private final CommonHeaderBinding commonHeaderBinding;
    /**
     * Starts with every bit set, so c() reports pending work until the first b() clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etIdcard;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivPayResult;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llFinish;
    @NonNull
    public final LinearLayout llId;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llP;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llReal;
    @NonNull
    public final ScrollView realNameScrollView;
    @NonNull
    public final LinearLayout llSuccess;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvIdcard;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTip;

    static {
        // The root layout (index 0) holds one include, common_header, whose binding fills slot 1.
        includes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        viewIndexMap.put(R.id.ll_success, 2);
        viewIndexMap.put(R.id.ll_name, 3);
        viewIndexMap.put(R.id.tv_name, 4);
        viewIndexMap.put(R.id.ll_p, 5);
        viewIndexMap.put(R.id.tv_idcard, 6);
        viewIndexMap.put(R.id.ll_finish, 7);
        viewIndexMap.put(R.id.iv_pay_result, 8);
        viewIndexMap.put(R.id.tv_finish, 9);
        // The id ll_realname is the ScrollView assigned to realNameScrollView, not a LinearLayout.
        viewIndexMap.put(R.id.ll_realname, 10);
        viewIndexMap.put(R.id.tv_tip, 11);
        viewIndexMap.put(R.id.ll_real, 12);
        viewIndexMap.put(R.id.et_name, 13);
        viewIndexMap.put(R.id.ll_id, 14);
        viewIndexMap.put(R.id.et_idcard, 15);
        viewIndexMap.put(R.id.ll_phone, 16);
        viewIndexMap.put(R.id.tv_phone, 17);
        viewIndexMap.put(R.id.ll_code, 18);
        viewIndexMap.put(R.id.et_code, 19);
        viewIndexMap.put(R.id.tv_code, 20);
        viewIndexMap.put(R.id.tv_enter, 21);
    }

    public ActivityRealnameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every slot number below must agree with its viewIndexMap entry, or a cast will throw.
        Object[] os = mapBindings(bindingComponent, root, 22, includes, viewIndexMap);

        etCode = (EditText) os[19];
        etIdcard = (EditText) os[15];
        etName = (EditText) os[13];
        ivPayResult = (ImageView) os[8];
        llCode = (LinearLayout) os[18];
        llFinish = (LinearLayout) os[7];
        llId = (LinearLayout) os[14];
        llName = (LinearLayout) os[3];
        llP = (LinearLayout) os[5];
        llPhone = (LinearLayout) os[16];
        llReal = (LinearLayout) os[12];
        realNameScrollView = (ScrollView) os[10];
        llSuccess = (LinearLayout) os[2];
        commonHeaderBinding = (CommonHeaderBinding) os[1];
        b(commonHeaderBinding);
        rootLayout = (LinearLayout) os[0];
        // bind() checks this tag, so once it is cleared the view no longer passes bind().
        rootLayout.setTag(null);
        tvCode = (TextView) os[20];
        tvEnter = (TextView) os[21];
        tvFinish = (TextView) os[9];
        tvIdcard = (TextView) os[6];
        tvName = (TextView) os[4];
        tvPhone = (TextView) os[17];
        tvTip = (TextView) os[11];

        a(root);
        // Runs last because h() calls into commonHeaderBinding, which must already be assigned.
        h();
    }

    @NonNull
    public static ActivityRealnameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag also fails here, and the message then shows "null".
        if (!"layout/activity_realname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealnameBinding(component, view);
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void b() {
        long dataDirtyFlags = -1;
        // The read and reset happen under one lock, so an h() on another thread is not lost.
        synchronized (this) {
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        a(commonHeaderBinding);
    }

    // Pending if this binding or the included header is dirty.
    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderBinding.c()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the header, and requests a rebind.
    public void h() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        commonHeaderBinding.h();
        e();
    }

}
