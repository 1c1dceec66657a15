/*
 * Binds the my-sell screen's layout to typed view fields and nests the shared common_header
 * binding inside it. The static tables tell mapBindings() which slot each view or include fills,
 * and the constructor casts those slots into fields. The constructor then calls invalidateAll(),
 * which marks the binding dirty and asks for a rebind. The rebind ends in executeBindings(), which
 * clears the flags and runs only the header's pending bindings, so no view content is set in this
 * class.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityMySellBinding extends android.databinding.ViewDataBinding {


    /**
     * There are seven slots. Slot 0 is the view holding the common_header include, slot 1 receives
     * that include's binding, and slots 2 to 6 come from sViewsWithIds. The count must equal the 7
     * passed to mapBindings().
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        // Each put maps a view id to a slot. For example, tv_sell_amount goes to slot 2, which is
        // read as tvSellAmount, and title_icon goes to slot 4, which is read as ivTitleIcon.
        sViewsWithIds.put(R.id.tv_sell_amount, 2);
        sViewsWithIds.put(R.id.tv_sell_arrears, 3);
        sViewsWithIds.put(R.id.title_icon, 4);
        sViewsWithIds.put(R.id.tv_supplier_total_count, 5);
        sViewsWithIds.put(R.id.rv_supplier_list, 6);
    }

    // views
    @NonNull
    public final RecyclerView rvSupplierList;
    @NonNull
    public final ImageView ivTitleIcon;
    @NonNull
    public final TextView tvSellAmount;
    @NonNull
    public final TextView tvSellArrears;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final TextView tvSupplierTotalCount;


    @Nullable
    private final CommonHeaderBinding mCommonHeader;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityMySellBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mCommonHeader = (CommonHeaderBinding) bindings[1];
        this.setContainedBinding(this.mCommonHeader);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rvSupplierList = (RecyclerView) bindings[6];
        this.ivTitleIcon = (ImageView) bindings[4];
        this.tvSellAmount = (TextView) bindings[2];
        this.tvSellArrears = (TextView) bindings[3];
        this.tvSupplierTotalCount = (TextView) bindings[5];
        setRootTag(root);
        // This runs last, after every final field is assigned, because invalidateAll()
        // dereferences mCommonHeader.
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
            mDirtyFlags = 0x1L;
        }
        mCommonHeader.invalidateAll();
        requestRebind();
    }

    @NonNull
    public static ActivityMySellBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // The literal is the receiver of equals(), so an untagged view gives false rather than a
        // NullPointerException. It then reaches the RuntimeException below, which reports the tag
        // it found.
        if (!"layout/activity_my_sell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMySellBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed inside one locked block. A concurrent invalidateAll() then
        // lands either before the read or after the reset, never between them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.mCommonHeader);
    }
}
