/*
 * Backs an ExpandableListView of the cart with nested levels: each group is one merchant's
 * ShopCarList, each group has exactly one child row, and that row hosts a RecyclerView of the
 * merchant's promotions, each of which hosts a RecyclerView of products. Group rows work out
 * promotion and merchant check flags from product selection and show the minimum-delivery
 * shortfall. Promotion rows show full-reduction progress, and product rows show stock, gift and
 * price state. Quantity, selection and delete actions go out through ShopCarActionListener as
 * deltas or ids. editMode changes which rows can be checked and whether delete buttons appear.
 */
package com.veldevia.b2b.ui.shopcar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ShopCarList;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.b2b.ui.promotion.PromotionSearchActivity;
import com.veldevia.b2b.ui.store.StoreActivity;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.b2b.widgets.AddAndSubView;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.image.ImageLoad;

import java.math.BigDecimal;
import java.util.List;

public class ShopCarAdapter extends BaseExpandableListAdapter {

    /**
     * Receives user actions. Each call site checks it for null, so with no listener the quantity
     * and delete controls do nothing and the merchant check falls back to toggling locally.
     */
    private ShopCarActionListener listener;
    private Context context;
    /**
     * Stored by reference in the constructor, so the check flags written in getGroupView and in
     * the merchant checkbox handler land in the caller's objects.
     */
    private List<ShopCarList> shopCarList;
    /**
     * Switches product rows between shopping (quantity controls) and editing (delete area shown,
     * checkboxes enabled for sold-out or inactive items).
     */
    private boolean editMode = false;
    /**
     * Exposed through isSelectAll; leaving edit mode resets it to false.
     */
    private boolean selectAll;
    /**
     * changeCount receives a signed delta, not a new count. toggleMerchant receives childPosition
     * -1 and the merchant's check state from before any flip.
     */
    public interface ShopCarActionListener {
        void changeCount(int groupPosition, int childPosition, int count, ShopCarList. PromotionInfoListBean.ProductListBeanX product);
        void toggleProduct(int groupPosition, int childPosition, ShopCarList. PromotionInfoListBean.ProductListBeanX product,String id);
        void toggleMerchant(int groupPosition, int childPosition, boolean check, String merchantId,ShopCarList shopList);
        void deleteProduct(String id);
    }

    public ShopCarAdapter(Context context, @NonNull List<ShopCarList> shopCarList) {
        this.context = context;
        this.shopCarList = shopCarList;
    }

