/*
 * Holds the five section adapters that the home screen stacks inside one vlayout DelegateAdapter:
 * banner, menu grid, store info, recommended goods grid and footer. Each adapter hands its
 * LayoutHelper to the delegate and reports a fixed view type of its own (1 banner, 2 menu, 3
 * footer, 4 goods, 5 store info). It creates its cell only when asked for that type. Several cells
 * are inflated without a parent, and some adapters copy a stored LayoutParams onto the item view
 * at bind time. Banner and goods adapters keep the caller's list by reference, so the caller
 * refills those lists and then notifies the adapter. Clicks either start an activity directly or
 * go back through a listener.
 */
package com.veldevia.b2b.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.veldevia.b2b.MainActivity;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BannerBean;
import com.veldevia.b2b.bean.PersonalInfo;
import com.veldevia.b2b.bean.RecommendGoodsBean;
import com.veldevia.b2b.ui.brand.BrandListActivity;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.b2b.ui.me.mybill.MyWalletActivity;
import com.veldevia.b2b.ui.me.oftenbuy.OftenBuyActivity;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.b2b.widgets.HomeBannerGallery;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.image.ImageLoad;

import java.util.List;

/**
 * 主页Adapter
 *
 */

public class HomeAdapters {

    /**
     * Grid of shortcut entries. Titles and icons are parallel arrays indexed by position, and the
     * item count given at construction must not exceed either array's length, or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    static class MenuAdapter extends DelegateAdapter.Adapter{
        private int itemCount = 0;
        private VirtualLayoutManager.LayoutParams layoutParams;
        private LayoutHelper layoutHelper;
        private Context context;
        /**
         * Last holder created. createHolder returns this field, so it is replaced on each call
         * with view type 2 and left as is for any other type.
         */
        private BaseViewHolder holder;
        private String[] titles;
        private int[] icons;

