/*
 * Lets the user edit a product's description and save it to the server. initListeners fills the
 * text field from the "productDesc" extra and keeps the "productId" extra. The text watcher keeps
 * a character counter current. onRightClick posts the trimmed text with the account and buyer ids,
 * then closes the screen on success. No presenter is involved; the request is sent from the
 * activity itself.
 */
package com.veldevia.b2b.ui.me.resell.edit;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.GoodsDetail;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.databinding.EditProductDescBinding;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.b2b.ui.registeredandlogin.LoginPresenter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.lzy.okgo.OkGo;

public class EditProductDescActivity extends BaseSwipeBackActivity {


    private EditProductDescBinding binding;
    private String productId;

    @Override
    protected void initViews() {
        // initData and initListeners both reach views through binding, so this must run before
        // them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editproductdesc);
    }

    @Override
    protected void initData() {
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter changes only while the length is at most 60: 45 characters show
                // "45/60", and at 61 or more the label keeps its last value.
                if (s.length() <= 60) {
                    binding.tvEtMax.setText(s.length() + "/60");
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        productId = getIntent().getStringExtra("productId");
        String desc = getIntent().getStringExtra("productDesc");
        if(!TextUtils.isEmpty(desc)){
            binding.etDesc.setText(desc);
            // Puts the cursor after the prefilled text instead of at the start.
            binding.etDesc.setSelection(binding.etDesc.getText().toString().length());
        }

    }

    @Override
    public String getTitleText() {
        return "商品简介";
    }
    @Override
    public String getRightText() {
        return "保存";
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Because of the trim, a description of only spaces counts as empty and gets the prompt
        // toast instead of a request.
        String desc = binding.etDesc.getText().toString().trim();
        if(TextUtils.isEmpty(desc)){
            showToast("请填写商品简介");
        }else{
            OkGo.<Model<GoodsDetail>>post("https://api.market.example/buyer/product/update/productDesc")
                    .tag(this)
                    .params("accountId", App.getInfo().getAccountId())
                    .params("buyerId", App.getInfo().getBuyerId())
                    .params("productDesc", desc)
                    .params("productId", productId)
                    .execute(new DialogCallback<Model<GoodsDetail>>(EditProductDescActivity.this) {

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<Model<GoodsDetail>> response) {
                            showToast("保存成功");
                            // Finishing returns to the caller; EditResellGoodsActivity reloads the
                            // product in onResume, so the saved text shows up there.
                            finish();
                        }

                        @Override
                        public void onError(okhttp3.Call call, int code, final String msg) {
                            super.onError(call, code, msg);
                        }
                    });

        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        // There is no presenter here; the save request is built directly in onRightClick.
        return null;
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }
}
