/*
 * Gives typed access to the views of the activity_addcard layout. The constructor has the data
 * binding library walk the inflated tree once into a 13-slot array, using the static tables to
 * decide which view goes in which slot. It then casts each slot into a field. The layout has no
 * variables, so the only binding work is for the included common_header: invalidateAll marks both
 * dirty and schedules a rebind, executeBindings clears the flag and runs the header's bindings,
 * and hasPendingBindings is true while either still has work.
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
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityAddcardBinding extends ViewDataBinding {

    @NonNull
    public final EditText etBankNum;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivPayResult;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final LinearLayout llFinish;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSupport;
    /**
     * All bits are set at construction so the binding starts dirty; invalidateAll narrows it to 1
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots: the root at 0, the included header at 1 and the eleven id-mapped views at 2 to
        // 12. The constructor must pass the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for views found by id. For example, R.id.et_banknum maps to 7, and the
        // constructor casts slot 7 to etBankNum.
        sViewsWithIds.put(R.id.ll_finish, 2);
        sViewsWithIds.put(R.id.iv_pay_result, 3);
        sViewsWithIds.put(R.id.ll_add, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.et_banknum, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.iv_check, 9);
        sViewsWithIds.put(R.id.tv_agreement, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
        sViewsWithIds.put(R.id.tv_support, 12);
    }

    public ActivityAddcardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etBankNum = (EditText) bindings[7];
        this.etPhone = (EditText) bindings[8];
        this.ivCheck = (ImageView) bindings[9];
        this.ivPayResult = (ImageView) bindings[3];
        this.llAdd = (LinearLayout) bindings[4];
        this.llFinish = (LinearLayout) bindings[2];
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Routes rebind requests made by the header through this binding.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvAgreement = (TextView) bindings[10];
        this.tvName = (TextView) bindings[6];
        this.tvNext = (TextView) bindings[11];
        this.tvPhone = (TextView) bindings[5];
        this.tvSupport = (TextView) bindings[12];
        setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityAddcardBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws
        // before any cast is tried.
        if (!"layout/activity_addcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddcardBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing under the lock that invalidateAll also takes means an invalidation
        // that races with this pass is either consumed now or left for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.commonHeader.hasPendingBindings()) {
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
            this.mDirtyFlags = 1L;
        }
        this.commonHeader.invalidateAll();
        this.requestRebind();
    }
}
