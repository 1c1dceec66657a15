/*
 * Finds twelve slots of a layout's view tree once, in the constructor: the root, an included
 * common_header binding and ten views. It exposes them as final fields. Its only state is a
 * dirty-flag long guarded by this object's monitor. invalidateAll sets the flag and schedules a
 * pass, and executeBindings clears it and forwards to the header. No variables or observed fields
 * are declared, so a pass does nothing beyond the header. The constructor must map the views and
 * assign the header before it calls invalidateAll.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.CustomEditText;
import com.veldevia.b2b.widgets.CustomTextView;

public class ActivityAddbankcardBinding extends ViewDataBinding {
    /**
     * Twelve slots, matching the count passed to mapBindings: slot 0 is the root, slot 1 the
     * included header, and slots 2 to 11 the views listed below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Maps view ids to array slots, so mapBindings can place views that carry no binding tag of
     * their own.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    private final CommonHeaderBinding commonHeaderBinding;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first
     * executeBindings() clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final CustomEditText cetBranch;
    @NonNull
    public final CustomEditText cetCardnum;
    @NonNull
    public final CustomEditText cetName;
    @NonNull
    public final CustomTextView ctvAddress;
    @NonNull
    public final CustomTextView ctvBankname;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RadioButton rbPersonal;
    @NonNull
    public final RadioButton rbPublic;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvL;

    static {
        // Under the view in slot 0, the include tagged common_header fills slot 1 with a binding
        // for R.layout.common_header. That is why os[1] is cast to CommonHeaderBinding rather than
        // to a View.
        includes.setIncludes(0, new String[]{"common_header"}, new int[]{1}, new int[]{R.layout.common_header});
        viewIndexMap.put(R.id.tv_l, 2);
        viewIndexMap.put(R.id.rg_type, 3);
        viewIndexMap.put(R.id.rb_personal, 4);
        viewIndexMap.put(R.id.rb_public, 5);
        viewIndexMap.put(R.id.ctv_address, 6);
        viewIndexMap.put(R.id.ctv_bankname, 7);
        viewIndexMap.put(R.id.cet_name, 8);
        viewIndexMap.put(R.id.cet_branch, 9);
        viewIndexMap.put(R.id.cet_cardnum, 10);
        viewIndexMap.put(R.id.tv_enter, 11);
    }

    public ActivityAddbankcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks root's hierarchy once and returns a 12-element array filled by slot. Each cast
        // below must match the type of the view at that slot, or construction throws a
        // ClassCastException.
        Object[] os = mapBindings(bindingComponent, root, 12, includes, viewIndexMap);

        cetBranch = (CustomEditText) os[9];
        cetCardnum = (CustomEditText) os[10];
        cetName = (CustomEditText) os[8];
        ctvAddress = (CustomTextView) os[6];
        ctvBankname = (CustomTextView) os[7];
        commonHeaderBinding = (CommonHeaderBinding) os[1];
        // Registers the header as a binding contained in this one, so its rebinds are driven from
        // here.
        setContainedBinding(commonHeaderBinding);
        rootLayout = (LinearLayout) os[0];
        // Clears the string tag that bind() compares, so after this binding is built the root no
        // longer passes that check.
        rootLayout.setTag(null);
        rbPersonal = (RadioButton) os[4];
        rbPublic = (RadioButton) os[5];
        rgType = (RadioGroup) os[3];
        tvEnter = (TextView) os[11];
        tvL = (TextView) os[2];

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last because invalidateAll() calls into commonHeaderBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @NonNull
    public static ActivityAddbankcardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only the exact tag string passes. For example, a view whose tag is null fails equals and
        // throws with a message ending in "view:null".
        if (!"layout/activity_addbankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddbankcardBinding(component, view);
    }

    // Clears the dirty flags and runs the included header's bindings.
    @Override
    protected void executeBindings() {
        long dataDirtyFlags = -1;
        // The read and reset happen under one lock, so an invalidateAll() on another thread is not
        // lost.
        synchronized (this) {
            dataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Hands off to the header, which runs its own pending bindings if it has any.
        executeBindingsOn(commonHeaderBinding);
    }

    // Pending if this binding or the included header is dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this binding's lock. When this binding is clean, the header's own state
        // decides the result.
        if (commonHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused and false tells the
        // caller it was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind from here.
        return false;
    }

    // Marks everything dirty, including the header, and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings treats any nonzero value as pending, so 1 marks the binding dirty
            // just as the initial -1 does.
            dirtyFlags = 1;
        }
        // The header is invalidated first so that it is dirty when the rebind requested next runs
        // it.
        commonHeaderBinding.invalidateAll();
        // Schedules executeBindings to run later instead of calling it directly.
        requestRebind();
    }

}
