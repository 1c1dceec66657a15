/*
 * Renders flat account-detail rows in a RecyclerView, where each row is either a month header
 * (viewType 1) or a transaction (viewType 0), plus an optional loading footer. Pinned-section
 * positions come from each row's own fields through the PinnedSectionCallback methods. The footer
 * exists only when a footer layout or footer view is present and hasMore is true, and binding it
 * calls the LoadMoreListener, so scrolling to the end drives paging. Transaction rows map an
 * action code to a label, a sign, a color and a formKey extra, and open BillDetailActivity when
 * tapped.
 */
package com.veldevia.b2b.ui.me.mybill.accountdetail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AccountDetailListBean;
import com.veldevia.b2b.databinding.ItemAccountDetailListBinding;
import com.veldevia.b2b.ui.me.mybill.billdetail.BillDetailActivity;
import com.veldevia.b2b.widgets.PinnedSectionRecyclerView;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PinnedSectionRecyclerView.PinnedSectionCallback {
    private List<AccountDetailListBean.DataListBean.DetailListBean> items;
    private View footerView;
    private int footerLayoutRes;
    private LoadMoreListener loadMoreListener;
    private boolean hasMore = false;
    private Context context;
    private int listType;


    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        // A null argument is ignored, so an existing listener stays in place.
        if (loadMoreListener != null) {
            this.loadMoreListener = loadMoreListener;
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }


    public void setHasMore(boolean hasMore) {
        // Controls whether getItemCount adds the footer row; the fragment sets it after each page
        // arrives.
        this.hasMore = hasMore;
    }

    public BillListAdapter(Context context, List<AccountDetailListBean.DataListBean.DetailListBean> items, int listType) {
        this.listType = listType;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getSectionPosition(int position) {
        // Returns the index stored on the row, as computed when the rows were flattened; nothing
        // is derived here.
        return items.get(position).getSectionPosition();
    }

    @Override
    public int getNextSectionPosition(int position) {
        return items.get(position).getNextSectionPosition();
    }

    /**
     * Kept far from the row types 0 and 1 so that the footer type never collides with them.
     */
    public static final int VIEW_TYPE_FOOTER = Integer.MAX_VALUE - 2;

    //页脚
    public void setFooterLayoutRes(int footerLayoutRes) {
        this.footerLayoutRes = footerLayoutRes;
    }

    private boolean hasFooter() {
        // footerView has no setter in this class, so in this code only a non-zero footerLayoutRes
        // makes this true.
        return footerView != null || footerLayoutRes != 0;
    }

    private boolean isFooterPosition(int position) {
        // Any position at or past the end of the items counts as the footer.
        return hasFooter() && position >= items.size();
    }

    @Override
    public int getItemCount() {
        // With 5 items, a footer layout set and hasMore true, the count is 6 and position 5 is the
        // footer.
        int footerCount = hasFooter() && hasMore ? 1 : 0;
        return items.size() + footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows report their own viewType; onCreateViewHolder gives every non-footer type the same
        // item layout.
        return isFooterPosition(position) ? VIEW_TYPE_FOOTER : items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (isFooterPosition(position)) {
            //显示页脚时加载更多
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
            return;
        }

        final AccountDetailListBean.DataListBean.DetailListBean data = items.get(position);

        ItemViewHolder vh = (ItemViewHolder) holder;
        ItemAccountDetailListBinding binding = vh.getBinding();
        // One item view holds both the header part and the content part, so each branch sets the
        // visibility of both for recycled views.
        if (data.getViewType() == 1) {  //月份标题
            binding.rlTitle.setVisibility(View.VISIBLE);
            binding.rlContent.setVisibility(View.GONE);
            binding.tvMonth.setText(data.getYearStr().replace("-","/"));
            String spending = data.getSpending();
            String income = data.getIncome();
            // The sum line is shown only when both spending and income are present, and it is
            // formatted through the account_detail_list_sum string.
            if (TextUtils.isEmpty(spending) || TextUtils.isEmpty(income)) {
                binding.tvSum.setVisibility(View.GONE);
            } else {
                binding.tvSum.setVisibility(View.VISIBLE);
                binding.tvSum.setText((context.getString(R.string.account_detail_list_sum, spending, income)));
            }
        } else if (data.getViewType() == 0) {
            binding.rlTitle.setVisibility(View.GONE);
            binding.rlContent.setVisibility(View.VISIBLE);
            final int action = data.getAction();
            double amount = data.getAmount();
            String actionStr = "";
            String amountStr = "";
            // An action outside the four cases leaves the label and amount empty and the color 0,
            // which is transparent.
            int color = 0;

            final Intent intent = new Intent(context,BillDetailActivity.class);

            switch (action) {
                case 2://在线支付
                    actionStr = "在线支付";
                    // The sign comes from the action and the digits from String.valueOf on the
                    // double, so an amount of 12.5 shows as "-12.5".
                    amountStr = "-" + String.valueOf(amount);
                    color = Color.parseColor("#FF5600");
                    // Each action sends its own formKey value to BillDetailActivity: 2, 42, 7 or
                    // 122.
                    intent.putExtra("formKey", 2);
                    break;
                case 4://返利收入
                    actionStr = "返利收入";
                    amountStr = "+" + String.valueOf(amount);
                    color = Color.parseColor("#22AC38");
                    intent.putExtra("formKey", 42);
                    break;
                case 7://赊销还款
                    actionStr = "赊销还款";
                    amountStr = "-" + String.valueOf(amount);
                    color = Color.parseColor("#FF5600");
                    intent.putExtra("formKey", 7);
                    break;
                case 12://订单收入
                    actionStr = "订单收入";
                    amountStr = "+" + String.valueOf(amount);
                    color = Color.parseColor("#22AC38");
                    intent.putExtra("formKey", 122);
                    break;
            }

            // The dispose marker is shown only on rebate or order income rows whose status is 1, 2
            // or 3.
            if (action == 4 || action == 12) {
                int status = data.getStatus();
                if (status == 1 || status == 2 || status == 3) {
                    binding.tvDispose.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDispose.setVisibility(View.GONE);
                }
            } else {
                binding.tvDispose.setVisibility(View.GONE);
            }

            binding.tvAction.setText(actionStr);
            binding.tvDate.setText(data.getCreateDate().replace("-", "/"));
            binding.tvAmount.setText(amountStr);
            binding.tvAmount.setTextColor(color);

            //点击跳转到账单详情
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id extra is added at tap time to the intent created during binding;
                    // action 7 sends the repayment number and every other action sends the row id,
                    // both under detailIdKey.
                    if (action == 7) {//赊销还款传还款单号，其他传id
                        intent.putExtra("detailIdKey",data.getRepaymentNo());
                    } else {
                        intent.putExtra("detailIdKey",data.getId());
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_TYPE_FOOTER) {
            vh = footerView != null ? BaseViewHolder.createViewHolder(parent.getContext(), footerView) : BaseViewHolder.createViewHolder(parent.getContext(), parent, footerLayoutRes);
        } else {
            // Item rows are inflated without a parent and from the adapter's own context, not the
            // parent's context.
            View itemView = View.inflate(context, R.layout.item_account_detail_list, null);
            vh = new ItemViewHolder(itemView);
        }
        return vh;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ItemAccountDetailListBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated view so
            // onBindViewHolder can reach its child views.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemAccountDetailListBinding getBinding() {
            return binding;
        }
    }
}
