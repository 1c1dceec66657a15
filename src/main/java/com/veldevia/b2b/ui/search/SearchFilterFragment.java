/*
 * Hosts the search filter panel. initData stacks the title, grid, price and source adapters into
 * one DelegateAdapter, and the confirm button reads their selections into a ScreenEvenBusData
 * posted on the default EventBus. The isBrandSearch argument decides whether the brand and
 * category sections exist; when it is true only price and source are built and both ids go out
 * empty. The owning screen pushes server data in through setData and preset filters through the
 * setters, which rely on the adapters that initData creates.
 */
package com.veldevia.b2b.ui.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.veldevia.b2b.databinding.ScreenBinding;
import com.veldevia.b2b.bean.ScreenEvenBusData;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.ui.search.ScreenAdapters.GridAdapter;
import com.veldevia.b2b.ui.search.ScreenAdapters.PriceAdapter;
import com.veldevia.b2b.ui.search.ScreenAdapters.SourceAdapter;
import com.veldevia.b2b.ui.search.ScreenAdapters.TitleAdapter;
import com.veldevia.base.base.BaseFragment;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchFilterFragment extends BaseFragment{
    private ScreenBinding binding;
    private DelegateAdapter adapter;

    /**
     * The grids hold these same list objects, so setData refills them in place rather than
     * replacing them.
     */
    private List<SortGoodsData.BrandListBean> brands = new ArrayList<>();
    private List<SortGoodsData.CategoryList> categories = new ArrayList<>();

    private TitleAdapter brandTitle, categoryTitle;
    private GridAdapter<SortGoodsData.BrandListBean> brandAdapter;
    private GridAdapter<SortGoodsData.CategoryList> categoryAdapter;
    private PriceAdapter priceAdapter;
    private SourceAdapter sourceAdapter;

    /**
     * Defaults to true and is overwritten from the fragment arguments in initData.
     */
    private boolean isBrandSearch = true;
    /**
     * true means the next title tap expands the grid to every entry; false means the next tap
     * collapses it to six.
     */
    private boolean brandExpanded = true;
    private boolean categoryExpanded = true;

    private LinkedList<DelegateAdapter.Adapter> delegates;

    private LayoutInflater inflater;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;

        binding = ScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenEvenBusData data = new ScreenEvenBusData();

                String brandId = "", categoryId = "";

                // Checked positions index into the same lists the grids display, so they map
                // straight back to ids; -1 means nothing is checked and becomes an empty id.
                if (!isBrandSearch) {
                    int brandPos = brandAdapter.getCheckedPosition();
                    brandId = brandPos == -1 ? "" : brands.get(brandPos).getBrandId();

                    int categoryPos = categoryAdapter.getCheckedPosition();
                    categoryId = categoryPos == -1 ? "" : categories.get(categoryPos).getCategoryId();
                }

                data.setBrandId(brandId);
                data.setCategoryId(categoryId);

                if (null != sourceAdapter) {
                    data.setSource(sourceAdapter.getSource());
                }

                if (null != priceAdapter) {
                    data.setPrice(priceAdapter.getPriceRange());
                }

                // Whoever subscribes on the default bus receives the filters wrapped in a Result
                // with code 10010.
                EventBus.getDefault().post(new Result(10010, data));
            }
        });

        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Brand and category adapters exist only when isBrandSearch is false.
                if (!isBrandSearch) {
                    if (brandAdapter != null) {
                        brandAdapter.clearBrand();
                    }

                    if (categoryAdapter != null) {
                        categoryAdapter.clearCategory();
                    }
                }

                if (null != sourceAdapter) {
                    sourceAdapter.clearSource();
                }

                if (null != priceAdapter) {
                    priceAdapter.clearPrice();
                }
            }
        });
    }

    /**
     * A null bean is ignored. The brand and category adapters are used directly, so this must run
     * after initData and only when isBrandSearch is false. The titles go back to unchecked and
     * both flags back to true, so the next tap expands again.
     */
    public void setData(SortGoodsData bean) {
        if (bean != null) {
            brands.clear();
            brands.addAll(bean.getBrandList());

            categories.clear();
            categories.addAll(bean.getCategoryList());

            // Needed after refilling, because each grid's count was computed from the list when
            // the grid was built, and that list is empty on first load; after this, a grid of 9
            // brands shows 6.
            brandAdapter.setExpanded(false);
            categoryAdapter.setExpanded(false);

            brandTitle.setChecked(false);
            categoryTitle.setChecked(false);
            brandExpanded = true;
            categoryExpanded = true;
        }
    }

    public void setBrandKeyword(String id) {
        if (brandAdapter != null) {
            brandAdapter.setBrandId(id);
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isBrandSearch = bundle.getBoolean("isBrandSearch", true);
        }

        // Passing true tells DelegateAdapter that view types mean the same across child adapters,
        // which is why each child reports its own fixed type.
        VirtualLayoutManager tlm = new VirtualLayoutManager(context);
        binding.recyclerView.setLayoutManager(tlm);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 20);
        adapter = new DelegateAdapter(tlm, true);
        binding.recyclerView.setAdapter(adapter);
        delegates = new LinkedList<>();

        // The order of adding sets the on-screen order: brand title and grid, category title and
        // grid, then price and source.
        if (!isBrandSearch) {
            brandTitle = new TitleAdapter(context, "品牌", 1);
            brandAdapter = new GridAdapter<>(context, brands, 2);
            brandTitle.setListener(new TitleAdapter.TitleClickListener() {
                @Override
                public void onTitleClick(int position) {
                    // Trace: brandExpanded starts true, so the first tap shows every brand, checks
                    // the title and flips the flag to false; the next tap collapses the grid to
                    // six and unchecks the title.
                    if (position == 1) {
                        if (brandAdapter != null) {
                            brandAdapter.setExpanded(brandExpanded);
                        }

                        brandTitle.setChecked(brandExpanded);
                        brandExpanded = !brandExpanded;
                    }
                }
            });
            delegates.add(brandTitle);
            delegates.add(brandAdapter);

            categoryTitle = new TitleAdapter(context, "分类", 3);
            categoryAdapter = new GridAdapter<>(context, categories, 4);
            categoryTitle.setListener(new TitleAdapter.TitleClickListener() {
                @Override
                public void onTitleClick(int position) {
                    if (position == 3) {
                        if (categoryAdapter != null) {
                            categoryAdapter.setExpanded(categoryExpanded);
                        }

                        categoryTitle.setChecked(categoryExpanded);
                        categoryExpanded = !categoryExpanded;
                    }
                }
            });
            delegates.add(categoryTitle);
            delegates.add(categoryAdapter);
        }

        priceAdapter = new PriceAdapter(context);
        delegates.add(priceAdapter);

        sourceAdapter = new SourceAdapter(context);
        delegates.add(sourceAdapter);

        adapter.setAdapters(delegates);
        adapter.notifyDataSetChanged();
    }

    /**
     * No presenter is used: the panel only gathers filters and passes them on through the bus.
     */
    @Override
    protected Presenter createPresenter() {
        return null;
    }

    /**
     * Rebinding applies the price display rule again, for example swapping reversed bounds in the
     * fields.
     */
    public void refreshPrice() {
        if (priceAdapter != null) {
            priceAdapter.notifyDataSetChanged();
        }
    }

    public void setCategoryKeyword(String id) {
        if (categoryAdapter != null) {
            categoryAdapter.setCategoryId(id);
        }
    }

    public void clearPrice() {
        if (null != priceAdapter) {
            priceAdapter.clearPrice();
        }
    }

    /**
     * A key of "0" or "1" highlights one option; any other key is stored but highlights neither.
     */
    public void setSourceKeyword(String key) {
        if (null != sourceAdapter) {
            sourceAdapter.setSource(key);
        }
    }
}
