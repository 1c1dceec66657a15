/*
 * Gives typed access to the phone and code inputs, the code and next buttons and the clause text
 * of a registration layout, plus the binding of an included common header. The constructor fills
 * the fields from a 9-slot array built by mapBindings. Rebind state is a single dirty flag kept
 * under the instance lock, and every pass, pending check and invalidation is also forwarded to the
 * header binding.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.CustomEditText;

public class RegisterBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: root at 0, the common_header binding at 1, and the seven id views at 2 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"common_header"},
                new int[]{1},
                new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cet_phone, 2);
        sViewsWithIds.put(R.id.ll_vali, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.cet_code, 5);
        sViewsWithIds.put(R.id.next, 6);
        sViewsWithIds.put(R.id.ll_html, 7);
        sViewsWithIds.put(R.id.tv_clause, 8);
    }

    public final CustomEditText cetCode;
    public final CustomEditText cetPhone;
    public final LinearLayout llHtml;
    public final LinearLayout llVali;
    public final TextView next;
    public final TextView tvClause;
    public final TextView tvCode;
    private final CommonHeaderBinding commonHeader;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public RegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The count 9 must equal the IncludedLayouts size above, or slot indices read below fall
        // outside the array.
        final Object[] objs = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.cetCode = (CustomEditText) objs[5];
        this.cetPhone = (CustomEditText) objs[2];
        this.llHtml = (LinearLayout) objs[7];
        this.llVali = (LinearLayout) objs[3];
        this.commonHeader = (CommonHeaderBinding) objs[1];
        // Lets rebind requests from the header travel through this binding.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.next = (TextView) objs[6];
        this.tvClause = (TextView) objs[8];
        this.tvCode = (TextView) objs[4];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static RegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying another layout's tag, or no tag, is rejected with a RuntimeException
        // naming the tag seen.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new RegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With nothing bound locally, the pass consists only of running the header's pending
        // bindings.
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this flag is zero, so the header decides.
        return this.commonHeader.hasPendingBindings();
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
            // Header invalidation comes after the local flag so both are dirty before the single
            // requestRebind schedules the pass.
            this.dirtyFlags = 1;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }
}
