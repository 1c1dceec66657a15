/*
 * Gives typed access to the brand text, its arrow image and the move text of item_screen_title,
 * plus the LinearLayout root. All four come from one mapBindings pass into a 4-slot array. bind
 * checks the layout marker tag before building the binding. The layout has no variables, so the
 * only state is a dirty flag that executeBindings clears.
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

public class ItemScreenTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three ids take slots 1 to 3 and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView brand;
    @NonNull
    public final ImageView brandArrow;
    @NonNull
    public final TextView move;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; both values read as pending.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.brand, 1);
        sViewsWithIds.put(R.id.iv_brand_arrow, 2);
        sViewsWithIds.put(R.id.tv_move, 3);
    }

    public ItemScreenTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root plus the three ids. A cast below fails with ClassCastException
        // if a view's type differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.brand = (TextView) bindings[1];
        this.brandArrow = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker from the root's tag, and setRootTag then records the binding on the
        // view.
        this.rootLayout.setTag(null);
        this.move = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A mismatched or missing tag throws RuntimeException naming the tag that was found.
     */
    @NonNull
    public static ItemScreenTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_screen_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScreenTitleBinding(bindingComponent, view);
    }

    /**
     * Copying and clearing under the lock makes hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Accepts no variable and returns false for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Has nothing to observe, since the constructor registered zero fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs requestRebind outside the lock, after the flag is set to 1.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
