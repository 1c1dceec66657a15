/*
 * Holds nine slots of a layout as final fields: a RelativeLayout root and eight views found by id.
 * The root is public here. There is no included layout or variable, so the only state is a
 * dirty-flag long guarded by this object's monitor. invalidateAll sets it and executeBindings
 * clears it.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ActivityQrcodeBinding extends ViewDataBinding {
    /**
     * Null since no include appears, so no child binding is built.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 8; the root takes slot 0.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first
     * executeBindings() clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final FrameLayout flMyContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivOpenAlbum;
    @NonNull
    public final ImageView ivOpenLight;
    @NonNull
    public final TextView openAlbum;
    @NonNull
    public final TextView openLight;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout rlContainer;
    @NonNull
    public final View view;

    static {
        viewIndexMap.put(R.id.fl_my_container, 1);
        // The id view fills slot 2, which is kept as a plain View.
        viewIndexMap.put(R.id.view, 2);
        viewIndexMap.put(R.id.iv_back, 3);
        // The id rl fills slot 4, which the constructor reads into rlContainer as a LinearLayout.
        viewIndexMap.put(R.id.rl, 4);
        viewIndexMap.put(R.id.iv_open_album, 5);
        viewIndexMap.put(R.id.open_album, 6);
        viewIndexMap.put(R.id.iv_open_light, 7);
        viewIndexMap.put(R.id.open_light, 8);
    }

    public ActivityQrcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: root at 0 and the mapped ids at 1 to 8.
        Object[] os = mapBindings(bindingComponent, root, 9, includes, viewIndexMap);

        rootLayout = (RelativeLayout) os[0];
        // Clears the string tag that bind() checks, so the root fails that check afterwards.
        rootLayout.setTag(null);
        flMyContainer = (FrameLayout) os[1];
        ivBack = (ImageView) os[3];
        ivOpenAlbum = (ImageView) os[5];
        ivOpenLight = (ImageView) os[7];
        openAlbum = (TextView) os[6];
        openLight = (TextView) os[8];
        rlContainer = (LinearLayout) os[4];
        view = (View) os[2];

        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null or different tag throws before the constructor runs.
        if (!"layout/activity_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrcodeBinding(component, view);
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        long dataDirtyFlags = -1;
        // The read and reset happen under one lock, so an invalidateAll() on another thread is not
        // lost.
        synchronized (this) {
            dataDirtyFlags = dirtyFlags;
            // After this reset, hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }

    }

    // Pending while the dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no child binding, a zero flag means nothing is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    // Marks everything dirty and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // 1 is nonzero, which is all hasPendingBindings tests.
            dirtyFlags = 1;
        }
        // Defers executeBindings to a later pass.
        requestRebind();
    }

}
