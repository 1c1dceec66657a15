/*
 * Binds a large form layout: the constructor finds 23 views by id and the included common header,
 * and keeps them in fields. Thirteen of those fields are ResellGoodsTextView rows; the rest are
 * plain TextViews, an ImageView and a LinearLayout. There are no variables, so these fields are
 * only handles for code outside this class to fill. mDirtyFlags is the only state: invalidateAll
 * sets it and invalidates the header, executeBindings clears it and runs the header binding, and
 * hasPendingBindings checks both.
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
import com.veldevia.b2b.widgets.ResellGoodsTextView;

public class EditResellGoodsBinding extends ViewDataBinding {

    /**
     * 25 slots: root 0, header include 1, and the 23 views found by id in 2 to 24.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(25);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The root at slot 0 holds the common_header include, and its binding is stored at slot 1.
        INCLUDES.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id ll fills slot 2, which is a separate LinearLayout inside the tree and not the root.
        VIEWS_WITH_IDS.put(R.id.ll, 2);
        VIEWS_WITH_IDS.put(R.id.iv_goodspic, 3);
        VIEWS_WITH_IDS.put(R.id.tv_name, 4);
        VIEWS_WITH_IDS.put(R.id.tv_num, 5);
        VIEWS_WITH_IDS.put(R.id.tv_price, 6);
        VIEWS_WITH_IDS.put(R.id.tv_statu, 7);
        // ctv_name (slot 8) and tv_name (slot 4) are separate views, read by ctvName and tvName.
        VIEWS_WITH_IDS.put(R.id.ctv_name, 8);
        VIEWS_WITH_IDS.put(R.id.tv_l, 9);
        VIEWS_WITH_IDS.put(R.id.tv_desc, 10);
        VIEWS_WITH_IDS.put(R.id.tv_edit_desc, 11);
        VIEWS_WITH_IDS.put(R.id.ctv_brand, 12);
        VIEWS_WITH_IDS.put(R.id.ctv_specifications, 13);
        VIEWS_WITH_IDS.put(R.id.ctv_coefficient, 14);
        VIEWS_WITH_IDS.put(R.id.ctv_unit, 15);
        VIEWS_WITH_IDS.put(R.id.ctv_barcode, 16);
        VIEWS_WITH_IDS.put(R.id.ctv_type, 17);
        VIEWS_WITH_IDS.put(R.id.ctv_address, 18);
        VIEWS_WITH_IDS.put(R.id.tv_edit_info, 19);
        VIEWS_WITH_IDS.put(R.id.ctv_resale_price, 20);
        VIEWS_WITH_IDS.put(R.id.ctv_minimum, 21);
        VIEWS_WITH_IDS.put(R.id.ctv_resale_number, 22);
        VIEWS_WITH_IDS.put(R.id.ctv_date, 23);
        VIEWS_WITH_IDS.put(R.id.ctv_freight, 24);
    }

    /**
     * Each of these ResellGoodsTextView fields is cast from its slot; the id for each is listed in
     * VIEWS_WITH_IDS above.
     */
    @NonNull
    public final ResellGoodsTextView ctvAddress;
    @NonNull
    public final ResellGoodsTextView ctvBarcode;
    @NonNull
    public final ResellGoodsTextView ctvBrand;
    @NonNull
    public final ResellGoodsTextView ctvCoefficient;
    @NonNull
    public final ResellGoodsTextView ctvDate;
    @NonNull
    public final ResellGoodsTextView ctvFreight;
    @NonNull
    public final ResellGoodsTextView ctvMinimum;
    @NonNull
    public final ResellGoodsTextView ctvName;
    @NonNull
    public final ResellGoodsTextView ctvResaleNumber;
    @NonNull
    public final ResellGoodsTextView ctvResalePrice;
    @NonNull
    public final ResellGoodsTextView ctvSpecifications;
    @NonNull
    public final ResellGoodsTextView ctvType;
    @NonNull
    public final ResellGoodsTextView ctvUnit;
    @NonNull
    public final ImageView ivGoodsPic;
    /**
     * Reads slot 2 (id ll); the actual root is rootLayout at slot 0.
     */
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Private, so outside code cannot reach the header binding.
     */
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvEditDesc;
    @NonNull
    public final TextView tvEditInfo;
    @NonNull
    public final TextView tvL;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatu;
    /**
     * -1 sets every bit, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1;

    public EditResellGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count must be at least the largest index used plus one, which is 24 + 1 = 25;
        // every cast below must match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, INCLUDES, VIEWS_WITH_IDS);
        this.ctvAddress = (ResellGoodsTextView) bindings[18];
        this.ctvBarcode = (ResellGoodsTextView) bindings[16];
        this.ctvBrand = (ResellGoodsTextView) bindings[12];
        this.ctvCoefficient = (ResellGoodsTextView) bindings[14];
        this.ctvDate = (ResellGoodsTextView) bindings[23];
        this.ctvFreight = (ResellGoodsTextView) bindings[24];
        this.ctvMinimum = (ResellGoodsTextView) bindings[21];
        this.ctvName = (ResellGoodsTextView) bindings[8];
        this.ctvResaleNumber = (ResellGoodsTextView) bindings[22];
        this.ctvResalePrice = (ResellGoodsTextView) bindings[20];
        this.ctvSpecifications = (ResellGoodsTextView) bindings[13];
        this.ctvType = (ResellGoodsTextView) bindings[17];
        this.ctvUnit = (ResellGoodsTextView) bindings[15];
        this.ivGoodsPic = (ImageView) bindings[3];
        this.llRoot = (LinearLayout) bindings[2];
        this.commonHeader = (CommonHeaderBinding) bindings[1];
        // Registers the header as a child, so this binding's passes drive it.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag after mapping.
        this.rootLayout.setTag(null);
        this.tvDesc = (TextView) bindings[10];
        this.tvEditDesc = (TextView) bindings[11];
        this.tvEditInfo = (TextView) bindings[19];
        this.tvL = (TextView) bindings[9];
        this.tvName = (TextView) bindings[4];
        this.tvNum = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[6];
        this.tvStatu = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is read under the lock, and the header is consulted after the lock is
        // released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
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
            // Any non-zero mask means dirty; 1 is the only value set here.
            mDirtyFlags = 1;
        }
        // The header is invalidated before requestRebind, so the scheduled pass refreshes it as
        // well.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so an invalidateAll during the pass leaves a fresh
            // mask for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the header's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(commonHeader);
    }

    @NonNull
    public static EditResellGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_editresellgoods_0"; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/activity_editresellgoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditResellGoodsBinding(bindingComponent, view);
    }

}
