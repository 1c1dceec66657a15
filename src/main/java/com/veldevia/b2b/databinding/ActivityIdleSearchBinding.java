/*
 * Gives typed fields for the views of the layout tagged activity_idle_search, which has no
 * includes, variables or observed fields. The constructor has mapBindings fill a 7-slot array and
 * casts each slot into a field. The only state is one dirty flag, set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the instance lock.
 */
package com.veldevia.b2b.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.widgets.AutoSwipeRefreshLayout;

public class ActivityIdleSearchBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout embeds no other bound layout, so mapBindings resolves only the
        // root and the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_pop_search, 2);
        sViewsWithIds.put(R.id.searchEditText, 3);
        sViewsWithIds.put(R.id.searchTextView, 4);
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout popSearchLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final TextView searchTextView;
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefresh;
    private long mDirtyFlags = -1;

    public ActivityIdleSearchBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 7 covers slot 0 (the root) plus slots 1 to 6 from sViewsWithIds. It must
        // stay above every slot number in that table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[1];
        this.popSearchLayout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is found by its marker tag, which is then cleared.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.searchEditText = (EditText) bindings[3];
        this.searchTextView = (TextView) bindings[4];
        this.swipeRefresh = (AutoSwipeRefreshLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityIdleSearchBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Throws for any other tag, null included.
        if (!"layout/activity_idle_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:".concat(String.valueOf(view.getTag())));
        }
        return new ActivityIdleSearchBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // There is no view to update, so the pass only resets the flag, which turns
        // hasPendingBindings false.
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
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
        // Every variable id is refused, since none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the lone bit, because no variables or fields need bits of their own.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
