/*
 * Holds typed references to the nine id-bearing views of the item_dfkorderdetailcontent layout and
 * binds no data to them. The constructor has mapBindings fill a ten-slot array, with slot 0 the
 * root LinearLayout and slots 1 to 9 the views listed in sViewsWithIds. It then casts each slot to
 * its field and marks the binding dirty. Because setVariable and onFieldChange decline every
 * input, the dirty flag is the only state, and executeBindings merely resets it.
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
import com.veldevia.b2b.widgets.HorizontalScrollViewCustom;

/**
 * Binding for the item_dfkorderdetailcontent layout.
 */
public class DfkOrderDetailContentBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table whose numbers must match the indices the constructor reads. For
        // example, R.id.hsv at 5 is read back as bindings[5] and cast to
        // HorizontalScrollViewCustom, so a view of another type there fails the cast at
        // construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail, 1);
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.tv_no, 3);
        sViewsWithIds.put(R.id.tv_item_allorder_shopname, 4);
        sViewsWithIds.put(R.id.hsv, 5);
        sViewsWithIds.put(R.id.ll_gallery, 6);
        sViewsWithIds.put(R.id.ll_golisting, 7);
        sViewsWithIds.put(R.id.tv_seed, 8);
        sViewsWithIds.put(R.id.tv_totalprice, 9);
    }
    @NonNull
    public final HorizontalScrollViewCustom hsv;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llGallery;
    @NonNull
    public final LinearLayout llGoListing;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final TextView tvItemAllorderShopname;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvSeed;
    @NonNull
    public final TextView tvTotalprice;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public DfkOrderDetailContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The trailing 0 declares no observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, view, 0);
        // 10 slots = 1 root + 9 mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.hsv = (HorizontalScrollViewCustom) bindings[5];
        this.llDetail = (LinearLayout) bindings[1];
        this.llGallery = (LinearLayout) bindings[6];
        this.llGoListing = (LinearLayout) bindings[7];
        this.llHeader = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind() checked; setRootTag then attaches this binding to
        // the view.
        this.rootLayout.setTag(null);
        this.tvItemAllorderShopname = (TextView) bindings[4];
        this.tvNo = (TextView) bindings[3];
        this.tvSeed = (TextView) bindings[8];
        this.tvTotalprice = (TextView) bindings[9];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static DfkOrderDetailContentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag reads layout/item_dfkorderdetailcontent_0 is accepted. Any other
        // tag, including null, throws with the tag in the message.
        if (!"layout/item_dfkorderdetailcontent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DfkOrderDetailContentBinding(bindingComponent, view);
    }

    /**
     * Runs when the scheduled rebind fires. The flags are swapped under the same lock that
     * hasPendingBindings and invalidateAll use, so an invalidation lands either before the swap
     * and is consumed, or after it and stays pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound; only the dirty flags are cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag bit and schedules executeBindings. With no bound data, the only
        // effect is that hasPendingBindings reports true until that runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
