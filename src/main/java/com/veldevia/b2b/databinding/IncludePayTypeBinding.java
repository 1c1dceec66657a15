/*
 * Binds four LinearLayout rows under a LinearLayout root, each row holding one ImageView, so
 * callers can reach them without searching the view tree. bind() accepts only a view tagged for
 * this layout. The constructor maps nine slots, the root at 0 and the rows and icons at 1 to 8 in
 * pairs, and stores them in fields. invalidateAll() marks work as pending and executeBindings()
 * clears it. Neither sets any view, since the layout declares no variables.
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

import com.veldevia.b2b.R;

public class IncludePayTypeBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each row is paired with its icon: the odd slots are the rows, and the even slot right after
     * each row is that row's ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout alipayLayout;
    @NonNull
    public final LinearLayout bankAbcLayout;
    @NonNull
    public final ImageView ivAlipay;
    @NonNull
    public final ImageView ivBankAbc;
    @NonNull
    public final ImageView ivUnion;
    @NonNull
    public final ImageView ivWechat;
    /**
     * Kept private, because callers reach the root through the binding's root view rather than
     * through a field of its own.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout unionLayout;
    @NonNull
    public final LinearLayout wechatLayout;
    /**
     * Starts nonzero, so hasPendingBindings() is true from the moment this object exists.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.union_layout, 1);
        sViewsWithIds.put(R.id.iv_union, 2);
        sViewsWithIds.put(R.id.bank_abc_layout, 3);
        sViewsWithIds.put(R.id.iv_bank_abc, 4);
        sViewsWithIds.put(R.id.wechat_layout, 5);
        sViewsWithIds.put(R.id.iv_wechat, 6);
        sViewsWithIds.put(R.id.alipay_layout, 7);
        sViewsWithIds.put(R.id.iv_alipay, 8);
    }

    public IncludePayTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the 8 mapped ids plus the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.alipayLayout = (LinearLayout) bindings[7];
        this.bankAbcLayout = (LinearLayout) bindings[3];
        this.ivAlipay = (ImageView) bindings[8];
        this.ivBankAbc = (ImageView) bindings[4];
        this.ivUnion = (ImageView) bindings[2];
        this.ivWechat = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping is done, so the same view cannot be bound
        // twice; a second bind() call throws.
        this.rootLayout.setTag(null);
        this.unionLayout = (LinearLayout) bindings[1];
        this.wechatLayout = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IncludePayTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the constant keeps a missing tag from causing a NullPointerException;
        // a null tag reaches the RuntimeException below instead.
        if ("layout/include_pay_type_0".equals(view.getTag())) {
            return new IncludePayTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. Nothing here updates a view.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Sets the single pending flag under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero fields, so there is nothing to observe and the result is
        // always false.
        return false;
    }
}
