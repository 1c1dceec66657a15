/*
 * Binds the per-merchant footer rows (viewType 3) of the confirm-order list: the delivery date and
 * cost, the remark, the discount and the row total. Each adapter position keeps a DialogHolder
 * holding its order, its row binding, a RemarksWatcher and a bottom-sheet delivery dialog. In the
 * dialog the user switches between the standard and urgent date lists; picking a date writes the
 * date and type into the order, updates the row and reports through OrderChangeListener. An
 * EventBus event with code 10001 swaps in a new order for a matching merchant and reprices that
 * row.
 */
package com.veldevia.b2b.ui.confirmorder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.DialogConfirmOrderDeliveryTypeBinding;
import com.veldevia.b2b.databinding.ItemConfirmOrderUnitSettleBinding;
import com.veldevia.b2b.databinding.ItemDeliveryTimeBinding;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.util.DateUtils;
import com.veldevia.b2b.widgets.dialog.BottomSheetDialog;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.adapter.base.ItemDelegate;
import com.veldevia.base.event.Result;
import com.veldevia.base.utils.ToastUtils;

import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ************************************************
 * <p/>
 * file: UnitSettleDelegate
 * <p/>
 * UnitSettle类型供应商的Delegate
 * <p/>
 * ************************************************
 */

public class UnitSettleDelegate implements View.OnClickListener, ItemDelegate<ConfirmOrder> {

    /**
     * Per-position state keyed by adapter position. It is created on the first bind of a position
     * and reused afterwards, with the binding of the item view it is bound to last. Its order then
     * changes only through the 10001 event.
     */
    private HashMap<Integer, DialogHolder> holders = new HashMap<>();
    /**
     * Used both to inflate the dialogs and row views and to read string resources.
     */
    private Context context;
    /**
     * Shared scratch calendar that every bind, list render and date click resets before reading
     * fields, so it holds no state between calls.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Optional; every callback checks it for null.
     */
    private OrderChangeListener presenter;

    public UnitSettleDelegate(Context context) {
        this.context = context;
        // Registers for EventBus as soon as it is built, so onMessageEvent receives Result events
        // posted from then on.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_confirm_order_unit_settle;
    }


    public void setPresenter(OrderChangeListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder, ConfirmOrder order, final int position) {
        DialogHolder holder = holders.get(position);
        if (holder == null) {
            holder = new DialogHolder();
            initDeliveryDialog(context, holder);
            holder.order = order;
            holder.watcher = new RemarksWatcher(position);
            holders.put(position, holder);
        }
        // A recycled position may come back in another item view, so the binding follows it.
        holder.binding = DataBindingUtil.bind(baseViewHolder.itemView);
        final DialogHolder finalHolder = holder;
        finalHolder.binding.rlDeliveryType.setOnClickListener(this);
        finalHolder.binding.rlDeliveryType.setTag(position);
        // Shows the selected date as month and day, with MONTH from Calendar being zero-based and
        // hence +1. Only orders with a configured delivery type show the urgent cost for type 2;
        // the others always show the standard cost.
        if (finalHolder.order.getIsConfigDeliveryType()) {
            calendar.setTimeInMillis(finalHolder.order.getSelectDate());
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            finalHolder.binding.deliveryTimeText.setText(baseViewHolder.getContext().getString(R.string.confirm_order_delivery_time, "" + month, "" + day));
            if (finalHolder.order.getDeliveryType() == 2) {
                finalHolder.binding.deliveryCostText.setText("+¥" + finalHolder.order.getUrgentAmount());
            } else {
                finalHolder.binding.deliveryCostText.setText("+¥" + finalHolder.order.getDeliveryAmount());
            }
        } else {
            calendar.setTimeInMillis(finalHolder.order.getSelectDate());
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            finalHolder.binding.deliveryTimeText.setText(baseViewHolder.getContext().getString(R.string.confirm_order_delivery_time, "" + month, "" + day));
            finalHolder.binding.deliveryCostText.setText("+¥" + finalHolder.order.getDeliveryAmount());
        }
        // Detaches the watcher left on this EditText by whichever position used it before, so the
        // setText below does not write this remark into another position's order; the position's
        // own watcher is then attached and stored in the tag for the next bind.
        finalHolder.binding.remarkEdit.removeTextChangedListener((RemarksWatcher) finalHolder.binding.remarkEdit.getTag());
        finalHolder.binding.remarkEdit.setText(finalHolder.order.getRemarks());
        finalHolder.binding.discountAmountText.setText("-¥" + finalHolder.order.getDiscountAmount());
        finalHolder.binding.remarkEdit.addTextChangedListener(finalHolder.watcher);
        finalHolder.binding.remarkEdit.setTag(finalHolder.watcher);
        refreshPrice(finalHolder);
    }

