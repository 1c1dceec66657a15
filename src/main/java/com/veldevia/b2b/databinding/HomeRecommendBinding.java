/*
 * Gives typed access to the eight id-bearing views of the item_home_recommend layout, among them a
 * YImageView for the goods image, while binding no data. The constructor fills nine slots through
 * mapBindings, with the RelativeLayout root in slot 0. It casts each slot to its field by the
 * numbers in sViewsWithIds, stores itself on the root and marks itself dirty. setVariable and
 * onFieldChange reject everything, so executeBindings only clears the flag that invalidateAll
 * raises.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.YImageView;

/**
 * Binding for the item_home_recommend layout.
 */
public class HomeRecommendBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 8, and fields are assigned by these numbers, not by their order of
        // declaration. For example, tvGoodsPrice reads slot 6 and tvRmb reads slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_img, 1);
        sViewsWithIds.put(R.id.iv_sq, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.activity, 4);
        sViewsWithIds.put(R.id.tv_rmb, 5);
        sViewsWithIds.put(R.id.tv_goods_price, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
        sViewsWithIds.put(R.id.iv_addshop, 8);
    }
    @NonNull
    public final TextView activity;
    @NonNull
    public final ImageView ivAddshop;
    @NonNull
    public final YImageView ivGoodsImg;
    @NonNull
    public final ImageView ivSq;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvRmb;
    @NonNull
    public final TextView tvUnit;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public HomeRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 9 slots: the root at 0 and eight ids.
        final Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.activity = (TextView) bindings[4];
        this.ivAddshop = (ImageView) bindings[8];
        // Cast to the custom YImageView, so if the layout puts another view class at iv_goods_img,
        // construction fails with ClassCastException.
        this.ivGoodsImg = (YImageView) bindings[1];
        this.ivSq = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The plain tag that bind() checked is cleared here, and setRootTag then records this
        // binding on the view.
        this.rootLayout.setTag(null);
        this.tvGoodsName = (TextView) bindings[3];
        this.tvGoodsPrice = (TextView) bindings[6];
        this.tvRmb = (TextView) bindings[5];
        this.tvUnit = (TextView) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static HomeRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException rather than returning null when the tag differs.
        if (!"layout/item_home_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeRecommendBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound; only the dirty flags are cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * True from construction until executeBindings runs, because the constructor's invalidateAll
     * leaves the flag at 0x1.
     */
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
        // The one bit in use; requestRebind then arranges for executeBindings to clear it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
