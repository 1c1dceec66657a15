/*
 * Shows a list of ConfirmOrder entries as rows with product name, an "x"-prefixed count and an
 * image. It inflates each row once and stores a ViewHolder in the row's tag, so recycled rows skip
 * the child lookups. The constructor keeps the caller's list reference and builds the inflater
 * from the context once. getCount and getView both read that same list, so later edits to it
 * appear when the list view next redraws.
 */
package com.veldevia.b2b.ui.shopcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.base.image.ImageLoad;

import java.util.ArrayList;

public  class DeleteGoodsAdapter extends BaseAdapter{
    ArrayList<ConfirmOrder> orders;
    Context  context;
    private final LayoutInflater inflater;

    public DeleteGoodsAdapter(ArrayList<ConfirmOrder> orders, Context context) {
        this.orders = orders;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Row count follows the held list directly, so a null list passed to the constructor fails
        // here.
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view==null){
            // A new row is inflated only when no recycled view is offered; otherwise the holder
            // saved with setTag is reused.
            view = inflater.inflate(R.layout.item_deletegoods,null);
            holder = new ViewHolder();
            holder.goodsName = (TextView) view.findViewById(R.id.tv_goodsname);
            holder.count =  (TextView) view.findViewById(R.id.tv_count);
            holder.stock = (TextView) view.findViewById(R.id.tv_stock);
            holder.picture = (ImageView) view.findViewById(R.id.iv_pic);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // Position i indexes the held list directly, so it must stay below getCount.
        ConfirmOrder order=orders.get(i);
        holder.goodsName.setText(order.getProductName());
        // String concatenation turns a count of 3 into "x3".
        holder.count.setText("x"+order.getCount());
        // The image is loaded into the holder's ImageView through the shared ImageLoad helper,
        // using the context captured in the constructor.
        ImageLoad.loadImage150(context, holder.picture, order.getPicture());
        return view;
    }

    class ViewHolder {
        TextView goodsName;
        TextView count;
        TextView stock;
        ImageView picture;
    }
}