    @Override
    public boolean isForViewType(ConfirmOrder order, int position) {
        return order.getViewType() == 3;
    }

    /**
     * Copies the edited remark into the order of the position it was made for.
     */
    public class RemarksWatcher implements TextWatcher {

        private int position;

        public RemarksWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            holders.get(position).order.setRemarks(s.toString());
            // The remark is always stored on the order, but the listener hears only of non-empty
            // text, so clearing a remark is not reported.
            if (presenter != null && !TextUtils.isEmpty(s)) {
                presenter.onRemarksChanged(s.toString(), holders.get(position).order.getMerchantId());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every clickable view handled here carries its adapter position as its tag, which selects
        // the holder before the switch on view id.
        DialogHolder holder = holders.get((int) v.getTag());
        switch (v.getId()) {
            case R.id.rl_delivery_type:
                showDeliveryDialog((int) v.getTag());
                break;
            case R.id.iv_delivery_dialog_close:
            case R.id.tv_delivery_dialog_confirm:
                holder.deliveryDialog.dismiss();
                break;
            case R.id.tv_standard:
                holder.deliveryBinding.tvStandard.setEnabled(false);
                holder.deliveryBinding.tvUrgency.setEnabled(true);
                renderDeliveryTimes(holder, 1);
                break;
            case R.id.tv_urgency:
                // Urgent delivery needs a data-map entry under key 1; without one a toast is shown
                // and the dialog keeps the standard list.
                if (holder.order.getDeliveryBean().getDataMap().get(1) == null) {
                    ToastUtils.showToast("暂无紧急配送配置", context);
                } else {
                    renderDeliveryTimes(holder, 2);
                }
                break;
            case R.id.iv_trade_dialog_close:
            case R.id.tv_trade_type_confirm:
                holder.tradeDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the position's delivery dialog on the tab for the order's current delivery type,
     * creating the dialog if needed. Every dialog control is tagged with the position so that
     * onClick can find the same holder.
     */
    private void showDeliveryDialog(int position) {
        DialogHolder holder = holders.get(position);
        if (holder != null) {
            if (holder.deliveryDialog == null) {
                initDeliveryDialog(context, holder);
            }
            renderDeliveryTimes(holder, holder.order.getDeliveryType());
            holder.deliveryBinding.tvStandard.setTag(position);
            holder.deliveryBinding.tvStandard.setOnClickListener(this);
            holder.deliveryBinding.tvUrgency.setTag(position);
            holder.deliveryBinding.tvUrgency.setOnClickListener(this);
            holder.deliveryBinding.ivDeliveryDialogClose.setTag(position);
            holder.deliveryBinding.ivDeliveryDialogClose.setOnClickListener(this);
            holder.deliveryBinding.tvDeliveryDialogConfirm.setTag(position);
            holder.deliveryBinding.tvDeliveryDialogConfirm.setOnClickListener(this);
            holder.deliveryDialog.show();
        }
    }

    private void initDeliveryDialog(Context context, DialogHolder holder) {
        holder.deliveryDialog = new BottomSheetDialog(context);
        holder.deliveryBinding = DataBindingUtil.bind(View.inflate(context, R.layout.dialog_confirm_order_delivery_type, null));
        holder.deliveryDialog.setContentView(holder.deliveryBinding.getRoot());
    }

    /**
     * Shows the goods total plus the charge for the current type, the standard amount for type 1
     * and the urgent amount otherwise, and reports the sold products' pay type to the listener.
     */
    private void refreshPrice(DialogHolder holder) {
        ConfirmOrder order = holder.order;
        ItemConfirmOrderUnitSettleBinding binding = holder.binding;
        double sellTotal = order.getTotal();
        if (order.getDeliveryType() == 1) {
            binding.totalPriceText.setText("¥" + CalcUtils.add2(sellTotal, order.getDeliveryAmount()));
        } else {
            binding.totalPriceText.setText("¥" + CalcUtils.add2(sellTotal, order.getUrgentAmount()));
        }
        if (presenter != null) {
            presenter.onPayTypeSelected(order.getSellProductList().getPayType(), order.getMerchantId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Result event) {
        int action = event.getCode();
        ConfirmOrder order = (ConfirmOrder) event.getData();
        if (action == 10001 && order != null) {
            for (DialogHolder holder : holders.values()) {
                if (holder.order.getMerchantId().equals(order.getMerchantId())) {
                    holder.order = order;
                    refreshPrice(holder);
                    break;
                }
            }
        }
    }

    /**
     * Switches the tab states and lists the chosen type's dates (key 1 for urgent, key 0 for
     * standard), each with its weekday and cost. The listing stops at the first empty entry, so an
     * empty dateList, which splits to a single "", shows no rows.
     */
    private void renderDeliveryTimes(DialogHolder holder, final int deliveryType) {
        String[] dates;
        if (deliveryType == 2) {
            holder.deliveryBinding.tvStandard.setEnabled(true);
            holder.deliveryBinding.tvUrgency.setEnabled(false);
            dates = holder.order.getDeliveryBean().getDataMap().get(1).getDateList().split(",");
        } else {
            holder.deliveryBinding.tvStandard.setEnabled(false);
            holder.deliveryBinding.tvUrgency.setEnabled(true);
            dates = holder.order.getDeliveryBean().getDataMap().get(0).getDateList().split(",");
        }
        holder.deliveryBinding.llDeliveryTime.removeAllViews();
        final DialogHolder finalHolder = holder;
        for (int i = 0; i < dates.length && !TextUtils.isEmpty(dates[i]); i++) {
            calendar.setTimeInMillis(Long.parseLong(dates[i]));
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            View view = View.inflate(context, R.layout.item_delivery_time, null);
            ItemDeliveryTimeBinding binding = DataBindingUtil.bind(view);
            binding.timeText.setText(DateUtils.formatDate(calendar.getTime().getTime()) + "  " + DateUtils.weekdayName(day));
            if (deliveryType == 2) {
                binding.costText.setText(holder.order.getUrgentAmount() + "元");
            } else {
                binding.costText.setText(holder.order.getDeliveryAmount() + "元");
            }
            final String date = dates[i];
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The date and type are written to the order only when a row is clicked;
                    // switching tabs alone leaves the order unchanged.
                    finalHolder.order.setSelectDate(Long.parseLong(date));
                    calendar.setTimeInMillis(finalHolder.order.getSelectDate());
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    finalHolder.binding.deliveryTimeText.setText(context.getString(R.string.confirm_order_delivery_time, "" + month, "" + day));
                    finalHolder.deliveryDialog.dismiss();
                    finalHolder.order.setDeliveryType(deliveryType);
                    if (deliveryType == 2) {
                        finalHolder.binding.deliveryCostText.setText("+¥" + finalHolder.order.getUrgentAmount());
                    } else {
                        finalHolder.binding.deliveryCostText.setText("+¥" + finalHolder.order.getDeliveryAmount());
                    }
                    refreshPrice(finalHolder);
                    if (presenter != null) {
                        presenter.onDeliverySelected(Long.parseLong(date), deliveryType, finalHolder.order.getMerchantId());
                    }
                }
            });
            holder.deliveryBinding.llDeliveryTime.addView(view);
        }
    }

    /**
     * Per-position state; deliveryDialog and deliveryBinding are created together by
     * initDeliveryDialog.
     */
    private class DialogHolder {
        ItemConfirmOrderUnitSettleBinding binding;
        DialogConfirmOrderDeliveryTypeBinding deliveryBinding;
        BottomSheetDialog deliveryDialog;
        BottomSheetDialog tradeDialog;
        ConfirmOrder order;
        RemarksWatcher watcher;
    }

    /**
     * Receives the remark, delivery and pay-type choices of each merchant's footer row, keyed by
     * merchant id.
     */
    interface OrderChangeListener {
        void onRemarksChanged(String remarks, String mechantId);

        void onPayTypeSelected(int payType, String merchantId);

        void onDeliverySelected(long time, int type, String merchantId);
    }

}
