/*
 * RecyclerView adapter for address rows that shows the name, phone, default tag, area and street.
 * With addressType 1 it acts as a picker: the delete icon is hidden, and tapping a row returns
 * that item to the caller as the "data" extra with result code 0, then finishes the activity. With
 * any other value a row tap does nothing. The edit icon opens EditAddressActivity with the item as
 * the "address" extra, started from the host activity. The delete icon passes the row's ID to the
 * registered DeleteListener.
 */
package com.veldevia.b2b.ui.me.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AddressList;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseRecyclerAdapter<AddressList.ContentBean> {
    //1:选择地址模式，不可删除，点击条目返回所选地址
    private int addressType;
    /**
     * The delete click calls this without a null check, so it must be set before rows can be
     * tapped; AddressActivity sets it in initListeners.
     */
    private DeleteListener deleteListener;
    public AddressAdapter(Context context, List<AddressList.ContentBean> data, int addressType) {
        super(context, R.layout.item_address,data);
        this.addressType = addressType;
    }

    public void setOnDeleteListener(DeleteListener listener){
        this.deleteListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AddressList.ContentBean item, int position) {
        if (item != null) {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_phone, item.getMobile());
            // Only an isDefault of exactly 1 shows the default tag; any other value hides it.
            if (item.getIsDefault() == 1) {
                holder.setVisible(R.id.tv_default, true);
            } else {
                holder.setVisible(R.id.tv_default, false);
            }
            if (addressType == 1) {
                holder.setVisible(R.id.iv_delete, false);
            } else {
                holder.setVisible(R.id.iv_delete, true);
            }
            // Joins province, city and district with two spaces, for example "P  C  D".
            holder.setText(R.id.tv_area, item.getProvinceName() + "  " + item.getCityName() + "  " + item.getDistrictName());
            holder.setText(R.id.tv_address, item.getAddress());
            // Captured now so the delete click reports this row's ID.
            final String addressId = item.getId();
            holder.setOnClickListener(R.id.iv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item goes in as a Serializable extra, which EditAddressActivity reads
                    // back with getSerializableExtra and uses to switch to edit mode.
                    Intent intent = new Intent(context, EditAddressActivity.class);
                    intent.putExtra("address",item);
                    ((AddressActivity) context).startActivityForResult(intent, 0);
                }
            });
            // The icon is hidden in picker mode, but the listener is still attached.
            holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteListener.onDelete(addressId);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside picker mode a row tap has no effect.
                    if(addressType == 1){
                        Intent intent = new Intent();
                        intent.putExtra("data", item);
                        ((Activity)(context)).setResult(0, intent);
                        ((Activity)(context)).finish();
                    }
                }
            });
        }
    }

    public interface DeleteListener{
        void onDelete(String addressId);
    }

}
