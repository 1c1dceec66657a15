/*
 * Binds an inflated layout's views into typed fields for the rest of the program. The constructor
 * asks the data binding runtime to walk the view tree once, fill an 18-slot array and register the
 * included header binding, then casts each slot into a field. No binding variables or observed
 * fields exist, so the only rebind work is forwarding to the header binding. The dirtyFlags field
 * is the only mutable state: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it together with the header's own pending state.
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
import com.veldevia.b2b.widgets.TimeTextView;

public class ActivityCheckstandBinding extends ViewDataBinding {

    /**
     * Sized 18 to match the slot count that the constructor passes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include sits inside slot 1, the content LinearLayout, and its binding lands in slot
        // 2. The id map then fixes slots 3 to 17: for example R.id.tv_payprice maps to slot 3,
        // which the constructor reads back as payPriceText. Slot numbers here and the casts in the
        // constructor must stay in step, or a cast fails at runtime.
        INCLUDES.setIncludes(1, new String[]{"common_header"}, new int[]{2}, new int[]{R.layout.common_header});
        VIEWS_WITH_IDS.put(R.id.tv_payprice, 3);
        VIEWS_WITH_IDS.put(R.id.tv_time_tips, 4);
        VIEWS_WITH_IDS.put(R.id.ll_addcard, 5);
        VIEWS_WITH_IDS.put(R.id.ll_bank, 6);
        VIEWS_WITH_IDS.put(R.id.tv_bankname, 7);
        VIEWS_WITH_IDS.put(R.id.tv_bankno, 8);
        VIEWS_WITH_IDS.put(R.id.tv_price, 9);
        VIEWS_WITH_IDS.put(R.id.iv_bank_abc, 10);
        VIEWS_WITH_IDS.put(R.id.ll_banklist, 11);
        VIEWS_WITH_IDS.put(R.id.llother, 12);
        VIEWS_WITH_IDS.put(R.id.ll_wechat, 13);
        VIEWS_WITH_IDS.put(R.id.iv_wechat, 14);
        VIEWS_WITH_IDS.put(R.id.tv_tip, 15);
        VIEWS_WITH_IDS.put(R.id.tv_pay, 16);
        VIEWS_WITH_IDS.put(R.id.tv_jump_pay, 17);
    }

    @NonNull
    public final ImageView bankAbcImage;
    @NonNull
    public final ImageView wechatImage;
    @NonNull
    public final LinearLayout addCardLayout;
    @NonNull
    public final LinearLayout bankLayout;
    @NonNull
    public final LinearLayout bankListLayout;
    @NonNull
    public final LinearLayout wechatLayout;
    @NonNull
    public final LinearLayout otherLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Child binding for the common_header include, held so that rebinds and invalidation reach it
     * from this binding.
     */
    @Nullable
    private final CommonHeaderBinding commonHeader;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView bankNoText;
    @NonNull
    public final TextView jumpPayText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final TextView payPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TimeTextView timeTipsText;
    @NonNull
    public final TextView tipText;
    /**
     * Starts at -1 with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ActivityCheckstandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Returns one entry per slot. Slot 0 is the root, slot 1 the content layout, slot 2 the
        // header binding, and slots 3 to 17 are the id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, view, 18, INCLUDES, VIEWS_WITH_IDS);
        this.bankAbcImage = (ImageView) bindings[10];
        this.wechatImage = (ImageView) bindings[14];
        this.addCardLayout = (LinearLayout) bindings[5];
        this.bankLayout = (LinearLayout) bindings[6];
        this.bankListLayout = (LinearLayout) bindings[11];
        this.wechatLayout = (LinearLayout) bindings[13];
        this.otherLayout = (LinearLayout) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag that the layout gave this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.commonHeader = (CommonHeaderBinding) bindings[2];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.commonHeader);
        this.bankNameText = (TextView) bindings[7];
        this.bankNoText = (TextView) bindings[8];
        this.jumpPayText = (TextView) bindings[17];
        this.payText = (TextView) bindings[16];
        this.payPriceText = (TextView) bindings[3];
        this.priceText = (TextView) bindings[9];
        this.timeTipsText = (TimeTextView) bindings[4];
        this.tipText = (TextView) bindings[15];
        // Associates this binding with the root view.
        setRootTag(view);
        // Must run after commonHeader is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @NonNull
    public static ActivityCheckstandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this exact layout carries this tag. A missing tag also fails
        // the check, and the message then shows null.
        if (!"layout/activity_checkstand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckstandBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read-and-clear happens under the lock, so an invalidateAll arriving after the swap
        // sets new flags and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending when its own flags are zero but the header has pending
        // work.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every variable id is refused.
     */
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
            dirtyFlags = 1;
        }
        // The header is invalidated as well, so the rebind requested next refreshes both bindings.
        commonHeader.invalidateAll();
        requestRebind();
    }
}
