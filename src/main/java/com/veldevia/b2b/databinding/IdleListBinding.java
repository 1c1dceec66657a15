/*
 * Collects the nine id-bearing views of the item_idle_list layout, two images and seven text
 * views, into public final fields without attaching any data. mapBindings fills ten slots with the
 * root first, and the constructor casts each slot by the numbers in sViewsWithIds before tagging
 * the root and marking itself dirty. The remaining methods only manage the dirty flag under this
 * object's monitor: invalidateAll raises it and schedules a rebind, executeBindings lowers it and
 * hasPendingBindings reads it.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Binding for the item_idle_list layout.
 */
public class IdleListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids get slots 1 to 9; for example, R.id.tv_price at 8 is why tvPrice reads bindings[8].
        // Adding a view needs a new slot here, a matching cast and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.iv_sq, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_goods_name, 4);
        sViewsWithIds.put(R.id.tv_min_count, 5);
        sViewsWithIds.put(R.id.tv_source, 6);
        sViewsWithIds.put(R.id.tv_resell_status, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
    }
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivSq;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvMinCount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvResellStatus;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvUnit;
    /**
     * A nonzero value means bindings are pending; the constructor leaves it at 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public IdleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 10 = root slot + 9 mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[1];
        this.ivSq = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsName = (TextView) bindings[4];
        this.tvMinCount = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[8];
        this.tvResellStatus = (TextView) bindings[7];
        this.tvSource = (TextView) bindings[6];
        this.tvTag = (TextView) bindings[3];
        this.tvUnit = (TextView) bindings[9];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static IdleListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying the item_idle_list layout tag; a null tag or any other tag
        // throws.
        if (!"layout/item_idle_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IdleListBinding(bindingComponent, view);
    }

    /**
     * Invoked after the rebind that invalidateAll schedules. Reading and zeroing the flags under
     * the lock pairs with the locked write in invalidateAll.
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

    /**
     * No variable id is handled; returning false tells the caller the value was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * The binding registered zero observable fields, so no field change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
