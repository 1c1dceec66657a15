/*
 * Binds supplier rows for one list page and opens SupplierDetailActivity when a row is tapped,
 * passing the contract and linkman fields as intent extras.
 */
package com.veldevia.b2b.ui.me.supplier;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.SupplierData;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class SupplierAdapter  extends BaseRecyclerAdapter<SupplierData.DataItemsBean> {

    private Context context;
    public SupplierAdapter(Context context,List<SupplierData.DataItemsBean> datas) {
        super(context, R.layout.item_supplier, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SupplierData.DataItemsBean item, int position) {
        // The merchant number is shown as the supplier name and is also passed on as
        // "merchantName".
        holder.setText(R.id.tv_suppliername,item.getMerchantNo())
                .setText(R.id.tv_suppliernature,"合同性质:"+item.getContractName());
        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These extra keys must match the ones read in
                // SupplierDetailActivity.initListeners, which only requests details when
                // "contractId" is non-empty.
                Intent intent = new Intent(context, SupplierDetailActivity.class);
                intent.putExtra("contractId",item.getContractId());
                intent.putExtra("merchantName",item.getMerchantNo());
                intent.putExtra("name",item.getLinkmanName());
                intent.putExtra("phone",item.getLinkmanTel());
                context.startActivity(intent);
            }
        });
    }
}
