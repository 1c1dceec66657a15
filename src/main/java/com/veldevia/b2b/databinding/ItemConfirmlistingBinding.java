/*
 * Gives typed access to twelve views, an image and the rest text or layout, of an inflated layout
 * tagged "layout/item_confirmlisting_0". bind() checks the tag and calls the constructor. The
 * constructor has mapBindings fill a thirteen-slot array, with the root in slot 0, and casts each
 * slot into a field. No variables or observed fields exist, so the only state is the dirty flag.
 * invalidateAll() sets it and executeBindings() clears it without writing any view.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldevia.b2b.R;

public class ItemConfirmlistingBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 12 are given out here; slot 0 is the root's.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_pic, 1);
        viewsWithIds.put(R.id.tv_unit_total_price, 2);
        viewsWithIds.put(R.id.tv_goods_name, 3);
        viewsWithIds.put(R.id.tv_unit_total_pcs, 4);
        viewsWithIds.put(R.id.tv_price, 5);
        viewsWithIds.put(R.id.tv_miniCount, 6);
        viewsWithIds.put(R.id.tv_series, 7);
        viewsWithIds.put(R.id.tv_count, 8);
        viewsWithIds.put(R.id.rl_giving_goods_info, 9);
        viewsWithIds.put(R.id.tv_giving, 10);
        viewsWithIds.put(R.id.tv_giving_goods_name, 11);
        viewsWithIds.put(R.id.tv_giving_num, 12);
    }
    // non-zero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView picImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 9 (rl_giving_goods_info), a RelativeLayout, unlike the LinearLayout root.
     */
    @NonNull
    public final android.widget.RelativeLayout givingGoodsInfoLayout;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView givingText;
    @NonNull
    public final android.widget.TextView givingGoodsNameText;
    @NonNull
    public final android.widget.TextView givingNumText;
    @NonNull
    public final android.widget.TextView goodsNameText;
    @NonNull
    public final android.widget.TextView miniCountText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView seriesText;
    @NonNull
    public final android.widget.TextView unitTotalPcsText;
    @NonNull
    public final android.widget.TextView unitTotalPriceText;

    public ItemConfirmlistingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root plus twelve ids, the highest being tv_giving_num at 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.picImage = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag() then ties this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.givingGoodsInfoLayout = (android.widget.RelativeLayout) bindings[9];
        this.countText = (android.widget.TextView) bindings[8];
        this.givingText = (android.widget.TextView) bindings[10];
        this.givingGoodsNameText = (android.widget.TextView) bindings[11];
        this.givingNumText = (android.widget.TextView) bindings[12];
        this.goodsNameText = (android.widget.TextView) bindings[3];
        this.miniCountText = (android.widget.TextView) bindings[6];
        this.priceText = (android.widget.TextView) bindings[5];
        this.seriesText = (android.widget.TextView) bindings[7];
        this.unitTotalPcsText = (android.widget.TextView) bindings[4];
        this.unitTotalPriceText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Starts the binding in the pending state and asks for a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has no variables, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no rebind ever starts here.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        // requestRebind() runs outside the lock, which guards only the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0;
        synchronized (this) {
            // The flag is read and zeroed together; the read value updates no view.
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConfirmlistingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, gives a RuntimeException instead of
        // a binding.
        if ("layout/item_confirmlisting_0".equals(view.getTag())) {
            return new ItemConfirmlistingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
