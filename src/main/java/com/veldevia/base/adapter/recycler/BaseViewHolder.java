/*
 * Holds one RecyclerView row and fills it: createViewHolder inflates the row layout, and getView
 * finds each child by id once and keeps it in a per-holder cache that every setter uses. The
 * setters cover text, colours, backgrounds, visibility, clicks, text watchers and images; URL
 * loading and the grey or colour state are handed to ImageLoad together with the holder's context.
 */
package com.veldevia.base.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevia.base.image.ImageLoad;

/**
 * RecyclerView holder that caches the views it looks up. The setters return the holder so calls
 * can be chained.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and valid for the holder's whole life, because itemView never changes; an
     * id that is not found is cached as null and searched again next time.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public static BaseViewHolder createViewHolder(Context context, View itemView) {
        return new BaseViewHolder(context, itemView);
    }

    /**
     * Inflates with parent so the row gets that parent's layout params, but with attachToRoot
     * false, because RecyclerView adds the row to itself when it lays it out.
     */
    public static BaseViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(context, itemView);
    }

    public Context getContext() {
        return context;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException where
     * the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setEditText(int viewId, String text) {
        EditText view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * TextView keeps every watcher it is given, so each call adds one more; a recycled holder that
     * is bound again still carries the watchers added on earlier binds.
     */
    public BaseViewHolder addTextChangedListener(int viewId, TextWatcher watcher) {
        TextView view = getView(viewId);
        view.addTextChangedListener(watcher);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        // The colour is resolved through the context's resources, so colorRes must be a colour
        // resource id and not a colour value; use setTextColor for ARGB ints.
        view.setTextColor(context.getResources().getColor(colorRes));
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        ImageLoad.loadImage(context, view, url);
        return this;
    }

    public BaseViewHolder setImageUrl(int viewId, String url, ImageLoad.ImageSize size) {
        ImageView view = getView(viewId);
        ImageLoad.loadImageWithSize(context, view, url, size);
        return this;
    }

    /**
     * State 0 shows the picture in grey (e.g. out of stock), 1 in its own colours.
     */
    public BaseViewHolder setImageState(int viewId, int state) {
        ImageView view = getView(viewId);
        ImageLoad.applySaturation(view, state);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