    /**
     * Opens a non-cancelable dialog preloaded with the current count and reports only the
     * difference on confirm. For example, with count 3 and the user entering 5, the listener gets
     * +2; entering 3 again sends nothing.
     */
    private void showChangeCountDialog(int groupPosition, int childPosition, int count, final ShopCarList. PromotionInfoListBean.ProductListBeanX product) {
        View view = View.inflate(context, R.layout.dialog_change_count, null);
        final AddAndSubView addAndSubView = (AddAndSubView) view.findViewById(R.id.addandsubview);
        addAndSubView.setNum(count);
        addAndSubView.requestEditTextFocus();
        com.veldevia.b2b.widgets.dialog.CommonDialog.Builder builder = new com.veldevia.b2b.widgets.dialog.CommonDialog.Builder(context);
        builder.setCancelable(false);
        builder.setContentView(view);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                int change = addAndSubView.getNum() - count;// 页面数量-购物车数量不为0时修改购物车数量
                if (listener != null && change != 0) {
                    listener.changeCount(groupPosition, childPosition, change, product);
                }
            }
        });
        builder.show2();
    }

    public ShopCarList getShopCar(int groupPosition) {
        return shopCarList.get(groupPosition);
    }

    /**
     * Returns the group's whole promotion list and ignores childPosition, which works because
     * every group has exactly one child row.
     */
    public List<ShopCarList.PromotionInfoListBean> getPromotions(int groupPosition, int childPosition) {
        return shopCarList.get(groupPosition).getPromotionInfoList();
    }

    public void setOnShopCarListener(ShopCarActionListener listener) {
        this.listener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            selectAll = false;
        }
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        notifyDataSetChanged();
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getPromotions(groupPosition, childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        // Builds the id by joining strings: group 12 and child 0 give "1200", which is parsed to
        // 1200.
        return Long.parseLong(groupPosition + "0" + childPosition);
    }

    @Override
    public int getChildType(final int groupPosition, final int childPosition) {
        return super.getChildType(groupPosition, childPosition);
    }

    /**
     * Reuses the row view through convertView and its tagged holder. Each bind still creates a
     * fresh layout manager and fresh adapters for the nested lists, so the nested content always
     * comes from the current group.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shop_cart_c, null);
        }
        ChildViewHolder holder = getChildViewHolder(convertView);
        List<ShopCarList.PromotionInfoListBean> promotions = getPromotions(groupPosition, childPosition);
        holder.supplierList.setLayoutManager(new LinearLayoutManager(context));
        holder.supplierList.setAdapter(new BaseRecyclerAdapter<ShopCarList.PromotionInfoListBean>(context, R.layout.item_shop_cart_cc, promotions) {
            // Binds one promotion: type 3 (full reduction) shows the progress banner, and any
            // other type hides it. The promotion's products are then bound into the inner list.
            @Override
            protected void convert(BaseViewHolder promotionHolder, final ShopCarList. PromotionInfoListBean bean, int promotionPosition) {
            	//满减优惠
            	if(bean.getType()==3){
            		promotionHolder.setVisible(R.id.ll_promotion, true);
            		final double amount=bean.getAmount();
            		final double subAmount=bean.getSubAmount();
            		// Sums price × minCount × count over the selected products with status 1,
            		// using the CalcUtils helpers. For example, price 12.5, minCount 6 and count 2
            		// add 150.
            		double allPriceTemp=0;
            			for (ShopCarList.PromotionInfoListBean.ProductListBeanX p:bean.getProductList()) {
            				if (p.isSelected()&&p.getStatus()==1) {
            					double price=p.getPrice();
            					int minCount=p.getMinCount();
            					allPriceTemp=CalcUtils.add2(allPriceTemp, CalcUtils.multiply2(price, minCount*p.getCount()));
            				}
            			}
            		double sub=CalcUtils.subtract2(amount, allPriceTemp);
					// Three cases follow from sub = amount − total. When partly filled (0 < sub <
					// amount), it shows the remaining gap: amount 200 with total 150 shows 50.0
					// left. When nothing is counted (sub equals amount), it shows the plain
					// prompt. Otherwise, including sub exactly 0, the threshold counts as reached.
					// Titles cast amounts to int, so 199.5 shows as 199.
					if(sub<amount&&sub>0.0){
		        		promotionHolder.setText(R.id.tv_price, "还差"+sub+"元");
		        		promotionHolder.setText(R.id.tv_r, "去凑单");
		        		String title="【满"+(int)amount+"元减"+(int)subAmount+"元】";
		        		promotionHolder.setText(R.id.tv_title, title);
					}else if(sub==amount){
						promotionHolder.setText(R.id.tv_price, "以下商品");
		        		promotionHolder.setText(R.id.tv_r, "去凑单");
		        		String title="【满"+(int)amount+"元减"+(int)subAmount+"元】";
		        		promotionHolder.setText(R.id.tv_title, title);
					}else{
		        		promotionHolder.setText(R.id.tv_price, "");
		        		promotionHolder.setText(R.id.tv_r, "再逛逛");
		        		String title="已购满"+(int)amount+"元,"+"已减"+(int)subAmount+"元";
		        		promotionHolder.setText(R.id.tv_title, title);
					}
					final String endDate=bean.getEndDate();
					final String promotionId=bean.getPromotionId();
					promotionHolder.setOnClickListener(R.id.ll_promotion, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Recomputes the total at click time, since selection may have changed
							// after this row was bound. The result goes to PromotionSearchActivity
							// as itemAllAmount, together with the promotion's threshold, discount,
							// id and end date.
							double allPriceTemp=0;
							for (ShopCarList.PromotionInfoListBean.ProductListBeanX p:bean.getProductList()) {
		            				if (p.isSelected()&&p.getStatus()==1) {
		            					double price=p.getPrice();
		            					int minCount=p.getMinCount();
		            					allPriceTemp=CalcUtils.add2(allPriceTemp, CalcUtils.multiply2(price, minCount*p.getCount()));
		            				}
		            			}
							Intent intent=new Intent(context, PromotionSearchActivity.class);
							intent.putExtra("endDate", endDate);
							intent.putExtra("promotionId", promotionId);
							intent.putExtra("subAmount", subAmount);
							intent.putExtra("amount", amount);
							intent.putExtra("itemAllAmount", allPriceTemp);
							context.startActivity(intent);
						}
					});
            	}else{
            		promotionHolder.setVisible(R.id.ll_promotion, false);
            	}
                RecyclerView supplierList = (RecyclerView) promotionHolder.getView(R.id.rlv_supplier);
                supplierList.setLayoutManager(new LinearLayoutManager(context));
                final List<ShopCarList.PromotionInfoListBean.ProductListBeanX> products = bean.getProductList();
                supplierList.setAdapter(new BaseRecyclerAdapter<ShopCarList.PromotionInfoListBean.ProductListBeanX>(context, R.layout.item_shop_cart, products) {
                    // Binds one product row. Most views get their visibility set in both
                    // directions because holders are reused across products.
                    @Override
                    protected void convert(BaseViewHolder productHolder, final ShopCarList.PromotionInfoListBean.ProductListBeanX product, int productPosition) {
                        // In edit mode the quantity control is disabled rather than hidden and the
                        // delete area is shown. Outside edit mode the quantity control is visible
                        // only for status 1 products.
                        if (editMode) {
                            productHolder.setEnabled(R.id.addandsubview, false);
                            productHolder.setVisible(R.id.ll_delete, true);
                        } else {
                            if (product.getStatus() == 1) {
                                productHolder.setVisible(R.id.addandsubview, true);
                            } else {
                                productHolder.setVisible(R.id.addandsubview, false);
                            }
                            productHolder.setVisible(R.id.ll_delete, false);
                        }
                        String productImgUrl = product.getProductPic();
                        if (!TextUtils.isEmpty(productImgUrl)) {
                            productHolder.setImageUrl(R.id.iv_pic, productImgUrl);
                        }
                        ImageView imageView = (ImageView) productHolder.getView(R.id.iv_pic);
                        // Branch order matters: in-stock active items come first, and at zero
                        // stock the sold-out state wins over status 0. Outside edit mode the
                        // checkbox is disabled for sold-out or status 0 items. In edit mode it is
                        // enabled, so those items can be selected.
                        if (product.getProductStock() > 0 && product.getStatus() == 1) {
                            productHolder.setVisible(R.id.iv_sold_out, false);
                            productHolder.setVisible(R.id.iv_lose, false);
                            productHolder.setVisible(R.id.iv_check, true);
                            ImageLoad.applySaturation(imageView, 1);
                            // Flags under-stock when the pieces ordered exceed stock: count 3 at
                            // minCount 6 is 18 pieces, which is over a stock of 10.
                            int buyCount = product.getCount() * product.getMinCount();
                            if (buyCount > product.getProductStock()) {
                                productHolder.setVisible(R.id.tv_understock, true);
                            } else {
                                productHolder.setVisible(R.id.tv_understock, false);
                            }
                        } else if (product.getProductStock() == 0 && !editMode) {
                            productHolder.setVisible(R.id.iv_sold_out, true);
                            productHolder.setEnabled(R.id.iv_check, false);
                            productHolder.setVisible(R.id.iv_lose, false);
                            ImageLoad.applySaturation(imageView, 0);
                        } else if (product.getStatus() == 0 && !editMode) {
                            productHolder.setVisible(R.id.iv_sold_out, false);
                            productHolder.setEnabled(R.id.iv_check, false);
                            productHolder.setVisible(R.id.iv_lose, true);
                            ImageLoad.applySaturation(imageView, 1);
                        } else if (product.getProductStock() == 0 && editMode) {
                            productHolder.setVisible(R.id.iv_sold_out, true);
                            productHolder.setEnabled(R.id.iv_check, true);
                            productHolder.setVisible(R.id.iv_lose, false);
                            ImageLoad.applySaturation(imageView, 0);
                        } else if (product.getStatus() != 1 && editMode) {
                            productHolder.setVisible(R.id.iv_sold_out, false);
                            productHolder.setEnabled(R.id.iv_check, true);
                            productHolder.setVisible(R.id.iv_lose, false);
                            ImageLoad.applySaturation(imageView, 1);
                        }
                        if (product.isSelected()) {
                            productHolder.setImageResource(R.id.iv_check, R.mipmap.carcheck);
                        } else {
                            productHolder.setImageResource(R.id.iv_check, R.mipmap.shop_unselected);
                        }
                        // Pieces, line total and gift multiples all come from minCount × count.
                        // giftCount uses integer division, so pieceNumber must be non-zero. For
                        // example, 24 pieces with pieceNumber 12 give giftCount 2.
                        int bugCount = product.getMinCount() * product.getCount();
                        double unitTotalPrice = CalcUtils.multiply2(bugCount, product.getPrice());
                        int giftCount = bugCount / product.getPieceNumber();
                        // Type 0 products carry a gift rule. The tip always shows, and the gift
                        // details appear once giftCount reaches rule, for example giftCount 2
                        // against rule 2.
                        if (product.getType() == 0) {
                            //赠送商品
                            int rule = product.getRule();
                            productHolder.setVisible(R.id.rl_giving_tips, true);
                            productHolder.setText(R.id.tv_giving_tips, context.getString(R.string.shopcar_giving_tips, rule));
                            if (giftCount >= rule) {
                                productHolder.setVisible(R.id.rl_giving_goods_info, true);
                                productHolder.setVisible(R.id.tv_givinged,true);
                                productHolder.setText(R.id.tv_giving_goods_name, product.getPromotionName());
                                productHolder.setText(R.id.tv_giving_num, context.getString(R.string.shopcar_giving_num, product.getGiving(), product.getGiftUnit()));
                            } else {
                                productHolder.setVisible(R.id.rl_giving_goods_info, false);
                                productHolder.setVisible(R.id.tv_givinged,false);
                            }
                        } else {
                            productHolder.setVisible(R.id.rl_giving_tips, false);
                            productHolder.setVisible(R.id.rl_giving_goods_info, false);
                        }

                        productHolder.setText(R.id.tv_goodsname, product.getProductName());
                        productHolder.setText(R.id.tv_series, context.getString(R.string.shopcar_series, product.getProductDesc(), String.valueOf(product.getMinCount())) + product.getUnits());
                        productHolder.setText(R.id.tv_edit, String.valueOf(product.getCount()));
                        productHolder.setText(R.id.tv_unit_total_price, "¥" + String.valueOf(unitTotalPrice));
                        final String id=product.getId();
                        // The listener changes the selection; the refresh afterwards redraws the
                        // check icons.
                        productHolder.setOnClickListener(R.id.iv_check, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.toggleProduct(groupPosition, childPosition, product, product.getId());
                                }
                                notifyDataSetChanged();
                            }
                        });
                        // Plus and minus send a delta of ±1, the same relative form the edit
                        // dialog uses, so every changeCount call carries a change rather than a
                        // total.
                        productHolder.setOnClickListener(R.id.bt_add, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.changeCount(groupPosition, childPosition, 1, product);
                                }
                            }
                        });
                        productHolder.setOnClickListener(R.id.bt_sub, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.changeCount(groupPosition, childPosition, -1, product);
                                }
                            }
                        });
                        productHolder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showChangeCountDialog(groupPosition, childPosition, product.getCount(), product);
                            }
                        });
                        // The confirmation appears only when a listener exists. Confirming passes
                        // the cart line id captured at bind time to deleteProduct.
                        productHolder.setOnClickListener(R.id.ll_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    new CommonDialog(context).setMessage("是否删除该商品").setCancelText("取消").setOkText("确认")
                                            .setCancelListener(new CommonDialog.DialogButtonListener() {
                                                @Override
                                                public void onButtonClick(CommonDialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            }).setOkListener(new CommonDialog.DialogButtonListener() {
                                        @Override
                                        public void onButtonClick(CommonDialog dialog) {
                                            listener.deleteProduct(id);
                                            dialog.dismiss();
                                        }
                                    }).show();
                                }
                            }
                        });
                        //跳转到商品详情
                        productHolder.setOnClickListener(R.id.iv_pic,new View.OnClickListener() {
                            // Opens product detail using productId, not the cart line id used for
                            // selection and deletion.
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, GoodsDetailActivity.class);
                                intent.putExtra("goods_id",product.getProductId());
                                context.startActivity(intent);
                            }
                        });
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * The single child carries all of the merchant's promotions, which is what lets getPromotions
     * ignore childPosition.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        //只有一个子项
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getShopCar(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return shopCarList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Rebuilds the check flags from product data on every bind before drawing, so they follow
     * selection changes made through the listener.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shop_car_group, null);
        }
        GroupViewHolder holder = getGroupViewHolder(convertView);
        final ShopCarList  shopList=getShopCar(groupPosition);
        // A promotion is checked only when every active in-stock product is selected. The flag
        // becomes true at each selected product and false at the first unselected one, which ends
        // the scan. A promotion with no active in-stock product keeps its previous flag.
        for (ShopCarList.PromotionInfoListBean p:shopList.getPromotionInfoList()) {
        	for (ShopCarList.PromotionInfoListBean.ProductListBeanX s:p.getProductList()) {
        		if(s.getStatus() ==1&&s.getProductStock()>0){
        			if(!s.isSelected()){
            			p.setCheck(false);
            			break;
            		}else{
            			p.setCheck(true);
            		}
        		}
        	}
        }
        // The merchant is checked when all its promotions are. With an empty promotion list, the
        // previous flag stays.
        for (ShopCarList.PromotionInfoListBean p:shopList.getPromotionInfoList()) {
			if(!p.isCheck()){
				shopList.setCheck(false);
				break;
			}else{
				shopList.setCheck(true);
			}
		}
        if (getShopCar(groupPosition).isCheck()) {
            holder.checkIcon.setImageResource(R.mipmap.carcheck);
        } else {
            holder.checkIcon.setImageResource(R.mipmap.shop_unselected);
        }
        holder.merchantCodeView.setText(shopList.getMerchantCode());
        double meetPrice=shopList.getStartDeliverAmount();
        // The delivery total counts selected status 1 products whatever their stock, unlike the
        // check derivation above.
        double allPriceTemp = 0;
        for (ShopCarList.PromotionInfoListBean bean:shopList.getPromotionInfoList()) {
        	for (ShopCarList.PromotionInfoListBean.ProductListBeanX p:bean.getProductList()) {
        		if (p.getStatus() == 1 && p.isSelected()) {
            		double price=p.getPrice();
                	int minCount=p.getMinCount();
                    allPriceTemp=CalcUtils.add2(allPriceTemp, CalcUtils.multiply2(price, minCount*p.getCount()));
	            }
        	}
        }
       double sub=CalcUtils.subtract2(allPriceTemp, meetPrice);
       // Shows the minimum-delivery banner only while the total is below the threshold. The gap is
       // computed with BigDecimal from decimal strings to avoid binary rounding, so 500.0 − 320.5
       // shows 179.5.
       if(sub<0){
    	   holder.meetLayout.setVisibility(View.VISIBLE);
    	   holder.priceView.setText(Html.fromHtml("满<font color='#FF5600'>"+meetPrice+"</font>元起送,还差<font color='#FF5600'>"+new BigDecimal(Double.toString(meetPrice)).subtract(new BigDecimal(Double.toString(allPriceTemp)))+"</font>元"));
       }else{
    	   holder.meetLayout.setVisibility(View.GONE);
       }
       final String merchantCode=shopList.getMerchantCode();
       final String merchantId=shopList.getMerchantId();
       holder.merchantLayout.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent=new Intent(context, StoreActivity.class);
			intent.putExtra("merchantCode", merchantCode);
			intent.putExtra("merchantId", merchantId);
			// startDeliverAmount is sent as a String, so the receiving screen must read it with
			// getStringExtra.
			intent.putExtra("startDeliverAmount", Double.toString(meetPrice));
			context.startActivity(intent);
		}
      });
       holder.meetLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context, StoreActivity.class);
				intent.putExtra("merchantCode", merchantCode);
				intent.putExtra("merchantId", merchantId);
				intent.putExtra("startDeliverAmount", Double.toString(meetPrice));
				context.startActivity(intent);
			}
      });
        // With a listener and outside edit mode, the toggle is delegated with the current,
        // not-yet-flipped state. Otherwise, in edit mode or without a listener, the flag is
        // flipped locally and cascaded. Every promotion takes the new flag. In edit mode every
        // product takes it too; outside edit mode only active in-stock products do.
        holder.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && !editMode) {
                    listener.toggleMerchant(groupPosition, -1, shopList.isCheck(), shopList.getMerchantId(), shopList);
                } else {
                    List<ShopCarList.PromotionInfoListBean> promotionInfoList = shopList.getPromotionInfoList();
                    shopList.setCheck(!shopList.isCheck());
                    for (ShopCarList.PromotionInfoListBean promotion : promotionInfoList) {
                        promotion.setCheck(shopList.isCheck());
                        for (ShopCarList.PromotionInfoListBean.ProductListBeanX product : promotion.getProductList()) {
                            if (!editMode) {
                                if (product.getStatus() == 1 && product.getProductStock() > 0) {
                                    product.setSelected(shopList.isCheck());
                                }
                            } else {
                               product.setSelected(shopList.isCheck());
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Child rows are never selectable as a whole; taps are handled by the views inside the nested
     * lists.
     */
    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return false;
    }


    /**
     * Looks up the group views once and caches them in the view's tag, so recycled convertViews
     * skip findViewById.
     */
    private GroupViewHolder getGroupViewHolder(View convertView) {
        GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new GroupViewHolder();
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_check);
            holder.merchantCodeView = (TextView) convertView.findViewById(R.id.tv_merchant_code);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.merchantLayout = (LinearLayout) convertView.findViewById(R.id.ll_merchant);
            holder.meetLayout = (LinearLayout) convertView.findViewById(R.id.ll_ismeet);
            convertView.setTag(holder);
        }
        return holder;
    }

    /**
     * Same tag caching for the child row, which holds only the promotion list.
     */
    private ChildViewHolder getChildViewHolder(View convertView) {
        ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ChildViewHolder();
            holder.supplierList = (RecyclerView) convertView.findViewById(R.id.rlv_supplier);
            convertView.setTag(holder);
        }
        return holder;
    }

    class GroupViewHolder {
        ImageView checkIcon;
        TextView priceView;
        TextView merchantCodeView;
        LinearLayout merchantLayout;
        LinearLayout meetLayout;
    }

    class ChildViewHolder {
        RecyclerView supplierList;
    }
}
