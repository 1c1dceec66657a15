/*
 * Gives typed fields for the root and the ten id-mapped views of the layout tagged activity_login,
 * with no includes, variables or observed fields. The constructor has mapBindings fill an 11-slot
 * array and casts each slot into a field. Field order differs from slot order, so each cast reads
 * its slot by the number given in sViewsWithIds. A single dirty flag, set by invalidateAll and
 * cleared by executeBindings under the instance lock, is all that hasPendingBindings checks.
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
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run 1 to 10 in the order the ids are put here; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.phoneNum_login, 3);
        sViewsWithIds.put(R.id.ll_login_psw, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.getcode_textview_logincode, 7);
        sViewsWithIds.put(R.id.login_tv, 8);
        sViewsWithIds.put(R.id.tv_mode, 9);
        sViewsWithIds.put(R.id.regsiter_login, 10);
    }

    @NonNull
    public final EditText codeEditText;
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final TextView loginText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView codeLabel;
    @NonNull
    public final TextView modeText;
    @NonNull
    public final TextView phoneLabel;
    private long mDirtyFlags = -1;

    public ActivityLoginBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the root slot plus the ten ids above. For example, R.id.regsiter_login maps to 10,
        // the highest index the array must hold.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.codeEditText = (EditText) bindings[6];
        this.getCodeText = (TextView) bindings[7];
        this.logoImage = (ImageView) bindings[1];
        this.passwordLayout = (LinearLayout) bindings[4];
        this.loginText = (TextView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.phoneEditText = (EditText) bindings[3];
        this.registerText = (TextView) bindings[10];
        this.codeLabel = (TextView) bindings[5];
        this.modeText = (TextView) bindings[9];
        this.phoneLabel = (TextView) bindings[2];
        setRootTag(root);
        // Overwrites the initial -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static ActivityLoginBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only the activity_login root tag passes; a view from another layout throws instead of
        // being cast wrongly.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:".concat(String.valueOf(view.getTag())));
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            // Nothing is bound to views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since there are no variables or observed fields.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
