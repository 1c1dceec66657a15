/*
 * Gives typed access to the activity_setting layout: seven row containers plus version and exit
 * texts. The common_header include sits inside a second container rather than directly in the
 * root, so the slot table shifts by one. The root is at 0, the inner container at 1, the header at
 * 2, and the id-mapped views at 3 to 11. The constructor fills a 12-slot array once, and the
 * rebind methods only keep a dirty flag and forward work to the header binding.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCheckUpdate;
    @NonNull
    public final LinearLayout llClean;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llNum;
    @NonNull
    public final LinearLayout llPay;
    @NonNull
    public final LinearLayout llRealname;
    @NonNull
    public final LinearLayout llService;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Kept private; it is only read in the constructor, to clear its tag.
     */
    @NonNull
    private final LinearLayout llSecondary;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvVersion;
    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 1 is the parent of the include: the header's binding goes to slot 2 and is
        // inflated from R.layout.common_header.
        sIncludes.setIncludes(1, new String[]{"common_header"}, new int[]{2}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay, 3);
        sViewsWithIds.put(R.id.ll_info, 4);
        sViewsWithIds.put(R.id.ll_realname, 5);
        sViewsWithIds.put(R.id.ll_num, 6);
        sViewsWithIds.put(R.id.ll_clean, 7);
        sViewsWithIds.put(R.id.ll_check_update, 8);
        sViewsWithIds.put(R.id.ll_service, 9);
        // R.id.tv_versionname maps to slot 10, which becomes tvVersion.
        sViewsWithIds.put(R.id.tv_versionname, 10);
        sViewsWithIds.put(R.id.tv_exit, 11);
    }

    public ActivitySettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llCheckUpdate = (LinearLayout) bindings[8];
        this.llClean = (LinearLayout) bindings[7];
        this.llInfo = (LinearLayout) bindings[4];
        this.llNum = (LinearLayout) bindings[6];
        this.llPay = (LinearLayout) bindings[3];
        this.llRealname = (LinearLayout) bindings[5];
        this.llService = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.llSecondary = (LinearLayout) bindings[1];
        // Both tagged containers, the root and slot 1, have their marker tags cleared once mapped.
        this.llSecondary.setTag((Object) null);
        this.commonHeader = (CommonHeaderBinding) bindings[2];
        setContainedBinding(this.commonHeader);
        this.tvExit = (TextView) bindings[11];
        this.tvVersion = (TextView) bindings[10];
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, so a wrong layout fails here and
        // not on a later cast.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // No views here are bound to data; each pass only runs the header's pending bindings.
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
        // No variables exist, so any id is refused.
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
