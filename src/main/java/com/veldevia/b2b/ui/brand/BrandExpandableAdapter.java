/*
 * Feeds an expandable list with brand groups: each group header shows the group's letter string
 * and each child row shows one brand's value. Rows are built as new TextViews on every call, and
 * tapping a child starts BrandSearchActivity with that brand under the "BrandBeanKey" extra. The
 * section methods map the uppercased first character of each group's letter string to a group
 * index, which is how a letter side bar jumps to a group. The group list is held by reference, so
 * the owner changes it in place and then calls notifyDataSetChanged.
 */
package com.veldevia.b2b.ui.brand;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BrandListBean;
import com.veldevia.b2b.ui.search.BrandSearchActivity;
import com.veldevia.base.utils.DensityUtils;

import java.util.List;

/**
 * 品牌列表分类适配器
 */

public class BrandExpandableAdapter extends BaseExpandableListAdapter implements SectionIndexer {

    private Context context;

    /**
     * Shared with the owning activity, which refills this same list; it is only assigned in the
     * constructor.
     */
    private List<BrandListBean> groups;

    private boolean expanded = false;

    public BrandExpandableAdapter(Context context, @NonNull List<BrandListBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Both indices must be in range and the group's brand list must be non-null, or the lookup
     * throws.
     */
    public BrandListBean.BrandBean getBrandBean(int groupPosition,int childPosition){
        return groups.get(groupPosition).getBrandList().get(childPosition);
    }

    public BrandListBean getBrandGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getBrandBean(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Joins the two positions with a "0" between them and parses the digits, e.g. group 2 and
        // child 13 give 2013.
        return Long.parseLong(groupPosition + "0" + childPosition);
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return super.getChildType(groupPosition, childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        final BrandListBean.BrandBean brandBean = getBrandBean(groupPosition,childPosition);
        // convertView is ignored, so each call builds and styles a new row.
        TextView textView = new TextView(context);
        textView.setText(brandBean.getValue());
        textView.setTextSize(15);
        textView.setPadding(DensityUtils.dp2px(context,10),DensityUtils.dp2px(context,15),0,DensityUtils.dp2px(context,15));
        textView.setTextColor(context.getResources().getColor(R.color.text_black_color));
        textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BrandSearchActivity.class);
                // Uses the same extra key as BrandSearchAdapter, so both lists open the search
                // screen the same way.
                intent.putExtra("BrandBeanKey",brandBean);
                context.startActivity(intent);
            }
        });
        return textView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose brand list is null counts as having no children instead of throwing.
        return groups.get(groupPosition).getBrandList() != null ? groups.get(groupPosition).getBrandList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getBrandGroup(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText(getBrandGroup(groupPosition).getLetterStr());
        textView.setTextSize(16);
        textView.setPadding(DensityUtils.dp2px(context,10),DensityUtils.dp2px(context,10), 0,DensityUtils.dp2px(context,5));
        textView.setTextColor(context.getResources().getColor(R.color.text_black_color));
        textView.setBackgroundColor(context.getResources().getColor(R.color.background_default_color));
        return textView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list; taps are handled by the click listener set
        // on each row in getChildView.
        return false;
    }

    /**
     * Compares sectionIndex with the character code of each group's uppercased first letter and
     * returns the first match, or -1 when none matches. For example, 'B' (66) matches a group
     * whose letter string starts with "b" or "B". An empty letter string throws at charAt(0).
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < groups.size(); i++) {
            String sortStr = groups.get(i).getLetterStr();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        String sortStr = groups.get(position).getLetterStr();
        // Returns the uppercased first character as an int, such as 65 for "A", which is the same
        // scale getPositionForSection compares against.
        return sortStr.toUpperCase().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
