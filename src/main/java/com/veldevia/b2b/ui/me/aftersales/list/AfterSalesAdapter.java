/*
 * Binds each entry of the returnable-products list into item_aftersales. The entry's name becomes
 * the title, its value is loaded as the picture URL, and an apply button opens
 * ApplyAfterSalesActivity for that entry.
 */
package com.veldevia.b2b.ui.me.aftersales.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AfterSalesData;
import com.veldevia.b2b.ui.me.aftersales.apply.ApplyAfterSalesActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class AfterSalesAdapter extends BaseRecyclerAdapter<AfterSalesData.DataListBean> {

    private Context context;

    public AfterSalesAdapter(Context context, List<AfterSalesData.DataListBean> datas) {
        super(context, R.layout.item_aftersales, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AfterSalesData.DataListBean dataListBean, int position) {
             holder.setText(R.id.tv_goodsname, dataListBean.getName());
             holder.setImageUrl(R.id.iv_goodspic, dataListBean.getValue());
             // The id is captured as final so the click opens the apply screen for the row bound
             // here, passed as the code extra. The constructor's context is used to start the
             // activity.
             final String id = dataListBean.getId();
             holder.setOnClickListener(R.id.tv_apply, new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     Intent intent = new Intent(context, ApplyAfterSalesActivity.class);
                     intent.putExtra("code",id);
                     context.startActivity(intent);
                 }
             });
    }
}
