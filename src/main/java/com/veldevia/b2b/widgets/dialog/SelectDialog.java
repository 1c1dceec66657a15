/*
 * Shows a bottom-anchored list dialog offering the fixed entries 拍照 and 相册 (take photo, album).
 * onCreate inflates the layout, places the window full width at the bottom with the menu
 * animation, and then calls initViews. initViews binds the list adapter, the cancel button and the
 * title. Tapping a row forwards the event to the ItemClickListener and then dismisses the dialog.
 * The cancel button notifies the optional CancelListener and then dismisses. ItemAdapter picks
 * each row's background from its position so the list reads as one rounded group.
 */
package com.veldevia.b2b.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.veldevia.b2b.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Activity activity;
    private boolean colorsLoaded = false;
    private List<String> items;
    private String title;
    private ItemClickListener itemClickListener;
    private TextView titleView;
    /**
     * Filled from resources inside getView; the first row uses firstItemTextColor and every other
     * row uses otherItemTextColor.
     */
    private int firstItemTextColor;
    private int otherItemTextColor;
    private Button cancelButton;
    private CancelListener cancelListener;

    /**
     * The entries are fixed to two items here, and outside taps cancel the dialog.
     */
    public SelectDialog(Activity activity, int theme, ItemClickListener itemClickListener) {
        super(activity, theme);
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        items = new ArrayList<>();
        items.add("拍照");
        items.add("相册");
        setCanceledOnTouchOutside(true);
    }


    /**
     * Must run after onCreate sets the content, because every lookup here needs the inflated
     * layout.
     */
    private void initViews() {
        ItemAdapter adapter = new ItemAdapter(items);
        ListView listView = (ListView) findViewById(R.id.dialog_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        cancelButton = (Button) findViewById(R.id.mBtn_Cancel);
        titleView = (TextView) findViewById(R.id.mTv_Title);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The cancel listener is optional, but the dialog is dismissed either way.
                if (cancelListener != null) {
                    cancelListener.onCancelClick(view);
                }
                dismiss();
            }
        });

        // A null or empty title hides the title view; otherwise the title is shown with its text.
        if (TextUtils.isEmpty(title) || titleView == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    @Override
    public void onClick(View view) {
        // Any click routed to this dialog as a View listener closes it.
        dismiss();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.view_dialog_select, null);
        this.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.x = 0;
        // A y offset equal to the display height pushes the window as far down as it can go, so it
        // rests against the bottom edge.
        layoutParams.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes to the window.
        this.onWindowAttributesChanged(layoutParams);
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs before dismissal; it comes from the constructor and is called without
        // a null check.
        itemClickListener.onItemSelected(parent, view, position, id);
        dismiss();
    }

    public interface ItemClickListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    private class ItemAdapter extends BaseAdapter {
        private List<String> items;
        private LayoutInflater inflater;
        /**
         * A single holder field is reassigned on every getView call and is only meaningful during
         * that call.
         */
        private ViewHolder holder; // 为了快速显示列表，使用viewholder

        public ItemAdapter(List<String> items) {
            this.items = items;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows are inflated and get a holder stored as their tag; recycled rows recover
            // the holder from the tag instead of looking up views again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.view_dialog_item, null);
                holder.textView = ((TextView) convertView.findViewById(R.id.dialog_item_bt));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(items.get(position));
            
            // Both colors are read from the same blue resource.
            if (!colorsLoaded) {
                firstItemTextColor = activity.getResources().getColor(R.color.blue);
                otherItemTextColor = activity.getResources().getColor(R.color.blue);
            }
            // The background follows the row's place in the list. With the default two items,
            // position 0 gets the top shape and position 1 the bottom shape. The center shape
            // appears only with three or more items, and a single item gets the standalone shape.
            if (1 == items.size()) {
                holder.textView.setTextColor(firstItemTextColor);
                holder.textView.setBackgroundResource(R.drawable.selector_dialog_item_bg_only);
            } else if (0 == position) {
                holder.textView.setTextColor(firstItemTextColor);
                holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_top);
            } else if (position == items.size() - 1) {
                holder.textView.setTextColor(otherItemTextColor);
                holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_buttom);
            } else {
                holder.textView.setTextColor(otherItemTextColor);
                holder.textView.setBackgroundResource(R.drawable.select_dialog_item_bg_center);
            }
            return convertView;
        }
    }

    public static class ViewHolder {
        public TextView textView;
    }

    public interface CancelListener {

        void onCancelClick(View view);

    }
}
