/*
 * Four vlayout child adapters build the rows of a search filter panel: a one-row title that
 * toggles an arrow, a three-column grid of brands or categories with single selection, a one-row
 * min/max price form, and a one-row two-option source picker. Each adapter keeps its selection in
 * its own fields and redraws from that state through notifyDataSetChanged. The owning screen calls
 * getters to read the filters and clear methods to reset them. Each adapter reports a fixed view
 * type (1 or 3 for titles, 2 or 4 for grids, 7 for price, 8 for source), so those types must stay
 * distinct within one DelegateAdapter.
 */
package com.veldevia.b2b.ui.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.utils.DensityUtils;

import java.util.List;

public class ScreenAdapters {
    /**
     * Title row whose position constructor argument doubles as its view type; createHolder builds
     * a holder only for types 1 and 3 and returns null for any other value.
     */
    static class TitleAdapter extends DelegateAdapter.Adapter {
        private Context context;
        private String title;
        private int position;
        /**
         * Chooses the arrow icon and whether the label uses the primary colour; the owner sets it
         * through setChecked to mirror its own expand state.
         */
        private boolean checked = false;
        private TitleClickListener listener;

        public TitleAdapter(Context context, @NonNull String title, int position) {
            this.context = context;
            this.title = title;
            this.position = position;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = null;
            if (viewType == 1 || viewType == 3) {
                View view = View.inflate(context, R.layout.item_screen_title, null);
                holder = new BaseViewHolder(context, view);
            }

            return holder;
        }

        public void setListener(TitleClickListener listener) {
            this.listener = listener;
        }

