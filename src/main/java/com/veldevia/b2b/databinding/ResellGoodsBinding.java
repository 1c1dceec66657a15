/*
 * Gives typed access to a custom title bar (toolbar, back and right icons, title text) plus a
 * status tab strip and order pager in a resale goods layout. No layouts are included and no data
 * is bound, so the dirty flag alone tells whether a rebind pass is still due.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class ResellGoodsBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Without included layouts, null is passed to mapBindings and every slot comes from the id
        // table.
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.toolbars, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.tl_status, 6);
        sViewsWithIds.put(R.id.vp_order, 7);
    }

    public final ImageView ivBack;
    public final ImageView ivRight;
    public final LinearLayout llTitle;
    public final TabLayout tlStatus;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final ViewPager vpOrder;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ResellGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Eight slots: the root at 0 and the seven id views at 1 to 7.
        final Object[] objs = mapBindings(bindingComponent, view, 8, includes, sViewsWithIds);
        this.ivBack = (ImageView) objs[3];
        this.ivRight = (ImageView) objs[5];
        this.llTitle = (LinearLayout) objs[1];
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.tlStatus = (TabLayout) objs[6];
        // The view with id toolbars is stored in the field named toolbar, slot 2.
        this.toolbar = (Toolbar) objs[2];
        this.tvTitle = (TextView) objs[4];
        this.vpOrder = (ViewPager) objs[7];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ResellGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for any other layout, or not tagged, is rejected with a RuntimeException
        // naming its tag.
        if ("layout/activity_resellgoods_0".equals(view.getTag())) {
            return new ResellGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Consuming the flag is the whole pass, as there are no variables or child bindings.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // No child bindings exist, so a zero local flag means nothing is pending.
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
            this.dirtyFlags = 1;
        }
        // Setting the flag before requestRebind ensures the scheduled pass sees pending work.
        requestRebind();
    }
}
