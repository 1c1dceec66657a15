/*
 * After the children are drawn, dispatchDraw finds the adapter position of the topmost child, asks
 * the adapter (as PinnedSectionCallback) for its section header, and draws that header over the
 * list at the top padding. The header comes from a private holder that this view creates and binds
 * through the adapter; pinnedPosition records which position it holds, so binding and measuring
 * happen only when the section changes. The data observer and setAdapter clear pinnedPosition, so
 * the next draw binds the header again. With any other adapter nothing is pinned.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that keeps the section header of the top row pinned at its top edge. The adapter
 * implements PinnedSectionCallback; the next section's header pushes the pinned one up.
 */
public class PinnedSectionRecyclerView extends RecyclerView {

    /**
     * Never added as a child; its view is measured, laid out and drawn by hand.
     */
    private ViewHolder pinnedHolder;
    /**
     * NO_POSITION forces the next draw to bind and measure the header again.
     */
    private int pinnedPosition = NO_POSITION;

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            pinnedPosition = NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            pinnedPosition = NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pinnedPosition = NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pinnedPosition = NO_POSITION;
        }
    };

    public PinnedSectionRecyclerView(Context context) {
        super(context);
    }

    public PinnedSectionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter must stop reporting to this view before the new one is attached.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // The cached holder was created by the old adapter, so it is dropped.
        pinnedHolder = null;
        pinnedPosition = NO_POSITION;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, so the pinned header is drawn over them.
        super.dispatchDraw(canvas);
        Adapter adapter = getAdapter();
        if (!(adapter instanceof PinnedSectionCallback) || getChildCount() == 0) {
            return;
        }
        PinnedSectionCallback callback = (PinnedSectionCallback) adapter;
        int first = getChildAdapterPosition(getChildAt(0));
        if (first == NO_POSITION) {
            return;
        }
        int section = callback.getSectionPosition(first);
        // A negative or out-of-range section means the top row has no header to pin.
        if (section < 0 || section >= adapter.getItemCount()) {
            return;
        }
        View header = bindPinnedHeader(adapter, section);
        // The next section's header, once it reaches the pinned one, pushes it up.
        int offset = 0;
        int next = callback.getNextSectionPosition(first);
        // Only a later header counts, and only while it is on screen; otherwise no push.
        ViewHolder nextHolder = next > section ? findViewHolderForAdapterPosition(next) : null;
        // Example: a 60px header and a next header whose top is at 40 give an offset of -20, so
        // the pinned one is drawn 20px higher.
        if (nextHolder != null && nextHolder.itemView.getTop() < header.getHeight()) {
            offset = nextHolder.itemView.getTop() - header.getHeight();
        }
        canvas.save();
        // The header was laid out at (0, 0), so the translation puts it at the padding corner,
        // shifted by the offset.
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        header.draw(canvas);
        canvas.restore();
    }

    @SuppressWarnings("unchecked")
    private View bindPinnedHeader(Adapter adapter, int section) {
        int viewType = adapter.getItemViewType(section);
        // A new holder is made when none exists or the section's view type differs from the cached
        // one.
        if (pinnedHolder == null || pinnedHolder.getItemViewType() != viewType) {
            pinnedHolder = adapter.createViewHolder(this, viewType);
            pinnedPosition = NO_POSITION;
        }
        View header = pinnedHolder.itemView;
        if (pinnedPosition != section) {
            adapter.bindViewHolder(pinnedHolder, section);
            pinnedPosition = section;
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // Exactly the content width, with the height left to the header; layout is called here
            // because no parent lays this view out.
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }

    /**
     * Implemented by the adapter: for a position, the position of its section header and of the
     * header of the section after it.
     */
    public interface PinnedSectionCallback {
        /**
         * Returns the header position for a position; a negative value means no header.
         */
        int getSectionPosition(int position);

        /**
         * A value not greater than the current section means there is no next header to push
         * against.
         */
        int getNextSectionPosition(int position);
    }
}