        /**
         * Each click reports the constructor position, not the adapter index (which is always 0
         * because there is one row), so one listener can tell several titles apart. A listener
         * must be set before the first click, since it is called directly.
         */
        public void bindHolder(BaseViewHolder holder, int index) {
            if (checked) {
                holder.setImageResource(R.id.iv_brand_arrow, R.mipmap.dinghuo_sl);
                holder.setTextColorRes(R.id.tv_move, R.color.colorPrimary);
            } else {
                holder.setImageResource(R.id.iv_brand_arrow, R.mipmap.dinghuo_xl);
                holder.setTextColorRes(R.id.tv_move, R.color.text_black_color);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTitleClick(position);
                }
            });
            holder.setText(R.id.brand, title);
        }

        /**
         * Stores the flag and rebinds the single row so the arrow and colour follow.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int index) {
            return position;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
            bindHolder((BaseViewHolder) holder, index);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        interface TitleClickListener {
            void onTitleClick(int position);
        }
    }

    /**
     * Grid of brand or category cells. The list is kept by reference, so the owner can refill that
     * same list and then call setExpanded to bring itemCount in line. itemCount is set in the
     * constructor and changes only in setExpanded. With itemType 2 the items are cast to
     * BrandListBean, with 4 to CategoryList; any other type binds no text.
     */
    static class GridAdapter<T> extends DelegateAdapter.Adapter {
        private Context context;
        private List<T> brands;
        private GridLayoutHelper layoutHelper;
        private boolean collapsed = false;
        /**
         * Single selected index into brands, or -1 for none.
         */
        private int checkedPosition = -1;
        private int itemCount;
        private int itemType;
        /**
         * Pending ids set by setBrandId or setCategoryId and consumed by the first bind of the row
         * whose id matches; empty means nothing pending.
         */
        private String selectedBrandId = "";
        private String selectedCategoryId = "";

        /**
         * At most six cells show at first: 4 items give itemCount 4, 10 items give 6. An empty
         * list, as the owner passes before data arrives, gives 0.
         */
        public GridAdapter(Context context, @NonNull List<T> brands, int itemType) {
            if (brands.size() < 6) {
                collapsed = true;
                this.itemCount = brands.size();
            } else {
                collapsed = false;
                this.itemCount = 6;
            }

            this.context = context;
            this.brands = brands;
            this.itemType = itemType;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Three columns with a 15dp horizontal gap and a 15dp margin on every side;
            // auto-expand is off so a short last row keeps normal cell widths instead of
            // stretching.
            layoutHelper = new GridLayoutHelper(3);
            layoutHelper.setHGap(DensityUtils.dp2px(15));

            int marginHor = DensityUtils.dp2px(15);
            layoutHelper.setMargin(marginHor, marginHor, marginHor, marginHor);
            layoutHelper.setAutoExpand(false);
            return layoutHelper;
        }

        /**
         * Builds a holder only for types 2 and 4 and returns null for any other type.
         */
        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = null;
            if (viewType == 2 || viewType == 4) {
                View view = View.inflate(context, R.layout.item_sortgridview, null);
                holder = new BaseViewHolder(context, view);
            }
            return holder;
        }

        /**
         * Single selection: tapping the checked cell clears it, tapping another moves the check.
         * Example: with 2 checked, tapping 2 gives -1, then tapping 4 gives 4. Every row is
         * rebound so both the old and the new cell redraw.
         */
        public void toggleChecked(int position) {
            if (checkedPosition == position) {
                checkedPosition = -1;
            } else {
                checkedPosition = position;
            }
            notifyDataSetChanged();
        }

        /**
         * position is the adapter-local index into brands and stays below brands.size() as long as
         * itemCount is kept in step by setExpanded.
         */
        public void bindHolder(BaseViewHolder holder, int position) {
            if (itemType == 2) {
                SortGoodsData.BrandListBean brand = (SortGoodsData.BrandListBean) brands.get(position);
                holder.setText(R.id.text, brand.getBrandName());

                // A pending brand id is matched only while its row is being bound, so the check
                // lands when that row is drawn. The id is then cleared so the match happens once
                // and later taps are not overridden by rebinds.
                if (!TextUtils.isEmpty(selectedBrandId) && selectedBrandId.equals(brand.getBrandId())) {
                    checkedPosition = position;
                    selectedBrandId = "";
                }
            } else if (itemType == 4) {
                SortGoodsData.CategoryList brand = (SortGoodsData.CategoryList) brands.get(position);
                holder.setText(R.id.text, brand.getCategoryName());

                // Same one-time match for a pending category id.
                if (!TextUtils.isEmpty(selectedCategoryId) && selectedCategoryId.equals(brand.getCategoryId())) {
                    checkedPosition = position;
                    selectedCategoryId = "";
                }
            }

            // The match above runs first, so the matched row is drawn checked in the same bind.
            if (checkedPosition == position && checkedPosition != -1) {
                holder.setTextColorRes(R.id.text, R.color.colorPrimary);
                holder.setBackgroundRes(R.id.text, R.drawable.shape_sortgv_check);
            } else {
                holder.setTextColorRes(R.id.text, R.color.text_black_color);
                holder.setBackgroundRes(R.id.text, R.drawable.shape_sortgv_nocheck);
            }

            // The listener captures this bind's position, which is the index toggleChecked stores.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleChecked(position);
                }
            });
        }

        /**
         * Drops the current check and stores the id for bindHolder to match; an empty id leaves
         * nothing checked.
         */
        public void setBrandId(String id) {
            selectedBrandId = id;
            checkedPosition = -1;
            notifyDataSetChanged();
        }

        /**
         * Only lists longer than six switch between all items and six. Example: 10 brands give 10
         * when expanded and 6 when not; 5 brands give 5 either way, and exactly 6 give 6.
         */
        public void setExpanded(boolean isExpanded) {
            if (brands.size() > 6) {
                if (isExpanded) {
                    itemCount = brands.size();
                } else {
                    itemCount = 6;
                }

                collapsed = isExpanded;
                notifyDataSetChanged();
            } else {
                itemCount = brands.size();
                notifyDataSetChanged();
            }
        }

        /**
         * Clears both the check and any brand id still waiting to be matched.
         */
        public void clearBrand() {
            checkedPosition = -1;
            selectedBrandId = "";
            notifyDataSetChanged();
        }

        public void setCategoryId(String id) {
            selectedCategoryId = id;
            checkedPosition = -1;
            notifyDataSetChanged();
        }

        /**
         * Clears both the check and any category id still waiting to be matched.
         */
        public void clearCategory() {
            checkedPosition = -1;
            selectedCategoryId = "";
            notifyDataSetChanged();
        }

        /**
         * Index into the list passed to the constructor, or -1; the owner maps it back to an item.
         */
        public int getCheckedPosition() {
            return checkedPosition;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Every cell shares one type, 2 or 4, which is what createHolder accepts.
            return itemType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((BaseViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

    }

    /**
     * Price row that keeps both bounds as raw trimmed text; getPriceRange turns them into a
     * "min-max" string.
     */
    static class PriceAdapter extends DelegateAdapter.Adapter {
        private Context context;
        private String minPrice = "";
        private String maxPrice = "";
        private String swappedEndPrice = "";
        private String priceRange = "";

        public PriceAdapter(Context context) {
            this.context = context;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        /**
         * The view is inflated without a parent, so full width is set here with vlayout layout
         * params.
         */
        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.item_screen_price, null);
            view.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return new BaseViewHolder(context, view);
        }

        public void bindHolder(BaseViewHolder holder, int position) {
            // With both bounds empty the fields are blanked, which is how clearPrice empties them.
            // With both set and reversed the fields show them swapped, so 300 and 100 display as
            // 100 and 300. In every other case the fields keep what was typed. parseInt throws
            // NumberFormatException if either bound is not an integer.
            if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                holder.setEditText(R.id.et_start_peice, "");
                holder.setEditText(R.id.et_end_peice, "");
            } else if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                int start = Integer.parseInt(minPrice);
                int end = Integer.parseInt(maxPrice);

                if (start > end) {
                    swappedEndPrice = minPrice;
                    holder.setEditText(R.id.et_start_peice, maxPrice);
                    holder.setEditText(R.id.et_end_peice, swappedEndPrice);

                }
            }

            // Every edit overwrites the stored bound. Nothing is checked until getPriceRange runs.
            // The watchers are added once per holder, so rebinding does not stack them.
            if (holder.itemView.getTag(R.id.et_start_peice) == null) {
                holder.itemView.setTag(R.id.et_start_peice, Boolean.TRUE);
                holder.addTextChangedListener(R.id.et_start_peice, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Trimmed text is stored, so surrounding spaces never reach parseInt, and
                        // an emptied field counts as no bound.
                        minPrice = editable.toString().trim();
                    }
                });

                holder.addTextChangedListener(R.id.et_end_peice, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        maxPrice = editable.toString().trim();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        /**
         * A missing lower bound becomes 0, a missing upper bound becomes Integer.MAX_VALUE, and
         * reversed bounds are swapped. Examples: empty and empty give an empty string, empty and
         * 500 give 0-500, 100 and empty give 100-2147483647, 300 and 100 give 100-300.
         */
        public String getPriceRange() {
            if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                priceRange = "";
            } else if (TextUtils.isEmpty(minPrice)) {
                priceRange = "0-" + maxPrice;
            } else if (TextUtils.isEmpty(maxPrice)) {
                priceRange = minPrice + "-" + Integer.MAX_VALUE;
            } else {
                int start = Integer.parseInt(minPrice);
                int end = Integer.parseInt(maxPrice);

                if (start > end) {
                    priceRange = maxPrice + "-" + minPrice;
                } else {
                    priceRange = minPrice + "-" + maxPrice;
                }
            }

            return priceRange;
        }

        /**
         * The rebind then blanks both fields through the empty branch of bindHolder.
         */
        public void clearPrice() {
            minPrice = "";
            maxPrice = "";
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return 7;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((BaseViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

    /**
     * Source row with two options: tv_gc for key "0" and tv_jk for key "1". selectedSource holds
     * the key, or "" when neither is chosen.
     */
    static class SourceAdapter extends DelegateAdapter.Adapter {
        private Context context;
        private String selectedSource = "";

        public SourceAdapter(Context context) {
            this.context = context;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.item_screen_source, null);
            view.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return new BaseViewHolder(context, view);
        }

        public void bindHolder(BaseViewHolder holder, int position) {
            // One option is highlighted for "0" or "1"; any other key, including one passed to
            // setSource, highlights neither.
            if ("0".equals(selectedSource)) {
                holder.setTextColorRes(R.id.tv_gc, R.color.colorPrimary);
                holder.setBackgroundRes(R.id.tv_gc, R.drawable.shape_sortgv_check);
                holder.setTextColorRes(R.id.tv_jk, R.color.text_black_color);
                holder.setBackgroundRes(R.id.tv_jk, R.drawable.shape_sortgv_nocheck);
            } else if ("1".equals(selectedSource)) {
                holder.setTextColorRes(R.id.tv_jk, R.color.colorPrimary);
                holder.setBackgroundRes(R.id.tv_jk, R.drawable.shape_sortgv_check);
                holder.setTextColorRes(R.id.tv_gc, R.color.text_black_color);
                holder.setBackgroundRes(R.id.tv_gc, R.drawable.shape_sortgv_nocheck);
            } else {
                holder.setTextColorRes(R.id.tv_jk, R.color.text_black_color);
                holder.setBackgroundRes(R.id.tv_jk, R.drawable.shape_sortgv_nocheck);
                holder.setTextColorRes(R.id.tv_gc, R.color.text_black_color);
                holder.setBackgroundRes(R.id.tv_gc, R.drawable.shape_sortgv_nocheck);
            }

            // Tapping the selected option clears it, and tapping the other one switches to it, so
            // at most one key is held.
            holder.setOnClickListener(R.id.tv_gc, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!"0".equals(selectedSource)) {
                        selectedSource = "0";
                    } else {
                        selectedSource = "";
                    }

                    notifyDataSetChanged();
                }
            });

            holder.setOnClickListener(R.id.tv_jk, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!"1".equals(selectedSource)) {
                        selectedSource = "1";
                    } else {
                        selectedSource = "";
                    }

                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Stores the key exactly as given; getSource later returns it unchanged.
         */
        public void setSource(String key) {
            selectedSource = key;
            notifyDataSetChanged();
        }

        public String getSource() {
            return selectedSource;
        }

        public void clearSource() {
            selectedSource = "";
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return 8;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((BaseViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }
}
