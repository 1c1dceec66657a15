/*
 * Shows the delete icon as the right compound drawable only while the field has focus and holds
 * text, and clears the text when the icon is tapped. The icon is rechecked after each text change
 * and each focus change. A tap counts as on the icon when it ends inside a strip as wide as the
 * icon, just left of the right padding.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a delete icon at its end while it has focus and text; tapping the icon clears the
 * text.
 */
public class EditTextWithDel extends EditText {

    private Drawable deleteIcon;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        deleteIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables uses the bounds already set, so the icon needs them here: 1.2 times
        // the text size in px, e.g. 40px text gives a 48px square.
        int size = (int) (getTextSize() * 1.2f);
        deleteIcon.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteIcon();
            }
        });
        // The TextWatcher is added after super has applied any text from the layout, so this call
        // sets the icon for that starting text.
        updateDeleteIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        Drawable[] drawables = getCompoundDrawables();
        Drawable end = isFocused() && length() > 0 ? deleteIcon : null;
        // Only the right slot changes; the left, top and bottom drawables stay as they were.
        setCompoundDrawables(drawables[0], drawables[1], end, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The reference check means taps in the strip count only while the icon is shown. Example:
        // width 600, right padding 20 and a 48px icon make any x of 532 or more a hit.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == deleteIcon
                && event.getX() >= getWidth() - getPaddingRight() - deleteIcon.getBounds().width()) {
            // Clearing the text fires afterTextChanged, which removes the icon again.
            setText("");
            // Consuming the event keeps EditText from also handling this tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
