/*
 * Shows four wallet entries in a two-column grid, each with a title and an icon, and opens a
 * different screen when one is tapped. initViews binds the layout, adds the dividers and builds an
 * adapter over titles. Each bound cell gets its adapter position as its view id and this activity
 * as its click listener, so onClick maps that id back to a destination. The titles array, the
 * icons array and the cases in onClick must stay the same length and in the same order.
 */
package com.veldevia.b2b.ui.me.mybill;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityMywalletBinding;
import com.veldevia.b2b.ui.me.mybill.accountdetail.AccountDetailActivity;
import com.veldevia.b2b.ui.me.mybill.rebatereceivable.RebateRecelvableActivity;
import com.veldevia.b2b.ui.me.mybill.receivable.ReceivableActivity;
import com.veldevia.b2b.ui.me.mybill.unsettle.UnsettleOrderActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import android.support.v7.widget.DividerItemDecoration;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.Arrays;

public class MyWalletActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * The adapter is built over this array, so its length sets the item count; index i pairs with
     * icons[i] and with case i in onClick.
     */
    private String[] titles = new String[]{"账户明细", "未结算订单", "返利应收", "账期应收"};
    private int[] icons = new int[]{R.mipmap.zijin_zh, R.mipmap.zijin_wc, R.mipmap.zijin_fl, R.mipmap.zijin_zq};
    private ActivityMywalletBinding binding;

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mywallet);
        binding.rvRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // One drawable is shared by both decorations, so grid lines between columns and between
        // rows have the same color.
        ColorDrawable divider_color = new ColorDrawable(Color.parseColor("#F1F1F1"));
        // Orientation 0 is DividerItemDecoration.HORIZONTAL and 1 is VERTICAL; adding both draws
        // lines on both axes of the grid.
        DividerItemDecoration hdiv = new DividerItemDecoration(this,0);
        hdiv.setDrawable(divider_color);
        DividerItemDecoration vdiv = new DividerItemDecoration(this,1);
        vdiv.setDrawable(divider_color);
        binding.rvRecyclerView.addItemDecoration(hdiv);
        binding.rvRecyclerView.addItemDecoration(vdiv);

        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(this,R.layout.item_mybill, Arrays.asList(titles)) {
            @Override
            protected void convert(BaseViewHolder holder, String s, int pos) {
                holder.setText(R.id.dec,s);
                holder.setImageResource(R.id.icon,icons[pos]);
                // The position doubles as the view id that onClick switches on, so the third cell
                // (pos 2) opens RebateRecelvableActivity. It is set again on every bind, so a
                // recycled cell always carries its current position.
                holder.itemView.setId(pos);
                holder.itemView.setOnClickListener(MyWalletActivity.this);
            }
        };
        binding.rvRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public String getTitleText() {
        return "资金账单";
    }

    @Override
    public void onClick(View v) {
        // Ids outside 0 to 3 match no case and the tap does nothing.
        switch (v.getId()){
            case 0:
                openActivity(AccountDetailActivity.class);
                break;
            case 1:
                openActivity(UnsettleOrderActivity.class);
                break;
            case 2:
                openActivity(RebateRecelvableActivity.class);
                break;
            case 3:
                openActivity(ReceivableActivity.class);
                break;
        }
    }
}