        public MenuAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, String[] titles, int[] icons) {
            this.context = context;
            this.layoutHelper = layoutHelper;
            this.itemCount = count;
            this.layoutParams = layoutParams;
            this.titles=titles;
            this.icons=icons;
        }

        /**
         * Defaults each cell to MATCH_PARENT width and WRAP_CONTENT height.
         */
        public MenuAdapter(Context context, LayoutHelper layoutHelper, int count, String[] titles, int[] icons) {
            this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), titles, icons);
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        /**
         * Inflates R.layout.item with no parent, so the XML root layout params are dropped and
         * bindHolder supplies them. For any type other than 2 it returns whatever holder was built
         * last, which is null before the first type-2 call.
         */
        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {

            if (viewType == 2) {
                View view = View.inflate(context, R.layout.item, null);
                holder = new BaseViewHolder(context, view);
            }
            return  holder;
        }

        @Override
        protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
            bindMenuHolder((BaseViewHolder) holder, position, offsetTotal);
        }

        public void bindHolder(BaseViewHolder holder, int position) {
            // Copies the template params so each item view gets its own instance rather than all
            // views sharing the stored one.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
        }

        protected void bindMenuHolder(BaseViewHolder holder, final int position, int offsetTotal) {
            // Both views are set visible on every bind, since a recycled cell keeps whatever
            // visibility it had.
            holder.setVisible(R.id.im_pic, true);
            holder.setVisible(R.id.title, true);

            holder.setText(R.id.title, titles[position]);
            holder.setImageResource(R.id.im_pic, icons[position]);

            // The listener is set again on every bind and captures the final position, so a
            // recycled cell opens the page for the slot it now shows.
            holder.setOnClickListener(R.id.f, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Slots map to pages by index. For example, 0 opens MainActivity with type=1
                    // and 4 opens OrderActivity with status=0, while any position from 5 up falls
                    // to default and the tap does nothing. Reordering menuTitles or menuIcons
                    // without reordering these cases sends taps to the wrong page.
                    switch (position) {
                        case 0:
                            Intent intent1 = new Intent(context, MainActivity.class);
                            intent1.putExtra("type", 1);
                            context.startActivity(intent1);
                            break;
                        case 1:
                            Intent intent2 = new Intent(context, BrandListActivity.class);
                            context.startActivity(intent2);
                            break;
                        case 2:
                            Intent intent3 = new Intent(context, MyWalletActivity.class);
                            context.startActivity(intent3);
                            break;
                        case 3:
                            Intent intent4 = new Intent(context, OftenBuyActivity.class);
                            context.startActivity(intent4);
                            break;
                        case 4:
                            Intent intent5 = new Intent(context, OrderActivity.class);
                            intent5.putExtra("status", 0);
                            context.startActivity(intent5);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Every cell reports type 2, the only type createHolder builds.
            return 2;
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
     * Footer section: itemCount cells of R.layout.home_foot, each sized from the stored params,
     * with no data bound.
     */
    static class FooterAdapter extends DelegateAdapter.Adapter {
        private int itemCount = 0;
        private VirtualLayoutManager.LayoutParams layoutParams;
        private LayoutHelper layoutHelper;
        private Context context;
        private BaseViewHolder holder;

        public FooterAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
            this.context = context;
            this.layoutHelper = layoutHelper;
            this.itemCount = count;
            this.layoutParams = layoutParams;
        }

        public FooterAdapter(Context context, LayoutHelper layoutHelper, int count) {
            this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
            if (viewType == 3) {
                // Unlike the menu and goods cells, this inflates against parent without attaching,
                // so the XML root layout params are kept until bindHolder replaces them.
                holder=new BaseViewHolder(context,LayoutInflater.from(context).inflate(R.layout.home_foot, parent, false));
            }
            return  holder;
        }

        public void bindHolder(BaseViewHolder holder, int position) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            return 3;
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
     * Single-cell section showing the store's area and channel text taken from a PersonalInfo.
     */
    static class StoreInfoAdapter extends DelegateAdapter.Adapter {

        private PersonalInfo info;
        private LayoutHelper layoutHelper;
        private Context context;

        private BaseViewHolder holder;

        public StoreInfoAdapter(Context context, LayoutHelper layoutHelper, PersonalInfo info) {
            this.context = context;
            this.layoutHelper = layoutHelper;
            this.info = info;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {

            if (viewType == 5) {
                View view = View.inflate(context, R.layout.item_home_estore_info, null);
                holder = new BaseViewHolder(context, view);
            }
            return  holder;
        }

        /**
         * Only swaps the reference; the caller must call notifyDataSetChanged for the cell to show
         * the new values.
         */
        public void setInfo(PersonalInfo info) {
            this.info = info;
        }

        public void bindHolder(BaseViewHolder holder, int position) {
            // With null info the two text views keep their current contents, which for a fresh
            // cell is whatever the layout defines.
            if (info != null) {
                holder.setText(R.id.tv_estore_address, info.getAreaInfo());
                holder.setText(R.id.tv_estore_channel, info.getChannelInfo());
            }
        }

        @Override
        public int getItemCount() {
            // Always exactly one cell, whether or not info is set.
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return 5;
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
     * Banner section. It binds no banner data itself, but keeps the gallery and indicator views
     * from its last bind so the owner can push banners and stop scrolling later.
     */
    static class BannerAdapter extends DelegateAdapter.Adapter {
        private int count = 0;
        private VirtualLayoutManager.LayoutParams layoutParams;
        private LayoutHelper layoutHelper;
        private Context context;
        /**
         * Same list instance the caller passes in, so refilling that list changes what
         * setBannerData hands to the gallery.
         */
        private List<BannerBean.DataListBean> banners;
        private BaseViewHolder holder;
        private HomeBannerGallery bannerGallery;
        private LinearLayout positionLayout;

        public BannerAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<BannerBean.DataListBean> banners) {
            this.banners = banners;
            this.count = count;
            this.context = context;
            this.layoutHelper = layoutHelper;
            this.layoutParams = layoutParams;
        }

        public BannerAdapter(Context context, LayoutHelper layoutHelper, int count, List<BannerBean.DataListBean> banners) {
            this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), banners);
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {

            if (viewType == 1) {
                holder=new BaseViewHolder(context,LayoutInflater.from(context).inflate(R.layout.banner, parent, false));
            }
            return  holder;
        }

        public void bindHolder(BaseViewHolder holder, int position) {
            // Cached views come from the most recent bind. Until the first bind both are null, so
            // stopAutoScroll and setBannerData do nothing.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
            bannerGallery = (HomeBannerGallery) holder.itemView.findViewById(R.id.bannerViewPager);
            positionLayout = (LinearLayout) holder.itemView.findViewById(R.id.positionLayout);
        }

        void stopAutoScroll() {
            if (bannerGallery != null)
                bannerGallery.stopAutoScroll();
        }

        /**
         * Passes the current list and indicator layout to the gallery; call it after the shared
         * list has been refilled.
         */
        void setBannerData() {
            if (bannerGallery != null)
                bannerGallery.setBanners(banners, positionLayout);
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return 1;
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
     * Two-column product cells backed by the caller's list. Add-to-cart taps go to an optional
     * listener, and taps elsewhere on the cell open the product page.
     */
    static class GoodsAdapter extends DelegateAdapter.Adapter {

        /**
         * Held by reference: getItemCount and bindHolder read this list, so the owner must notify
         * the adapter after changing it.
         */
        List<RecommendGoodsBean> goods;
        private Context context;
        private LayoutHelper layoutHelper;
        private VirtualLayoutManager.LayoutParams layoutParams;
        private BaseViewHolder holder;
        private OnAddCartListener addCartListener;

        /**
         * Lets the host act on an add-to-cart tap, receiving the tapped product bean.
         */
        public interface OnAddCartListener {
            void onAddCartClick(RecommendGoodsBean bean);
        }

        public GoodsAdapter(Context context, LayoutHelper layoutHelper, List<RecommendGoodsBean> goods) {
            this(context, layoutHelper, goods, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public GoodsAdapter(Context context, LayoutHelper layoutHelper, List<RecommendGoodsBean> goods, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
            this.context = context;
            this.layoutHelper = layoutHelper;
            this.goods = goods;
            this.layoutParams = layoutParams;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {

            if (viewType == 4) {

                // Inflated without a parent, so the XML root layout params are dropped.
                View view = View.inflate(context, R.layout.item_home_recommend, null);

                holder = new BaseViewHolder(context, view);
            }
            return  holder;
        }

        public void setOnAddCartListener(OnAddCartListener addCartListener) {
            this.addCartListener = addCartListener;
        }

        public void bindHolder(BaseViewHolder holder, int position) {
            final RecommendGoodsBean bean = goods.get(position);

            holder.setText(R.id.tv_goods_name, bean.getProductName());
            // Concatenating an empty string turns the price value into its text form.
            holder.setText(R.id.tv_goods_price, bean.getPrice() + "");
            holder.setImageUrl(R.id.iv_goods_img, bean.getPicture(), ImageLoad.ImageSize.IMAGE_300);
            // Unit gets a slash prefix, so units "box" shows as "/box" beside the price.
            holder.setText(R.id.tv_unit, "/" + bean.getUnits());

            // out of stock: picture state 0 and sold-out mark shown
            if(bean.getStock() <= 0){
                // Image state and mark are set on both branches because cells are recycled;
                // without the else, a cell reused for an in-stock product would keep the sold-out
                // look. Zero and negative stock both take this branch.
                holder.setImageState(R.id.iv_goods_img, 0);
                holder.setVisible(R.id.iv_sq,true);
            }else{
                holder.setImageState(R.id.iv_goods_img, 1);
                holder.setVisible(R.id.iv_sq,false);
            }
            // Any type other than -1 shows the activity marker; only -1 hides it.
            if(bean.getType() != -1){
                holder.setVisible(R.id.activity,true);
            }else{
                holder.setVisible(R.id.activity,false);
            }
            // Both listeners are set again on each bind and capture the final bean, so a recycled
            // cell acts on the product it currently shows.
            holder.setOnClickListener(R.id.iv_addshop, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, the tap is ignored.
                    if (addCartListener != null)
                        addCartListener.onAddCartClick(bean);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail page, passing the product id under the key goods_id.
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("goods_id", bean.getId());
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the live list size, so the count follows refills once the adapter is notified.
            return goods.size();
        }

        @Override
        public int getItemViewType(int position) {
            return 4;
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
