/*
 * Gives typed access to nine views inside an inflated layout whose root carries the tag
 * "layout/item_confirm_orde_goods_0". bind() checks that tag and then calls the constructor. The
 * constructor lets mapBindings fill a ten-slot array, with the root in slot 0 and the ids from
 * viewsWithIds in slots 1 to 9, and casts each slot into a field. The binding has no variables and
 * observes no fields. Its dirty flag therefore only goes from pending, set by invalidateAll() in
 * the constructor, to clear in executeBindings(), and no view content is set here.
 */
package com.veldevia.b2b.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldevia.b2b.R;

public class ItemConfirmOrdeGoodsBinding extends android.databinding.ViewDataBinding {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final IncludedLayouts includes =null;

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is kept for the root, so
     * the indices here run from 1 to 9.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_sell_title, 1);
        viewsWithIds.put(R.id.tv_sell_title, 2);
        viewsWithIds.put(R.id.hsv, 3);
        viewsWithIds.put(R.id.ll_gallery, 4);
        viewsWithIds.put(R.id.ll_golisting, 5);
        viewsWithIds.put(R.id.tv_seed, 6);
        viewsWithIds.put(R.id.rl_pay_type, 7);
        viewsWithIds.put(R.id.arr, 8);
        viewsWithIds.put(R.id.tv_pay_type, 9);
    }
    // non-zero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    /**
     * Slot 3 is cast to the app's HorizontalScrollViewCustom, so the constructor throws
     * ClassCastException if the layout puts another view type under hsv.
     */
    @NonNull
    public final com.veldevia.b2b.widgets.HorizontalScrollViewCustom scrollView;
    @NonNull
    public final android.widget.LinearLayout galleryLayout;
    @NonNull
    public final android.widget.LinearLayout goListingLayout;
    @NonNull
    public final android.widget.LinearLayout sellTitleLayout;
    /**
     * Slot 0, the layout root; it is private here, so callers reach it through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout payTypeLayout;
    @NonNull
    public final android.widget.TextView payTypeText;
    @NonNull
    public final android.widget.TextView seedText;
    @NonNull
    public final android.widget.TextView sellTitleText;

    /**
     * The 0 passed to super is the number of observed local fields, which matches onFieldChange()
     * always returning false.
     */
    public ItemConfirmOrdeGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is one more than the largest index in viewsWithIds (9), so the root and each listed
        // id have a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[8];
        this.scrollView = (com.veldevia.b2b.widgets.HorizontalScrollViewCustom) bindings[3];
        this.galleryLayout = (android.widget.LinearLayout) bindings[4];
        this.goListingLayout = (android.widget.LinearLayout) bindings[5];
        this.sellTitleLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag() below then ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.payTypeLayout = (android.widget.RelativeLayout) bindings[7];
        this.payTypeText = (android.widget.TextView) bindings[9];
        this.seedText = (android.widget.TextView) bindings[6];
        this.sellTitleText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll() and executeBindings() write under, so a pending rebind is never
            // missed.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every id is refused with false and the value is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                    // The field starts at -1, so hasPendingBindings() already reports pending before this first
                    // call.
                    dirtyFlags = 0x1L;
        }
        // Sits outside the lock, which covers only the flag; requestRebind() asks the library to
        // run executeBindings() later.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot stays in this local and no view is written, so the call's only effect is to
        // clear the pending state.
        long dataDirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so an invalidateAll() arriving between them is
            // not lost.
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConfirmOrdeGoodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails equals() and falls through to the exception, whose message
        // then shows that tag, or the text "null".
        if ("layout/item_confirm_orde_goods_0".equals(view.getTag())) {
            return new ItemConfirmOrdeGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
