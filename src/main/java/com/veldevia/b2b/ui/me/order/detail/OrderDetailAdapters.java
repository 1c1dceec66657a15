/*
 * Builds the three vlayout sections of an order detail screen, all fed from the one
 * UnpaysuccessOrderBean passed in at construction. TopAdapter is a single header row with the
 * receiver, the order state and a payment countdown. ContentAdapter adds one row per entry in
 * order.getOrderList(). BottomAdapter is a single footer with the order number, the creation time
 * and bank transfer details. Each adapter reports the view type it was given and inflates only
 * when that type matches its own constant (1, 2 or 3 respectively). The host calls
 * TopAdapter.cancelTimer and BottomAdapter.dismissDialog when leaving, and reads isTimeUp to learn
 * whether payment time ran out.
 */
package com.veldevia.b2b.ui.me.order.detail;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.UnpaysuccessOrderBean;
import com.veldevia.b2b.databinding.ItemDfkdetailbottomviewBinding;
import com.veldevia.b2b.databinding.ItemDfkdetailtopviewBinding;
import com.veldevia.b2b.databinding.DfkOrderDetailContentBinding;
import com.veldevia.b2b.ui.me.order.listing.OrderListingActivity;
import com.veldevia.b2b.widgets.InstructionDialog;
import com.veldevia.b2b.widgets.TimeTextView;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.image.ImageLoad;


@SuppressWarnings("WeakerAccess")
class OrderDetailAdapters {

    /**
     * Registers itself as the countdown's finish listener, so a countdown that reaches zero on
     * screen marks the order as timed out.
     */
    public static class TopAdapter extends DelegateAdapter.Adapter implements TimeTextView.OnFinishListener {

        private Context context;
        private int viewType;
        private UnpaysuccessOrderBean order;
        /**
         * A value of 1 shows the awaiting-payment state and may run a countdown; any other value
         * shows the closed state.
         */
        private int status;
        /**
         * Kept from the last bind so cancelTimer and onFinish can reach the countdown view; both
         * need bindTopView to have run first.
         */
        private ItemDfkdetailtopviewBinding binding;
        /**
         * Set either when the order is already expired at bind time or when the countdown
         * finishes; nothing resets it to false.
         */
        private boolean timeUp = false;

