/*
 * Creates a resale listing for a product or edits an existing one. initListeners reads the "edit"
 * flag and the "data" listing. In create mode it asks ReleaseResellPresenter for resale info,
 * which returns through showResellInfo and sets the quantity cap and snapshot id; in edit mode the
 * form is filled from the listing and quantities are capped at its stock. Text watchers clamp
 * quantities to maxCount, cut prices to two decimals and enable the release button only when every
 * required field is filled. The release button validates the numbers and calls publishResell, and
 * onPublishResult posts an EventBus result, sets the activity result and finishes.
 */
package com.veldevia.b2b.ui.me.resell.resellgoods;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ReleaseResellInfo;
import com.veldevia.b2b.bean.ResellGoodsData;
import com.veldevia.b2b.databinding.ReleaseResellBinding;
import com.veldevia.b2b.util.DateUtils;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.event.Result;
import com.veldevia.base.image.ImageLoad;
import com.veldevia.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

public class ReleaseResellActivity extends BaseSwipeBackActivity implements ReleaseResellContract.ReleaseResellView {

    private ReleaseResellBinding binding;
    private TimePickerView timePicker;
    private ResellGoodsData.DataListBean resellGoods;
    /**
     * productId and snapshotId go with every publish; snapshotId stays empty in edit mode because
     * only showResellInfo sets it.
     */
    private String productId = "";
    private String snapshotId = "";
    /**
     * "0" hides the freight row and sends freight "0"; "1" shows it and sends the typed value.
     */
    private String resellType = "0";
    /**
     * Read from the "edit" extra and passed to publishResell unchanged.
     */
    private boolean editMode;
    private String productDesc = "";
    /**
     * Upper bound for both quantity fields; it stays 0 until showResellInfo or the edit-mode setup
     * assigns it.
     */
    private int maxCount;

