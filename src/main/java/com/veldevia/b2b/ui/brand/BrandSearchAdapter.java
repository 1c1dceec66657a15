/*
 * Backs a RecyclerView of brand search results, with one TextView row per brand showing its value.
 * onCreateViewHolder builds and styles each row once. onBindViewHolder sets the text and a click
 * listener that opens BrandSearchActivity with the tapped brand under the "BrandBeanKey" extra.
 * The list is held by reference and is refilled by SearchBrandActivity before it calls
 * notifyDataSetChanged.
 */
package com.veldevia.b2b.ui.brand;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BrandListBean;
import com.veldevia.b2b.ui.search.BrandSearchActivity;
import com.veldevia.base.utils.DensityUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌搜索列表
 */

public class BrandSearchAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BrandListBean.BrandBean> brands;

    public BrandSearchAdapter(Context context, @NonNull List<BrandListBean.BrandBean> brandBeanList) {
        this.context = context;
        this.brands = brandBeanList;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder wraps the TextView built in onCreateViewHolder, so this cast holds.
        TextView textView = (TextView) holder.itemView;
        textView.setText(brands.get(position).getValue());
        // The listener is replaced on each bind, so a recycled row opens the brand that was bound
        // to it most recently.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BrandSearchActivity.class);
                // The cast selects the Serializable overload of putExtra.
                intent.putExtra("BrandBeanKey",(Serializable)brands.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setTextSize(15);
        textView.setPadding(DensityUtils.dp2px(context,10),DensityUtils.dp2px(context,15),0,DensityUtils.dp2px(context,15));
        textView.setTextColor(context.getResources().getColor(R.color.text_black_color));
        textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        // Matches the parent's width so the whole row is tappable and the white background spans
        // it.
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(textView);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
