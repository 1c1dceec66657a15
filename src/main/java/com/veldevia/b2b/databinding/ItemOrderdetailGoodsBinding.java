/*
 * Holds typed references to the nineteen id-bearing views of the item_orderdetail_goods layout,
 * plus its LinearLayout root, so callers can fill in text, images and visibility directly. The
 * constructor has mapBindings walk the view tree once into a 20-slot array, then casts each slot
 * into a field. bind checks the root's layout marker tag before building anything. The layout
 * declares no variables, so setVariable rejects every id. executeBindings only clears the dirty
 * flag that the constructor and invalidateAll set.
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

public class ItemOrderdetailGoodsBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings gets null here and builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids run from 1 to 19, which is why the constructor asks for 20 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView picture;
    @NonNull
    public final ImageView soldOut;
    @NonNull
    public final LinearLayout sellTitleLayout;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout givingGoodsInfo;
    @NonNull
    public final RelativeLayout payTypeLayout;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView giving;
    @NonNull
    public final TextView givingGoodsName;
    @NonNull
    public final TextView givingNum;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView miniCount;
    @NonNull
    public final TextView payType;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView sellTitle;
    @NonNull
    public final TextView series;
    @NonNull
    public final TextView unitTotalPcs;
    @NonNull
    public final TextView unitTotalPrice;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings. Every method that reads or writes it does so inside
     * synchronized(this).
     */
    private long dirtyFlags = -1;

    static {
        // Each slot number here must match the index the constructor reads back; for example,
        // tv_pay_type is put at 19 and read as payType from bindings[19], and R.id.arr at 18
        // becomes arrow.
        sViewsWithIds.put(R.id.ll_sell_title, 1);
        sViewsWithIds.put(R.id.tv_sell_title, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.iv_sold_out, 4);
        sViewsWithIds.put(R.id.tv_unit_total_price, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_unit_total_pcs, 7);
        sViewsWithIds.put(R.id.tv_series, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_miniCount, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.rl_giving_goods_info, 13);
        sViewsWithIds.put(R.id.tv_giving, 14);
        sViewsWithIds.put(R.id.tv_giving_goods_name, 15);
        sViewsWithIds.put(R.id.tv_giving_num, 16);
        sViewsWithIds.put(R.id.rl_pay_type, 17);
        sViewsWithIds.put(R.id.arr, 18);
        sViewsWithIds.put(R.id.tv_pay_type, 19);
    }

    public ItemOrderdetailGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero local observable fields with the base class, which is why onFieldChange
        // never has a field to react to.
        super(bindingComponent, root, 0);
        // Slot 0 receives the root view and every other slot comes from sViewsWithIds. Each cast
        // below throws ClassCastException if the layout's view at that id is of another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[18];
        this.picture = (ImageView) bindings[3];
        this.soldOut = (ImageView) bindings[4];
        this.sellTitleLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag holds the layout marker that bind checks, and it is cleared here.
        // setRootTag then links this binding to the view instead.
        this.rootLayout.setTag(null);
        // price comes from R.id.price and tvPrice from R.id.tv_price; they are two separate
        // TextViews in slots 9 and 10.
        this.price = (TextView) bindings[9];
        this.givingGoodsInfo = (RelativeLayout) bindings[13];
        this.payTypeLayout = (RelativeLayout) bindings[17];
        this.count = (TextView) bindings[12];
        this.giving = (TextView) bindings[14];
        this.givingGoodsName = (TextView) bindings[15];
        this.givingNum = (TextView) bindings[16];
        this.goodsName = (TextView) bindings[6];
        this.miniCount = (TextView) bindings[11];
        this.payType = (TextView) bindings[19];
        this.tvPrice = (TextView) bindings[10];
        this.sellTitle = (TextView) bindings[2];
        this.series = (TextView) bindings[8];
        this.unitTotalPcs = (TextView) bindings[7];
        this.unitTotalPrice = (TextView) bindings[5];
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Lowers dirtyFlags from -1 to 1, which is still nonzero, and asks the base class to
        // schedule a rebind, which ends in executeBindings.
        invalidateAll();
    }

    /**
     * Throws RuntimeException when the view's tag differs from this layout's marker. A view with
     * no tag also fails, because equals(null) is false, and the message then ends in null.
     */
    @NonNull
    public static ItemOrderdetailGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_orderdetail_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderdetailGoodsBinding(bindingComponent, view);
    }

    /**
     * Copies and zeroes the flags inside the lock. An invalidateAll that races with it is either
     * cleared here or leaves the flag set for the next pass. No values are written to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until executeBindings first runs, and again after each invalidateAll
     * until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Returns false for every variable id, telling the caller the layout accepts no variable;
     * nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Never reports a change, since the constructor registered no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only value ever written; any nonzero value counts as pending in
            // hasPendingBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
