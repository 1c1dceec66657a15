/*
 * Serves as the row holder for adapters that recycle rows through convertView: the first call for
 * a row inflates the layout and stores the holder in the row view's tag, and later calls with the
 * recycled view read it back from there. Each view id is looked up with findViewById once and then
 * served from a per-holder cache, which every setter goes through.
 */
package com.veldevia.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of AddressListAdapter: inflates the row once, keeps it in the row's tag and caches
 * the views it looks up. The setters return the holder so calls can be chained.
 */
public class ViewHolder {

    /**
     * Cache keyed by view id; an id that findViewById cannot find is stored as null, so it is
     * looked up again on the next call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    private final View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.context = context;
        // Inflated with parent for its layout params but not attached; the caller hands the view
        // back to its list, which attaches it.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get casts this tag back to ViewHolder, so no other code may put a different tag on the
        // row view.
        convertView.setTag(this);
    }

    /**
     * Reuses the holder of a recycled row, or inflates a new row when convertView is null.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException where
     * the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        view.setTextColor(context.getResources().getColor(colorRes));
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
