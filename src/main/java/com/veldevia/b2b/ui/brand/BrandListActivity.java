/*
 * Shows every brand, grouped by letter, in an expandable list with a letter side bar for jumping.
 * initViews binds the layout and attaches the adapter to the brands list. initData asks the
 * presenter for all brands with an empty name. showBrands refills that list, expands each group
 * and passes the group letters to the side bar. Touching a letter selects the first group whose
 * letter string starts with it, and tapping the search area opens SearchBrandActivity.
 */
package com.veldevia.b2b.ui.brand;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BrandListBean;
import com.veldevia.b2b.databinding.ActivityBrandListBinding;
import com.veldevia.b2b.widgets.SideBar;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部品牌分类页面
 */
public class BrandListActivity extends BaseSwipeBackActivity implements BrandContract.BrandView {

    private ActivityBrandListBinding binding;

    private BrandExpandableAdapter adapter;

    /**
     * Handed to the adapter by reference; showBrands updates it in place so the adapter sees the
     * change.
     */
    private List<BrandListBean> brands = new ArrayList<>();

    private List<String> letters = new ArrayList<>();

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_list);
        adapter = new BrandExpandableAdapter(this, brands);
        binding.brandList.setAdapter(adapter);
        // Lets the side bar show the letter being touched in the dialog text view.
        binding.sideBar.setTextView(binding.dialogText);
    }

    @Override
    public void showBrand(BrandListBean brand) {
    }

    @Override
    public void showBrands(List<BrandListBean> brandBeans) {
        // A null or empty result leaves the current list and side bar untouched.
        if (brandBeans != null && brandBeans.size() > 0) {
            brands.clear();
            brands.addAll(brandBeans);
            adapter.notifyDataSetChanged();
            letters.clear();
            for (int i = 0; i < brands.size(); i++) {
                // Every group is opened once the adapter has been told about the new data, and the
                // letters are collected in group order.
                binding.brandList.expandGroup(i);
                letters.add(brandBeans.get(i).getLetterStr());
            }
            if (letters != null){
                binding.sideBar.setData(letters);
            }
        }
    }

    @Override
    protected void initListeners() {
        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SearchBrandActivity.class);
            }
        });
        binding.sideBar.setOnTouchingLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter != null) {
                    // The touched letter is uppercased and passed as its character code, the scale
                    // getPositionForSection compares against; -1 means no group starts with that
                    // letter.
                    int position = adapter.getPositionForSection(Character.toUpperCase(s.charAt(0)));
                    if (position != -1) {
                        binding.brandList.setSelectedGroup(position);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        ((BrandContract.BrandPresenter) presenter).loadAllBrands("");
    }

    @Override
    public String getTitleText() {
        return "全部品牌";
    }

    @Override
    protected Presenter createPresenter() {
        return newBrandPresenter();
    }

    protected BrandContract.BrandPresenter newBrandPresenter() {
        return new BrandPresenterImpl();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

}
