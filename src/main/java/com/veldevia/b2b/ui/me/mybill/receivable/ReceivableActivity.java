/*
 * Hosts the receivable accounts screen: a two-tab ViewPager of list fragments under a header that
 * shows the formatted receivable total. initViews creates the binding and wires the pager to the
 * tab layout. initData attaches the back button and page tracking. initListeners asks the
 * presenter for the total, which comes back through showTotal. The activity implements the
 * receivable view contract but leaves showList empty, because each tab's fragment loads and shows
 * its own list.
 */
package com.veldevia.b2b.ui.me.mybill.receivable;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ReceivableBinding;
import com.veldevia.b2b.bean.ReceivableListBean;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.utils.SystemUtils;

/**
 * 应收账款
 */

public class ReceivableActivity extends BaseSwipeBackActivity implements ReceivableContract.ReceivableView {

    private ReceivablePagerAdapter pagerAdapter;
    private ReceivableBinding binding;
    /**
     * Index of the selected tab. It starts at 0, the unbilled tab, and the page-change listener
     * updates it.
     */
    private int currentPage = 0;


    @Override
    protected void initViews() {
        setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // The binding is created here and is read later by initData and showTotal, so this step
        // has to run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receivable);
        pagerAdapter = new ReceivablePagerAdapter(getSupportFragmentManager());
        binding.vpBillList.setAdapter(pagerAdapter);
        // Linking the tabs to the pager makes the tab labels come from the pager adapter's page
        // titles.
        binding.tlTab.setupWithViewPager(binding.vpBillList);
        binding.vpBillList.setCurrentItem(currentPage);
    }

    @Override
    public void showList(ReceivableListBean receivableListBean, boolean first) {
    }

    @Override
    public void showTotal(String receivableTotal) {
        // A null or empty total leaves the amount text unchanged instead of formatting it.
        if (!TextUtils.isEmpty(receivableTotal)) {
            binding.tvReceivableAmount.setText(SystemUtils.formatAmount(receivableTotal));
        }
    }

    @Override
    protected void initData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.vpBillList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListeners() {
        ((ReceivableContract.ReceivablePresenter) presenter).fetchTotal();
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
     * Presenter creation goes through this protected method, so a subclass can return another
     * implementation.
     */
    protected ReceivableContract.ReceivablePresenter newPresenter() {
        return new ReceivablePresenterImpl();
    }


}
