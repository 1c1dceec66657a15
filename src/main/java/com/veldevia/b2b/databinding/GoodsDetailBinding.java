/*
 * Binds a layout that includes one child layout, whose binding is kept in includedGoodsDetail,
 * along with 14 views found by id: a bottom bar, header containers, images, divider lines and text
 * labels. There are no variables, so the only state is mDirtyFlags. invalidateAll sets it and
 * invalidates the child, executeBindings clears it and runs the child binding, and
 * hasPendingBindings reports true while either has work. The commonHeader field here is a plain
 * RelativeLayout found by id, not an included binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class GoodsDetailBinding extends ViewDataBinding {

    /**
     * Sixteen slots: root 0, the included child binding 1, and the views found by id in 2 to 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root at slot 0 holds the include_goods_detail include, and its binding is stored at
        // slot 1.
        INCLUDES.setIncludes(0, new String[]{"include_goods_detail"}, new int[]{1}, new int[]{R.layout.include_goods_detail});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.bottom_bar, 2);
        VIEWS_WITH_IDS.put(R.id.rl_store, 3);
        VIEWS_WITH_IDS.put(R.id.iv_store, 4);
        VIEWS_WITH_IDS.put(R.id.rl_shopcar, 5);
        VIEWS_WITH_IDS.put(R.id.iv_shopcar, 6);
        VIEWS_WITH_IDS.put(R.id.tv_shopcar_num, 7);
        VIEWS_WITH_IDS.put(R.id.tv_add_shopcar, 8);
        VIEWS_WITH_IDS.put(R.id.rl_header, 9);
        VIEWS_WITH_IDS.put(R.id.line, 10);
        // Id common_header is a view found by id here (slot 11), not an include.
        VIEWS_WITH_IDS.put(R.id.common_header, 11);
        VIEWS_WITH_IDS.put(R.id.iv_base_back, 12);
        VIEWS_WITH_IDS.put(R.id.tv_base_title, 13);
        VIEWS_WITH_IDS.put(R.id.iv_back, 14);
        VIEWS_WITH_IDS.put(R.id.line1, 15);
    }

    @NonNull
    public final LinearLayout bottomBar;
    /**
     * A RelativeLayout cast from slot 11, unlike the header bindings that other layouts include.
     */
    @NonNull
    public final RelativeLayout commonHeader;
    /**
     * The only child binding; this class forwards invalidation, pending checks and execution to
     * it.
     */
    @Nullable
    public final IncludeGoodsDetailBinding includedGoodsDetail;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBaseBack;
    @NonNull
    public final ImageView ivShopcar;
    @NonNull
    public final ImageView ivStore;
    /**
     * Typed as View, so the cast always succeeds whatever kind of view sits at slot 10.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout rlShopcar;
    @NonNull
    public final RelativeLayout rlStore;
    @NonNull
    public final TextView tvAddShopcar;
    @NonNull
    public final TextView tvBaseTitle;
    @NonNull
    public final TextView tvShopcarNum;
    /**
     * -1 sets every bit, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1;

    public GoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The casts below depend on this slot layout; a view type change in the XML makes one of
        // them throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS);
        this.bottomBar = (LinearLayout) bindings[2];
        this.commonHeader = (RelativeLayout) bindings[11];
        this.includedGoodsDetail = (IncludeGoodsDetailBinding) bindings[1];
        // Makes this binding the child's container, so this binding's passes drive it.
        setContainedBinding(this.includedGoodsDetail);
        this.ivBack = (ImageView) bindings[14];
        this.ivBaseBack = (ImageView) bindings[12];
        this.ivShopcar = (ImageView) bindings[6];
        this.ivStore = (ImageView) bindings[4];
        this.line = (View) bindings[10];
        this.line1 = (View) bindings[15];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag after mapping.
        this.rootLayout.setTag(null);
        this.rlHeader = (RelativeLayout) bindings[9];
        this.rlShopcar = (RelativeLayout) bindings[5];
        this.rlStore = (RelativeLayout) bindings[3];
        this.tvAddShopcar = (TextView) bindings[8];
        this.tvBaseTitle = (TextView) bindings[13];
        this.tvShopcarNum = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock, and the child after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedGoodsDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 << 1 sets bit 1 (value 2); only non-zero is tested in this class.
            mDirtyFlags = 1 << 1;
        }
        // The child is invalidated before requestRebind, so the scheduled pass refreshes it too.
        includedGoodsDetail.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so an invalidateAll that arrives mid-pass sets a
            // fresh mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the included child's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(includedGoodsDetail);
    }

    @NonNull
    public static GoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only "layout/activity_goods_detail_0"; any other tag, null included, throws
        // RuntimeException.
        if (!"layout/activity_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsDetailBinding(bindingComponent, view);
    }

}
