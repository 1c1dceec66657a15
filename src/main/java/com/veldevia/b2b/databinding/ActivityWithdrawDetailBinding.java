/*
 * Holds typed references to the views of a screen layout and ties an embedded header binding to
 * its own rebind cycle. The constructor asks mapBindings to fill a ten-slot array, using sIncludes
 * for the header at slot 1 and sViewsWithIds for the other id'd views, then casts each slot into a
 * final field. One long flag records whether a rebind is pending. invalidateAll() sets it and
 * forwards to the header, executeBindings() clears it and runs the header's bindings, and
 * hasPendingBindings() checks both. bind() builds the object only for a view whose tag equals
 * "layout/activity_withdrawdetail_0".
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.RAndLTextView;

public class ActivityWithdrawDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Sized for ten view slots; the static block registers one include, "common_header", placed in
     * slot 1 under the root at slot 0.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final RAndLTextView rlInfo;
    @NonNull
    public final RAndLTextView rlTime;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvInfoName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStatus;
    @Nullable
    private final CommonHeaderBinding commonHeader;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityWithdrawDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot numbers come from the static tables: 0 is the root, 1 the included header, and 2 to
        // 9 the ids in sViewsWithIds, so R.id.tv_amount at 2 lands in tvAmount. The 10 must match
        // the sIncludes size and cover the highest index, 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llList = (LinearLayout) bindings[6];
        this.llRemark = (LinearLayout) bindings[8];
        // The header arrives as a binding object in its slot, not as a View. It is handed to
        // setContainedBinding(...) right after capture.
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.rlInfo = (RAndLTextView) bindings[4];
        this.rlTime = (RAndLTextView) bindings[7];
        this.tvAmount = (TextView) bindings[2];
        this.tvInfoName = (TextView) bindings[5];
        this.tvRemark = (TextView) bindings[9];
        this.tvStatus = (TextView) bindings[3];
        setRootTag(root);
        // Runs last so that invalidateAll(), which dereferences commonHeader, finds every field
        // already assigned.
        invalidateAll();
    }

    static {
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.rl_info, 4);
        sViewsWithIds.put(R.id.tv_info_name, 5);
        sViewsWithIds.put(R.id.ll_list, 6);
        sViewsWithIds.put(R.id.rl_time, 7);
        sViewsWithIds.put(R.id.ll_remark, 8);
        sViewsWithIds.put(R.id.tv_remark, 9);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Flushes the header's pending bindings together with this one, since the header keeps its
        // own flag.
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flag is 0, so the answer rests on the header: a header
        // invalidated on its own still makes this binding report pending.
        return this.commonHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks this binding pending with flag 1, then does the same to the header, before
     * requestRebind() runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ActivityWithdrawDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/activity_withdrawdetail_0".equals(view.getTag())) {
            return new ActivityWithdrawDetailBinding(bindingComponent, view);
        }
        // A null tag also fails the equals check, giving a message that ends in "view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
