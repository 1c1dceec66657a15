/*
 * Lets the user search brands by name and lists the matches. The search button and the keyboard's
 * search action both trim the input, then either ask the presenter for matching brands or show a
 * toast when the input is empty. showBrand copies the returned brand's data list into the
 * adapter's backing list. dispatchTouchEvent hides the soft keyboard when a press lands outside
 * the focused text field and then lets the touch go on as usual. Pull-to-refresh is turned off,
 * and nothing loads until the user searches.
 */
package com.veldevia.b2b.ui.brand;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BrandListBean;
import com.veldevia.b2b.databinding.ActivityIdleSearchBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

import java.util.ArrayList;
import java.util.List;

public class SearchBrandActivity extends BaseSwipeBackActivity implements BrandContract.BrandView {

    private ActivityIdleSearchBinding binding;

    private BrandSearchAdapter adapter;

    /**
     * Handed to the adapter by reference; showBrand refills it in place.
     */
    private List<BrandListBean.BrandBean> brands = new ArrayList<>();

    /**
     * Holds the last searched text, set just before each search request.
     */
    private String keyword;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idle_search);
        // Stops any refresh indicator and disables the gesture, so the swipe layout only hosts the
        // list.
        binding.swipeRefresh.setRefreshing(false);
        binding.swipeRefresh.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        adapter = new BrandSearchAdapter(activityContext, brands);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showBrand(BrandListBean brand) {
        if (brand != null){
            brands.clear();
            // Replaces the previous results completely; a null brand keeps the old results on
            // screen.
            brands.addAll(brand.getDataList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBrands(List<BrandListBean> brandBeens) {
    }

    @Override
    protected void initListeners() {
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = binding.searchEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)){
                    keyword = trim;
                    ((BrandContract.BrandPresenter) presenter).searchBrands(keyword);
                }
                else {
                    showToast("请输入搜索商品名称或者条形码");
                }
            }
        });
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean ret = false;
                // Only the keyboard's search action is handled here; any other action returns
                // false and falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = binding.searchEditText.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        // Hides the keyboard before searching, but only while an input method is
                        // active.
                        InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                        }
                        // 进行搜索
                        keyword = trim;
                        ((BrandContract.BrandPresenter) presenter).searchBrands(keyword);
                    } else {
                        showToast("请输入搜索商品名称或者条形码");
                    }
                    // Returns true for the search action whether it searched or showed the toast,
                    // which marks the action as consumed.
                    ret = true;
                }
                return ret;
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns true only when view is an EditText and the event point lies outside its window
     * bounds from getLocationInWindow. A null view or any other view type gives false, so the
     * keyboard is left alone. Edges count as outside: for a field at left 20 and width 300, a
     * touch at x 320 is outside.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        boolean ret = false;
        if (view != null && view instanceof EditText){
            int[] location = new int[]{0,0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            ret = !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return ret;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press (ACTION_DOWN) checks whether to hide the keyboard; other actions skip the
        // check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            return super.dispatchTouchEvent(ev);
        } else {
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }

    }

    /**
     * Presenter factory that createPresenter calls; a subclass can override it to supply another
     * presenter.
     */
    protected BrandContract.BrandPresenter newBrandPresenter() {
        return new BrandPresenterImpl();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newBrandPresenter();
    }
}
