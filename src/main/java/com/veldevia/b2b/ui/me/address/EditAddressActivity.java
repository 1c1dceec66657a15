/*
 * Form for creating a shipping address, or editing one passed in as the "address" extra. initData
 * loads personal info for the area line, pre-fills the fields and default flag in edit mode, and
 * then focuses the name field with the keyboard. Save validates the address, name and phone
 * through the presenter, builds a fresh bean and hands it to saveAddress with isEdit.
 * showSaveResult then sets result code 7, which makes AddressActivity reload. dispatchTouchEvent
 * hides the keyboard when a press lands outside the focused EditText.
 */
package com.veldevia.b2b.ui.me.address;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AddressInfo;
import com.veldevia.b2b.bean.AddressList;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.PersonalInfo;
import com.veldevia.b2b.databinding.EditAddressBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class EditAddressActivity extends BaseSwipeBackActivity implements EditAddressContract.EditAddressView{

    private EditAddressBinding binding;

    private AddressList.ContentBean address;
    /**
     * Mirrors the default switch as 1 or 0 and is written into the saved bean.
     */
    private int isDefault = 0;
    private List<AddressInfo> addresses = new ArrayList<>();
    /**
     * True only when an "address" extra was supplied; it is passed to saveAddress.
     */
    private boolean isEdit = false;

    /**
     * Is null for a new address, so a newly created bean carries a null ID.
     */
    private String addressId;
    private EshopLogin loginInfo;

    @Override
    public String getTitleText() {
        return "新建收货地址";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected EditAddressPresenter createPresenter() {
        return new EditAddressPresenter();
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_editaddress);
    }

    @Override
    protected void initListeners() {
        // Also fires when initData calls setChecked and the state changes, which sets the same
        // value initData assigns.
        binding.scSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isDefault = 1;
                }else{
                    isDefault = 0;
                }
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证地址信息
                String addressString = binding.etAddress.getText().toString().trim();
                String name = binding.etName.getText().toString().trim();
                String phoneNumber = binding.etPhone.getText().toString().trim();
                // Only the street, name and phone come from the form; the other six arguments are
                // passed as empty strings.
                if(((EditAddressPresenter) presenter).validateAddress(addressString,name,phoneNumber,"","","","","","")){
                    // A new bean is built rather than updating the pre-filled one, so it carries
                    // only the fields set below, and the region fields are sent empty.
                    address = new AddressList.ContentBean();
                    address.setAddress(addressString);
                    // Calls App.getInfo() again and dereferences it, so, as in initData, a
                    // logged-in session must exist.
                    address.setBuyerInfoId(App.getInfo().getBuyerId());
                    address.setName(name);
                    address.setMobile(phoneNumber);
                    address.setCity("");
                    address.setCityName("");
                    address.setProvince("");
                    address.setProvinceName("");
                    address.setDistrict("");
                    address.setDistrictName("");
                    address.setIsDefault(isDefault);
                    // Links an edit to the existing record; for a new address this is null.
                    address.setId(addressId);
                    ((EditAddressPresenter) presenter).saveAddress(address,isEdit);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loginInfo = App.getInfo();
        //获取个人信息
        ((EditAddressPresenter) presenter).loadPersonalInfo(loginInfo.getAccountId(),loginInfo.getBuyerId());

        // The extra is supplied by the edit icon in AddressAdapter; adding from AddressActivity
        // sends no extra, which leaves create mode.
        address = (AddressList.ContentBean) getIntent().getSerializableExtra("address");
        if (address != null) {
            isEdit = true;
            setTitleText("编辑收货地址");
            if (address.getIsDefault() == 1) {
                binding.scSwitch.setChecked(true);
                isDefault = 1;
            } else {
                binding.scSwitch.setChecked(false);
                isDefault = 0;
            }
            addressId = address.getId();
            binding.etName.setText(address.getName());
            binding.etPhone.setText(address.getMobile());
            binding.etAddress.setText(address.getAddress());
        }
        // Posted to the decor view and run 100 ms later, so focus and the keyboard are requested
        // after the layout has been set, not during initData.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if(inputMethodManager != null){
                    binding.etName.requestFocus();
                    inputMethodManager.showSoftInput(binding.etName,0);
                }
            }
        },100);
    }

    @Override
    public void showPersonalInfo(PersonalInfo data) {
        // The area text is only displayed; it is not copied into the saved bean.
        binding.tvArea.setText(data.getAreaInfo());
    }

    @Override
    public void showSaveResult(boolean success) {
        // Both branches set result code 7 and finish, so AddressActivity reloads either way; only
        // the message differs.
        if(success){
            showMessage("修改成功");
            setResult(7,null);
            finish();
        }else {
            showMessage("新增成功");
            setResult(7,null);
            finish();
        }
    }
    /**
     * Returns true only when the view is an EditText and the touch falls outside its window
     * rectangle. For example, with left 40, top 200, width 300 and height 50, a press at (20, 220)
     * returns true and one at (100, 220) returns false. Points exactly on an edge also count as
     * outside.
     */
    public boolean isOutsideEditText(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] coordinate = {0, 0};
            view.getLocationInWindow(coordinate);
            int left = coordinate[0];
            int top = coordinate[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                //点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        //如果焦点不是EditText则忽略这个事件。
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, so a gesture is tested once, at its start.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View view = getCurrentFocus();
            if (isOutsideEditText(view, ev)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        // view cannot be null here, because isOutsideEditText returns false for
                        // null.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
                    }
            }
            // The press is still dispatched normally after the keyboard is hidden, so the tapped
            // view receives it.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Other events the window does not consume fall back to the activity's own onTouchEvent.
        return onTouchEvent(ev);
    }
}