    /**
     * Builds the year-month-day picker that fills tvTime, with a custom layout that supplies the
     * confirm and cancel buttons; the month values given to Calendar.set are zero-based.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The date is a required field, so the button state is checked again once one is
                // chosen.
                binding.tvTime.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                //判断提交按钮状态
                updateSubmitState();
                timePicker.dismiss();
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        //确定按钮
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the shown date to onTimeSelect, which formats
                                // it and dismisses the picker.
                                timePicker.returnData();
                            }
                        });
                        //取消按钮
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .isCenterLabel(false)
                .setDividerColor(0)
                .setContentSize(17)
                .setLineSpacingMultiplier(2.0f).build();
    }

    /**
     * Enables the release button only when quantity, minimum, price, date and freight are all
     * non-empty. When resellType is "0", freight counts as "0", so the hidden field never blocks
     * it. Example: quantity "10", minimum "2", price "5" and a date, but type "1" with empty
     * freight, leaves the button disabled.
     */
    private boolean updateSubmitState() {
        String num = binding.etNum.getText().toString().trim();
        String minnum = binding.etMinnum.getText().toString().trim();
        String price = binding.etPrice.getText().toString().trim();
        String date = binding.tvTime.getText().toString().trim();
        String freight = "0".equals(resellType) ? "0" : binding.etFreight.getText().toString().trim();

        if (TextUtils.isEmpty(num) || TextUtils.isEmpty(minnum) || TextUtils.isEmpty(price) || TextUtils.isEmpty(freight) || TextUtils.isEmpty(date)) {
            binding.tvRelease.setEnabled(false);
            return false;
        } else {
            binding.tvRelease.setEnabled(true);
            return true;
        }
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_releaseresell);
    }


    @Override
    public void showResellInfo(ReleaseResellInfo data) {
        // The watchers on etNum and etMinnum clamp to this cap from now on.
        maxCount = data.getCount();
        binding.tvMaxnum.setText("(最多可设置数量" + maxCount + ",数量一旦设定不能再次修改,请按照实际数量设置)");
        binding.tvPrice.setText("¥" + data.getPrice());
        binding.scrollView.setVisibility(View.VISIBLE);
        // Kept for the publish request.
        snapshotId = data.getSnapshotId();

    }

    @Override
    public void onPublishResult(boolean success, String resaleNum, String minimum, String favorablePrice, String favorableCount) {
        if (success) {
            ToastUtils.showToast("发布成功", this);
            // One Result code is posted on success and a different one on failure, for any
            // EventBus subscriber.
            EventBus.getDefault().post(new Result(10008));
            Intent intent = new Intent();
            intent.putExtra("count",minimum);
            intent.putExtra("price",favorablePrice);
            // 7 is the result code EditResellGoodsActivity checks, along with request code 0. It
            // reads the extras back as "count" (the minimum) and "price".
            setResult(7,intent);
        } else {
            EventBus.getDefault().post(new Result(10009));
        }
        // Finishes on both outcomes; after a failure no result is set.
        finish();
    }


    /**
     * 判断触摸点是否落在当前获得焦点的输入框之外
     */
    public boolean isTouchOutsideEditText(View targetView, MotionEvent event) {

        // Returns true only when the view is an EditText and the touch lies outside its bounds;
        // null or any other view gives false. The comparisons are strict, so a touch exactly on an
        // edge counts as outside. Example: location (40, 200), width 300 and height 80 give right
        // 340 and bottom 280, so a touch at (350, 250) is outside.
        if (targetView != null) {

            if (targetView instanceof EditText) {

                int[] location = {0, 0};

                targetView.getLocationInWindow(location);

                int left = location[0], top = location[1], bottom = top + targetView.getHeight(), right = left + targetView.getWidth();

                return !(event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom);

            }

        }

        return false;

    }

    /**
     * 按下时若点在输入框之外则收起软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled;
        // Only the first touch of a gesture can hide the keyboard, and the touch is still
        // dispatched afterwards so the tapped view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            handled = super.dispatchTouchEvent(ev);
        } else {
            // Other actions go to the window first and fall back to onTouchEvent when nothing
            // consumed them, as Activity does for events other than ACTION_DOWN.
            handled = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        return handled;
    }


    @Override
    protected void initData() {
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // rb_me selects type "0" and hides freight; any other checked button selects "1"
                // and shows it.
                if (checkedId == R.id.rb_me) {
                    resellType = "0";
                    binding.llFreight.setVisibility(View.GONE);
                } else {
                    resellType = "1";
                    binding.llFreight.setVisibility(View.VISIBLE);
                }
                // Switching type changes whether freight is required, so the button state is
                // recomputed.
                updateSubmitState();
            }
        });

        binding.tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String resellNumber =binding.etNum.getText().toString().trim();
                String minimum = binding.etMinnum.getText().toString().trim();
                String resellPrice = binding.etPrice.getText().toString().trim();
                String agentChannelId = App.getInfo().getAgentChannelId();
                int areaCode = App.getInfo().getAreaCode();
                String shopId = App.getInfo().getAccountId();
                String fullDate = binding.tvTime.getText().toString().trim();
                // Checks run in order and stop at the first failure: empty fields, then values not
                // above zero, then a minimum above the quantity. Example: quantity "10" with
                // minimum "20" passes the earlier checks and gets the minimum-too-large toast.
                if(TextUtils.isEmpty(resellPrice)){
                    showToast("请输入转卖价格");
                }else if(TextUtils.isEmpty(resellNumber)) {
                    showToast("请输入转卖数量");
                }else if(TextUtils.isEmpty(minimum)) {
                    showToast("请输入起订数量");
                }else  if(Double.parseDouble(resellPrice)<=0) {
                    showToast("转卖价格必须大于0");
                }else  if(Integer.parseInt(resellNumber)<=0) {
                    showToast("转卖数量必须大于0");
                }else  if(Integer.parseInt(minimum)<=0) {
                    showToast("起订数量必须大于0");
                }else  if(Integer.parseInt(resellNumber)<Integer.parseInt(minimum)) {
                    showToast("起订数量不能大于转卖数量");
                }else {
                    // Same freight rule as updateSubmitState.
                    String freight = "0".equals(resellType) ? "0" : binding.etFreight.getText().toString().trim();
                    ((ReleaseResellPresenter) presenter).publishResell(App.getInfo().getBuyerId(),fullDate,productDesc,resellNumber,productId,shopId,areaCode,minimum,resellPrice,agentChannelId,freight,resellType,snapshotId,editMode);
                }

            }
        });
        binding.etMinnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A value above maxCount is replaced with maxCount and the cursor moves to the
                // end. Example: with maxCount 50, typing 75 shows 50, and the setText re-enters
                // this watcher with 50, which is not above the cap, so it stops there.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    int t = Integer.parseInt(s.toString().trim());
                    if (t > maxCount) {
                        binding.etMinnum.setText("" + maxCount);
                        binding.etMinnum.setSelection(binding.etMinnum.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after any clamping, so the button state sees the final text.
                updateSubmitState();
            }
        });
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    int t = Integer.parseInt(s.toString().trim());
                    // Same clamp as the minimum field: with maxCount 50, typing 60 leaves 50.
                    if (t > maxCount) {
                        binding.etNum.setText("" + maxCount);
                        binding.etNum.setSelection(binding.etNum.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String item = s.toString();
                if (TextUtils.isEmpty(item)) {
                    updateSubmitState();
                } else {
                    // A leading dot replaces the whole text with "0.": typing "." gives "0.",
                    // which then re-enters the watcher and parses.
                    if (item.startsWith(".")) {
                        binding.etPrice.setText("0.");
                        binding.etPrice.setSelection(binding.etPrice.getText().length());
                    } else {
                        double t = Double.parseDouble(item);
                        int num = item.indexOf(".");
                        if (num >= 0) {
                            // More than two decimals are cut to two: "12.345" has its dot at index
                            // 2, so it becomes substring(0, 5) = "12.34". The setText re-enters
                            // the watcher with a value that needs no cut.
                            if (item.substring(num + 1, item.length()).length() > 2) {
                                item = item.substring(0, num + 3);
                                binding.etPrice.setText(item);
                                binding.etPrice.setSelection(binding.etPrice.getText().length());

                            }
                        }
                        updateSubmitState();
                    }
                }
            }
        });
        binding.etFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Freight only affects the button state; its value is read again at release time.
                updateSubmitState();
            }
        });


        binding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // timePicker is built in initListeners, and only when a listing was passed.
                timePicker.show();
            }
        });
    }


    @Override
    protected void initListeners() {
        Intent i = getIntent();
        editMode = i.getBooleanExtra("edit", false);
        resellGoods = (ResellGoodsData.DataListBean) i.getSerializableExtra("data");
        // Both modes need the listing; without it nothing is filled and no picker is built.
        if (resellGoods != null && i != null) {
            productId = resellGoods.getProductId();
            if (editMode) {
                productDesc = getIntent().getStringExtra("productDesc");
                String pastDate = getIntent().getStringExtra("pastDate");

                // Edit mode hides the product header sections and later locks the quantity field.
                binding.llContent.setVisibility(View.GONE);
                binding.tvInfo.setVisibility(View.GONE);
                binding.tvRequire.setVisibility(View.GONE);
                // maxCount is set before the quantity fields are filled, so the clamping watchers
                // keep the stock value instead of cutting it to 0.
                maxCount = resellGoods.getStock();
                binding.tvMaxnum.setText("(最多可设置数量" + maxCount + ",数量一旦设定不能再次修改,请按照实际数量设置)");
                binding.etNum.setText("" + resellGoods.getStock());
                binding.etPrice.setText("" + resellGoods.getPrice());
                binding.etMinnum.setText("" + resellGoods.getMinCount());
                binding.tvTime.setText("" + pastDate);
                // The quantity is read-only in edit mode, matching the notice in tvMaxnum.
                binding.etNum.setEnabled(false);
                binding.etNum.setFocusable(false);
                binding.etNum.setFocusableInTouchMode(false);

            }else{
                // Create mode shows the product header and fetches the cap and snapshot id, which
                // arrive in showResellInfo.
                binding.tvName.setText(resellGoods.getProductName());
                binding.tvPrice.setText("¥" + resellGoods.getPrice());
                ImageLoad.loadImage(this, binding.ivGoodspic, resellGoods.getPicture());
                ((ReleaseResellPresenter) presenter).loadResellInfo(App.getInfo().getBuyerId(), productId);
            }

            initTimePicker();
        }

    }

    @Override
    public String getTitleText() {
        return "甩卖商品";
    }

    @Override
    protected ReleaseResellPresenter createPresenter() {
        return new ReleaseResellPresenter();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }
}
