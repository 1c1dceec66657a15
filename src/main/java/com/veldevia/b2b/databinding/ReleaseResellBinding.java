/*
 * Gives typed access to the views of a resale listing form: goods picture and text, price,
 * quantity, minimum quantity and freight inputs, a time row, a radio group with two choices and a
 * release button, under an included common header. mapBindings fills a 22-slot array from the
 * tables below and the constructor casts each slot into a field. No data is bound, so a dirty flag
 * under the instance lock only tracks whether a pass is due, and each pass, pending check and
 * invalidation also reaches the header binding.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ReleaseResellBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which includes common_header at slot 1; the 20 id views take slots 2
        // to 21, giving the size 22.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[]{"common_header"},
                new int[]{1},
                new int[]{R.layout.common_header});
        // Some fields are named differently from their ids: sv goes to scrollView, ll to
        // llContent, tv to tvLabel and Rg to rg, so match on slot numbers, not names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.iv_goodspic, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.et_price, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.et_num, 10);
        sViewsWithIds.put(R.id.tv_maxnum, 11);
        sViewsWithIds.put(R.id.et_minnum, 12);
        sViewsWithIds.put(R.id.ll_time, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.Rg, 15);
        sViewsWithIds.put(R.id.rb_me, 16);
        sViewsWithIds.put(R.id.rb_fixed, 17);
        sViewsWithIds.put(R.id.ll_freight, 18);
        sViewsWithIds.put(R.id.et_freight, 19);
        sViewsWithIds.put(R.id.tv_require, 20);
        sViewsWithIds.put(R.id.tv_release, 21);
    }

    public final RadioGroup rg;
    public final EditText etFreight;
    public final EditText etMinnum;
    public final EditText etNum;
    public final EditText etPrice;
    public final ImageView ivGoodspic;
    public final LinearLayout llContent;
    public final LinearLayout llFreight;
    public final LinearLayout llTime;
    public final RadioButton rbFixed;
    public final RadioButton rbMe;
    public final ScrollView scrollView;
    public final TextView tvLabel;
    public final TextView tvInfo;
    public final TextView tvMaxnum;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvRelease;
    public final TextView tvRequire;
    public final TextView tvTime;
    private final CommonHeaderBinding commonHeader;
    private final LinearLayout rootLayout;
    /**
     * Begins at -1 so the binding is pending before any pass; invalidateAll later stores 1 and
     * executeBindings 0.
     */
    private long dirtyFlags = -1;

    public ReleaseResellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The array is indexed by the slot numbers above; included layouts arrive already wrapped
        // in their own binding objects.
        final Object[] objs = mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds);
        this.rg = (RadioGroup) objs[15];
        this.etFreight = (EditText) objs[19];
        this.etMinnum = (EditText) objs[12];
        this.etNum = (EditText) objs[10];
        this.etPrice = (EditText) objs[8];
        this.ivGoodspic = (ImageView) objs[4];
        this.llContent = (LinearLayout) objs[3];
        this.llFreight = (LinearLayout) objs[18];
        this.llTime = (LinearLayout) objs[13];
        this.commonHeader = (CommonHeaderBinding) objs[1];
        // Ties the header binding to this one so the header's rebind requests are routed through
        // here.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) objs[0];
        // Removes the layout tag string from the root so setRootTag below can attach this binding
        // to the view instead.
        this.rootLayout.setTag(null);
        this.rbFixed = (RadioButton) objs[17];
        this.rbMe = (RadioButton) objs[16];
        this.scrollView = (ScrollView) objs[2];
        this.tvLabel = (TextView) objs[9];
        this.tvInfo = (TextView) objs[7];
        this.tvMaxnum = (TextView) objs[11];
        this.tvName = (TextView) objs[5];
        this.tvPrice = (TextView) objs[6];
        this.tvRelease = (TextView) objs[21];
        this.tvRequire = (TextView) objs[20];
        this.tvTime = (TextView) objs[14];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ReleaseResellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's exact tag string is wrapped; anything else,
        // including a missing tag, throws.
        if ("layout/activity_releaseresell_0".equals(view.getTag())) {
            return new ReleaseResellBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flag is swapped to zero under the lock so a concurrent invalidateAll is not
            // lost: it either lands before and is handled now or after and stays pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, pending work queued only in the header still counts.
        return this.commonHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is turned away with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks local work, invalidates the header, and then schedules one pass covering both.
            this.dirtyFlags = 1;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }
}
