/*
 * Shows the bank names from the bank_name string-array resource in a list. A tap returns the
 * chosen name to the caller under "name" with result code 1 and closes the screen.
 */
package com.veldevia.b2b.ui.me.bankcard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityBanknameBinding;
import com.veldevia.base.adapter.AddressListAdapter;
import com.veldevia.base.adapter.ViewHolder;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述: 银行名称
 */
public class BankNameActivity extends BaseSwipeBackActivity {
    private ActivityBanknameBinding binding;
    private List<String> bankNames;
    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bankname);
    }

    @Override
    protected void initData() {
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // position indexes bankNames directly, because the adapter shows that same list in
                // the same order.
                intent.putExtra("name",bankNames.get(position));
                // Result code 1 is what AddBankCardActivity checks before reading "name".
                setResult(1,intent);
                finish();
            }
        });
    }

    @Override
    protected void initListeners() {
        String[] names = getResources().getStringArray(R.array.bank_name);
        bankNames = new ArrayList<>(Arrays.asList(names));
        binding.lv.setAdapter(new AddressListAdapter<String>(BankNameActivity.this, R.layout.item_bankname, bankNames) {
            @Override
            protected void convert(ViewHolder holder, String s, int pos) {
                holder.setText(R.id.tv_name,s);
            }
        });
    }

    @Override
    public String getTitleText() {
        return "银行名称";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * No presenter is created; the list is static resource data.
     */
    protected BasePresenter newPresenter() {
        return null;
    }
}