        TopAdapter(Context context, int viewType, UnpaysuccessOrderBean order, int status) {
            this.context = context;
            this.viewType = viewType;
            this.order = order;
            this.status = status;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Echoes the type given at construction; inflateTopView only builds a holder when this
            // is 1.
            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateTopView(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindTopView((BaseViewHolder) holder, position);
        }

        public BaseViewHolder inflateTopView(ViewGroup parent, int viewType) {
            BaseViewHolder holder = null;
            View view = null;
            if (viewType == 1) {
                // The view is inflated without a parent, so explicit layout params are set to make
                // it full width with content height.
                view = View.inflate(context, R.layout.item_dfkdetailtopview, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new BaseViewHolder(context, view);
            }
            return holder;
        }

        public void bindTopView(BaseViewHolder holder, int position) {
            binding = DataBindingUtil.bind(holder.itemView);
            binding.countdownText.setOnFinishTimeListener(this);
            binding.nameText.setText(order.getReceiverName());
            binding.phoneText.setText(order.getReceiverPhone());
            // Province, city, area and street address are joined with no separator between them.
            binding.addressText.setText(order.getReceiverProvince() + order.getReceiverCity() + order.getReceiverArea() + order.getReceiverAddress());
            if (status == 1) {
                binding.stateText.setText("等待付款");
                binding.iconImage.setImageResource(R.mipmap.ddfk);
                // The countdown only applies when getCashPay() is 1; for other values its
                // visibility is left unchanged here.
                if (order.getCashPay() == 1) {
                    binding.countdownText.setVisibility(View.VISIBLE);
                    // Remaining milliseconds until expiry, so getExpiresTime() is read as epoch
                    // milliseconds like currentTimeMillis().
                    long time = order.getExpiresTime() - System.currentTimeMillis();
                    // Already expired: show zero, stop any running timer and mark time up
                    // directly, since onFinish would never fire.
                    if (time <= 0) {
                        binding.countdownText.setTime(0, 0);
                        if (binding.countdownText.isRunning())
                            binding.countdownText.stop();
                        timeUp = true;
                    } else {
                        // Minutes are not capped at 60: 125,000 ms gives 2 min and 125 % 60 = 5 s,
                        // while 3,700,000 ms gives 61 min and 3700 % 60 = 40 s.
                        binding.countdownText.setTime((int) (time / 60000), (int) (time / 1000 % 60));
                        // The running check keeps a rebind from starting a timer that is already
                        // counting.
                        if (!binding.countdownText.isRunning())
                            binding.countdownText.start();
                    }
                }
            } else {
                binding.stateText.setText("交易关闭");
                binding.iconImage.setImageResource(R.mipmap.jygb);
                binding.countdownText.setVisibility(View.GONE);
            }
        }

        /**
         * Lets the host stop the countdown when the screen goes away.
         */
        void cancelTimer() {
            if (binding.countdownText.isRunning())
                binding.countdownText.stop();
        }

        boolean isTimeUp() {
            return timeUp;
        }

        /**
         * Replaces the countdown digits with the timeout text and records that payment time has
         * run out.
         */
        @Override
        public void onFinish() {
            binding.countdownText.setText("支付超时");
            timeUp = true;
        }
    }

    /**
     * Footer row showing order number, creation time, transfer details for transfer payments, a
     * copy button and an instructions link.
     */
    public static class BottomAdapter extends DelegateAdapter.Adapter {

        private int viewType;
        private UnpaysuccessOrderBean order;
        /**
         * Holds only the most recently opened instruction dialog so dismissDialog can cancel it.
         */
        private InstructionDialog dialog;
        private Context context;

        BottomAdapter(Context context, int viewType, UnpaysuccessOrderBean order) {
            this.context = context;
            this.viewType = viewType;
            this.order = order;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateBottomView(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindBottomView((BaseViewHolder) holder, position);
        }


        public BaseViewHolder inflateBottomView(ViewGroup parent, int viewType) {
            BaseViewHolder holder = null;
            View view = null;
            if (viewType == 3) {
                view = View.inflate(context, R.layout.item_dfkdetailbottomview, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new BaseViewHolder(context, view);
            }
            return holder;
        }

        public void bindBottomView(BaseViewHolder holder, int position) {
            // Unlike TopAdapter, the binding stays local because nothing outside this bind needs
            // it.
            ItemDfkdetailbottomviewBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.orderNoText.setText(order.getOrderCode());
            binding.orderTimeText.setText(order.getCreateDate());
            //0转账付款
            if (order.getCashPay() == 0) {
                binding.transferLayout.setVisibility(View.VISIBLE);
                binding.bankAccountText.setText(order.getBankAccount());
                binding.bankBranchText.setText(order.getBankBranch());
                binding.bankNumberText.setText(order.getBankNumber());
                binding.transferCodeText.setText(order.getTransferCode());
                binding.transferRemarkText.setText(order.getTransferRemark());
            } else {
                // Any cashPay value other than 0 hides the whole transfer block.
                binding.transferLayout.setVisibility(View.GONE);
            }

            // Captured at bind time so the click listener copies the code this row was bound with.
            String orderCode = order.getOrderCode();
            binding.copyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or null order code makes the click do nothing, with no toast.
                    if (!TextUtils.isEmpty(orderCode)) {
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                             /* 将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可 */
                        cmb.setText(orderCode);
                        Toast.makeText(context, "复制订单编号成功", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            binding.instructionsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click builds a new dialog and overwrites the field, so only the newest
                    // one is reachable later.
                    dialog = new InstructionDialog(context);
                    dialog.show();
                }
            });
        }

        /**
         * Cancels the last opened dialog and clears the field; a repeat call, or one before any
         * click, does nothing.
         */
        void dismissDialog() {
            if (dialog != null) {
                dialog.cancel();
                dialog = null;
            }
        }

    }

    /**
     * One row per sub-order, showing merchant code, amount due, goods count, a strip of thumbnails
     * and a link to that sub-order's listing.
     */
    public static class ContentAdapter extends DelegateAdapter.Adapter {

        private Context context;
        @NonNull
        private UnpaysuccessOrderBean order;
        private int viewType;

        ContentAdapter(Context context, @NonNull UnpaysuccessOrderBean order, int viewType) {
            this.context = context;
            this.order = order;
            this.viewType = viewType;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public int getItemCount() {
            // The row count follows the order list, so getOrderList() must not return null.
            return order.getOrderList().size();
        }

        @Override
        public int getItemViewType(int position) {
            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateContentView(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindContentView((BaseViewHolder) holder, position);
        }

        public BaseViewHolder inflateContentView(ViewGroup parent, int viewType) {
            BaseViewHolder holder = null;
            View view = null;
            // Only type 2 produces a holder, matching the type passed to the constructor.
            if (viewType == 2) {
                view = View.inflate(context, R.layout.item_dfkorderdetailcontent, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new BaseViewHolder(context, view);
            }
            return holder;
        }

        public void bindContentView(BaseViewHolder holder, int position) {
            DfkOrderDetailContentBinding binding = DataBindingUtil.bind(holder.itemView);
            UnpaysuccessOrderBean.OrderListBean bean = order.getOrderList().get(position);
            binding.tvNo.setText("商家:" + bean.getMerchantCode());
            binding.tvTotalprice.setText("¥" + bean.getNeedPayAmount());
            binding.tvSeed.setText(bean.getTotalGoods() + "种");
            // Recycled holders still carry earlier thumbnails; clearing first keeps them from
            // piling up on rebind.
            binding.llGallery.removeAllViews();
            for (int i = 0; i < bean.getPics().size(); i++) {
                View view = View.inflate(context, R.layout.item_orderdetail_horizontal, null);
                ImageView iv_goodspic = (ImageView) view.findViewById(R.id.iv_goodspic);
                String url = bean.getPics().get(i);
                // An empty URL skips loading but still adds the thumbnail view, so the strip keeps
                // one view per picture.
                if (!TextUtils.isEmpty(url)) {
                    ImageLoad.loadImage150(context, iv_goodspic, url);
                }
                binding.llGallery.addView(view);
            }
            // The sub-order id at this row position, captured for both click handlers below.
            final String orderId = order.getOrderList().get(position).getOrderId();
            // Both the gallery and the listing link open OrderListingActivity with the same
            // "orderId" extra.
            binding.llGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderListingActivity.class);
                    intent.putExtra("orderId", orderId);
                    context.startActivity(intent);
                }
            });
            binding.llGoListing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderListingActivity.class);
                    intent.putExtra("orderId", orderId);
                    context.startActivity(intent);
                }
            });

        }
    }
}
