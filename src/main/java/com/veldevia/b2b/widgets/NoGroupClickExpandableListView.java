package com.veldevia.b2b.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose group rows do not collapse or expand on a tap; groups are opened from
 * code with expandGroup.
 */
public class NoGroupClickExpandableListView extends ExpandableListView {

    public NoGroupClickExpandableListView(Context context) {
        super(context);
        ignoreGroupClicks();
    }

    public NoGroupClickExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ignoreGroupClicks();
    }

    private void ignoreGroupClicks() {
        setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }
}
