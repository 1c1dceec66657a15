/*
 * Hosts the cart screen as a standalone activity: it inflates the data-bound layout, tints the
 * status bar, and puts a single ShopCarFragment, created with the argument "type" set to 1, into
 * the view pager through MainPagerAdapter. It shares App.shopCartActivityList with other instances
 * so that at most two of these activities stay open. Each instance adds itself when its listeners
 * are set up and removes itself in onDestroy.
 */
package com.veldevia.b2b.ui.shopcar;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.MainPagerAdapter;
import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityShopcarBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

public class ShopCarActivity extends BaseSwipeBackActivity {

    private ActivityShopcarBinding binding;

    @Override
    protected void initViews() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_shopcar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Caps the open instances at two. With two already listed, the oldest (index 0) is
        // finished and dropped before this one is appended, so opening a third cart closes the
        // first.
        if(App.shopCartActivityList.size()<2){
            App.shopCartActivityList.add(this);
        }else{
            App.shopCartActivityList.get(0).finish();
        	App.shopCartActivityList.remove(0);
            App.shopCartActivityList.add(this);
        }
        setStatusBarColor(getResources().getColor(R.color.header_color));
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        ShopCarFragment shopcar=new ShopCarFragment();
		Bundle bundle=new Bundle();
		bundle.putInt("type", 1);
		shopcar.setArguments(bundle);
        adapter.addFragment(shopcar);
        // Needs binding to have been set in initViews already, otherwise viewPager cannot be
        // reached.
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this instance so the two-instance cap counts only live activities.
        App.shopCartActivityList.remove(this);
    }


}
