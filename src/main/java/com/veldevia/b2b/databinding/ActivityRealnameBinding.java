/*
 * Maps a 22-slot layout into final fields once, in the constructor: the root, an included
 * common_header binding and twenty views found by id. Several fields take views whose ids differ
 * from the field names, so read the viewIndexMap and the casts together when changing either.
 * There are no expressions of its own. executeBindings clears the dirty-flag long under this
 * object's monitor and runs the header's bindings, and invalidateAll marks both dirty before
 * scheduling that pass.
 */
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
     * Twenty-two slots: root 0, header 1 and mapped ids 2 to 21.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Maps view ids to slots; the constructor's casts read the same indices.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    private final CommonHeaderBinding commonHeaderBinding;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first
     * executeBindings() clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etIdentityNo;
    @NonNull
    public final EditText etRealName;
    @NonNull
    public final ImageView ivPayResult;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llDefault;
    @NonNull
    public final LinearLayout llIdentityNo;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llP;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llRealName;
    @NonNull
    public final ScrollView llVerify;
    @NonNull
    public final LinearLayout llRealNameInfo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvIdentityNo;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTip;

    static {
        // Under slot 0, the common_header include fills slot 1 with a CommonHeaderBinding.
        includes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // ll_success fills slot 2, which is read into llRealNameInfo.
        viewIndexMap.put(R.id.ll_success, 2);
        viewIndexMap.put(R.id.ll_name, 3);
        // tv_name at slot 4 becomes tvRealName, and tv_idcard at slot 6 becomes tvIdentityNo.
        viewIndexMap.put(R.id.tv_name, 4);
        viewIndexMap.put(R.id.ll_p, 5);
        viewIndexMap.put(R.id.tv_idcard, 6);
        // ll_finish at slot 7 becomes llDefault, and tv_finish at slot 9 becomes tvCancel.
        viewIndexMap.put(R.id.ll_finish, 7);
        viewIndexMap.put(R.id.iv_pay_result, 8);
        viewIndexMap.put(R.id.tv_finish, 9);
        // The id ll_realname is the ScrollView assigned to llVerify, not a LinearLayout.
        viewIndexMap.put(R.id.ll_realname, 10);
        viewIndexMap.put(R.id.tv_tip, 11);
        // ll_real at slot 12 becomes llRealName, and ll_id at slot 14 becomes llIdentityNo.
        viewIndexMap.put(R.id.ll_real, 12);
        viewIndexMap.put(R.id.et_name, 13);
        viewIndexMap.put(R.id.ll_id, 14);
        viewIndexMap.put(R.id.et_idcard, 15);
        viewIndexMap.put(R.id.ll_phone, 16);
        viewIndexMap.put(R.id.tv_phone, 17);
        viewIndexMap.put(R.id.ll_code, 18);
        viewIndexMap.put(R.id.et_code, 19);
        // tv_code at slot 20 becomes tvSendCode, and tv_enter at slot 21 becomes tvConfirm.
        viewIndexMap.put(R.id.tv_code, 20);
        viewIndexMap.put(R.id.tv_enter, 21);
    }

    public ActivityRealnameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is one above the top index, 21. A smaller count would make the reads of os[20] or
        // os[21] go past the array.
        Object[] os = mapBindings(bindingComponent, root, 22, includes, viewIndexMap);

        etCode = (EditText) os[19];
        etIdentityNo = (EditText) os[15];
        etRealName = (EditText) os[13];
        ivPayResult = (ImageView) os[8];
        llCode = (LinearLayout) os[18];
        llDefault = (LinearLayout) os[7];
        llIdentityNo = (LinearLayout) os[14];
        llName = (LinearLayout) os[3];
        llP = (LinearLayout) os[5];
        llPhone = (LinearLayout) os[16];
        llRealName = (LinearLayout) os[12];
        llVerify = (ScrollView) os[10];
        llRealNameInfo = (LinearLayout) os[2];
        commonHeaderBinding = (CommonHeaderBinding) os[1];
        // Makes this binding the header's container, so the header rebinds through it.
        setContainedBinding(commonHeaderBinding);
        rootLayout = (LinearLayout) os[0];
        // Clears the string tag that bind() checks, so the root fails that check afterwards.
        rootLayout.setTag(null);
        tvSendCode = (TextView) os[20];
        tvConfirm = (TextView) os[21];
        tvCancel = (TextView) os[9];
        tvIdentityNo = (TextView) os[6];
        tvRealName = (TextView) os[4];
        tvPhone = (TextView) os[17];
        tvTip = (TextView) os[11];

        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Runs last because invalidateAll() calls into commonHeaderBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @NonNull
    public static ActivityRealnameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only the exact tag string passes; anything else, null included, throws.
        if (!"layout/activity_realname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealnameBinding(component, view);
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dataDirtyFlags = -1;
        // The read and reset happen under one lock, so an invalidateAll() on another thread is not
        // lost.
        synchronized (this) {
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // The header's bindings are the only work a pass does here.
        executeBindingsOn(commonHeaderBinding);
    }

    // Pending if this binding or the included header is dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached when this binding is clean, leaving the header's state to decide.
        if (commonHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change asks for a rebind.
        return false;
    }

    // Marks everything dirty, including the header, and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1 marks this binding dirty.
            dirtyFlags = 1;
        }
        // The header is dirtied first so that the requested pass covers it too.
        commonHeaderBinding.invalidateAll();
        // Queues executeBindings rather than running it immediately.
        requestRebind();
    }

}
