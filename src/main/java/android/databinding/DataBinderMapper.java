/*
 * Resolves a data-binding layout in two lookups. getLayoutId turns a tag string into an R.layout
 * id. getDataBinder takes that id, the inflated root view and a component, and returns what the
 * matching generated class's static bind method builds. The two lookups share no state and are
 * linked only by the int id, so the 0 returned for an unknown tag matches no case in the bind
 * switch and comes back as null. The class keeps no instance fields besides one static constant,
 * so any instance answers every call the same way, in any order. The array-of-views overload and
 * the BR-name lookup return null whatever they are given.
 */
package android.databinding;

import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.AccountDetailBinding;
import com.veldevia.b2b.databinding.ActivityAddbankcardBinding;
import com.veldevia.b2b.databinding.ActivityAddcardBinding;
import com.veldevia.b2b.databinding.ActivityAddnumBinding;
import com.veldevia.b2b.databinding.AddressActivityBinding;
import com.veldevia.b2b.databinding.ActivityAfterdetailBinding;
import com.veldevia.b2b.databinding.ActivityAftersalesBinding;
import com.veldevia.b2b.databinding.ActivityAftersearchBinding;
import com.veldevia.b2b.databinding.ActivityAllBillBinding;
import com.veldevia.b2b.databinding.DdmSearchBinding;
import com.veldevia.b2b.databinding.DzfDetailBinding;
import com.veldevia.b2b.databinding.EditAddressBinding;
import com.veldevia.b2b.databinding.EditProductDescBinding;
import com.veldevia.b2b.databinding.EditResellGoodsBinding;
import com.veldevia.b2b.databinding.GoodsDetailAddShopcarBinding;
import com.veldevia.b2b.databinding.GoodsDetailBinding;
import com.veldevia.b2b.databinding.ActivityIdleBinding;
import com.veldevia.b2b.databinding.ActivityIdleSearchBinding;
import com.veldevia.b2b.databinding.ActivityLoginBinding;
import com.veldevia.b2b.databinding.ActivityMainBinding;
import com.veldevia.b2b.databinding.ActivityMenuBinding;
import com.veldevia.b2b.databinding.ActivityMyBeddingBillBinding;
import com.veldevia.b2b.databinding.ActivityMyBeddingBinding;
import com.veldevia.b2b.databinding.ActivityMyBillBinding;
import com.veldevia.b2b.databinding.ActivityMySellBinding;
import com.veldevia.b2b.databinding.ActivityMywalletBinding;
import com.veldevia.b2b.databinding.ActivityOrderBinding;
import com.veldevia.b2b.databinding.OrderDetailBinding;
import com.veldevia.b2b.databinding.ActivityOrderlistingBinding;
import com.veldevia.b2b.databinding.ActivityPayBinding;
import com.veldevia.b2b.databinding.ActivityPaypswBinding;
import com.veldevia.b2b.databinding.ActivityPaysuccessBinding;
import com.veldevia.b2b.databinding.ActivityPayvalidateBinding;
import com.veldevia.b2b.databinding.ActivityPersonalinfoBinding;
import com.veldevia.b2b.databinding.ActivityPromotionSearchBinding;
import com.veldevia.b2b.databinding.ActivityPswSettingSuccessBinding;
import com.veldevia.b2b.databinding.ActivityQrcodeBinding;
import com.veldevia.b2b.databinding.ActivityRealnameBinding;
import com.veldevia.b2b.databinding.ActivityRebateBillDetailBinding;
import com.veldevia.b2b.databinding.ActivityRebateReceivableBinding;
import com.veldevia.b2b.databinding.RebateDetailBinding;
import com.veldevia.b2b.databinding.ReceivableBinding;
import com.veldevia.b2b.databinding.RegisterBinding;
import com.veldevia.b2b.databinding.ReleaseResellBinding;
import com.veldevia.b2b.databinding.RepaymentBinding;
import com.veldevia.b2b.databinding.RepaymentFailBinding;
import com.veldevia.b2b.databinding.RepaymentSuccessBinding;
import com.veldevia.b2b.databinding.ResellGoodsBinding;
import com.veldevia.b2b.databinding.ResellOrderBinding;
import com.veldevia.b2b.databinding.ResellOrderDetailBinding;
import com.veldevia.b2b.databinding.SaleBinding;
import com.veldevia.b2b.databinding.ScreenBinding;
import com.veldevia.b2b.databinding.SearchBinding;
import com.veldevia.b2b.databinding.SearchResellGoodsBinding;
import com.veldevia.b2b.databinding.SellBillDetailBinding;
import com.veldevia.b2b.databinding.SellBillListBinding;
import com.veldevia.b2b.databinding.ActivitySetpswBinding;
import com.veldevia.b2b.databinding.ActivitySettingBinding;
import com.veldevia.b2b.databinding.ActivityShopcarBinding;
import com.veldevia.b2b.databinding.ActivityShopnumBinding;
import com.veldevia.b2b.databinding.ActivityStoreBinding;
import com.veldevia.b2b.databinding.ActivityStoreSearchBinding;
import com.veldevia.b2b.databinding.ActivitySupplierBinding;
import com.veldevia.b2b.databinding.SupplierDetailBinding;
import com.veldevia.b2b.databinding.SupportBankBinding;
import com.veldevia.b2b.databinding.TestBinding;
import com.veldevia.b2b.databinding.TransferAccountsBinding;
import com.veldevia.b2b.databinding.TransferInfoBinding;
import com.veldevia.b2b.databinding.UnsettleOrderBinding;
import com.veldevia.b2b.databinding.WebBinding;
import com.veldevia.b2b.databinding.WithdrawalRecordBinding;
import com.veldevia.b2b.databinding.WithdrawalBinding;
import com.veldevia.b2b.databinding.ActivityWithdrawDetailBinding;
import com.veldevia.b2b.databinding.CommonHeaderBinding;
import com.veldevia.b2b.databinding.DialogConfirmOrderDeliveryTypeBinding;
import com.veldevia.b2b.databinding.DialogConfirmOrderPayTypeBinding;
import com.veldevia.b2b.databinding.DialogConfirmOrderTradeTypeBinding;
import com.veldevia.b2b.databinding.FragmentAccountDetailListBinding;
import com.veldevia.b2b.databinding.FragmentCouponsBinding;
import com.veldevia.b2b.databinding.FragmentHomeBinding;
import com.veldevia.b2b.databinding.FragmentMeBinding;
import com.veldevia.b2b.databinding.FragmentMyBillBinding;
import com.veldevia.b2b.databinding.FragmentOrderBinding;
import com.veldevia.b2b.databinding.FragmentRebateReceivableBinding;
import com.veldevia.b2b.databinding.FragmentShopBinding;
import com.veldevia.b2b.databinding.FragmentShopcarBinding;
import com.veldevia.b2b.databinding.FragmentSortBinding;
import com.veldevia.b2b.databinding.FragmentSupplierBinding;
import com.veldevia.b2b.databinding.IncludeBillTabPageBinding;
import com.veldevia.b2b.databinding.IncludeGoodsDetailBinding;
import com.veldevia.b2b.databinding.IncludePayTypeBinding;
import com.veldevia.b2b.databinding.ItemAccountAllBillBinding;
import com.veldevia.b2b.databinding.ItemAccountDetailListBinding;
import com.veldevia.b2b.databinding.ItemAftergoodslistBinding;
import com.veldevia.b2b.databinding.ItemAllBillBinding;
import com.veldevia.b2b.databinding.ItemConfirmOrdeGoodsBinding;
import com.veldevia.b2b.databinding.ItemConfirmOrderAddressBinding;
import com.veldevia.b2b.databinding.ItemConfirmOrderOrderSettleBinding;
import com.veldevia.b2b.databinding.ItemConfirmOrderOrderTitleBinding;
import com.veldevia.b2b.databinding.ItemConfirmOrderUnitSettleBinding;
import com.veldevia.b2b.databinding.ItemConfirmlistingBinding;
import com.veldevia.b2b.databinding.ItemDeliveryTimeBinding;
import com.veldevia.b2b.databinding.ItemDfkdetailbottomviewBinding;
import com.veldevia.b2b.databinding.ItemDfkdetailtopviewBinding;
import com.veldevia.b2b.databinding.DfkOrderDetailContentBinding;
import com.veldevia.b2b.databinding.HomeEstoreInfoBinding;
import com.veldevia.b2b.databinding.HomeRecommendBinding;
import com.veldevia.b2b.databinding.HomeRecommendTitleBinding;
import com.veldevia.b2b.databinding.IdleListBinding;
import com.veldevia.b2b.databinding.MyBillBinding;
import com.veldevia.b2b.databinding.MyBillItemBinding;
import com.veldevia.b2b.databinding.MysellSupplierInfoBinding;
import com.veldevia.b2b.databinding.OftenBuyBinding;
import com.veldevia.b2b.databinding.ItemOrderdetailGoodsBinding;
import com.veldevia.b2b.databinding.ItemRebateReceivableListBinding;
import com.veldevia.b2b.databinding.ItemScreenTitleBinding;
import com.veldevia.b2b.databinding.ItemSellBillListBinding;
import com.veldevia.b2b.databinding.ItemUnsettleOrderBinding;
import com.veldevia.b2b.databinding.PopIdleFilterBinding;
import com.veldevia.b2b.databinding.SortGridviewBinding;
import com.veldevia.b2b.databinding.SortListviewBinding;
import com.veldevia.b2b.databinding.ViewCarBinding;
import com.veldevia.b2b.databinding.ViewCarpopBinding;
import com.veldevia.b2b.databinding.ActivityApplyafterBinding;
import com.veldevia.b2b.databinding.ActivityApplysuccessBinding;
import com.veldevia.b2b.databinding.ActivityAuditBinding;
import com.veldevia.b2b.databinding.ActivityAuditstatusBinding;
import com.veldevia.b2b.databinding.ActivityBankcarBinding;
import com.veldevia.b2b.databinding.ActivityBanknameBinding;
import com.veldevia.b2b.databinding.ActivityBillDetailBinding;
import com.veldevia.b2b.databinding.ActivityBrandListBinding;
import com.veldevia.b2b.databinding.ActivityBrandSearchBinding;
import com.veldevia.b2b.databinding.ActivityChangebankBinding;
import com.veldevia.b2b.databinding.ActivityChargeBinding;
import com.veldevia.b2b.databinding.ActivityChargeSuccessBinding;
import com.veldevia.b2b.databinding.ActivityCheckstandBinding;
import com.veldevia.b2b.databinding.ActivityConfirmOrderBinding;
import com.veldevia.b2b.databinding.ActivityConfirmlistingBinding;
import com.veldevia.b2b.databinding.ActivityCouponsBinding;
import com.veldevia.b2b.databinding.ActivityCouponssBinding;

/**
 * Table linking data-binding layouts to their generated binding classes. getLayoutId and
 * getDataBinder are separate switches over the same set of layouts, so adding, renaming or removing
 * a layout means changing the tag case in the String method and the id case in the bind method
 * together. If only one is changed, a tag resolves to an id that binds to null, or an id binds but
 * its tag is never found.
 */
class DataBinderMapper {

    /**
     * A static final int set from a literal is a compile-time constant, so javac copies 16 into
     * any class that reads TARGET_MIN_SDK, and a changed value reaches those readers only once
     * they are recompiled as well. Being package-private, it is visible by name only inside
     * android.databinding.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * Takes no arguments and sets nothing, because the class keeps no instance fields. Every
     * instance therefore gives the same answers, so one can be shared across callers, or a fresh
     * one made per lookup, with identical results.
     */
    public DataBinderMapper() {}

    // Maps a layout tag such as "layout/activity_main_0" to its layout resource id, 0 if unknown.
    int getLayoutId(String _key) {
        // A switch on a null String throws NullPointerException, so null is given the unknown-key
        // result here before it reaches the switch.
        if (_key == null) {
            // Because null and an unmatched key both produce 0, a caller cannot tell them apart
            // from the result alone. Passing that 0 on to getDataBinder matches no case there and
            // comes back as null, not as an exception.
            return 0;
        }
        // Java's String switch matches by hashCode and then equals, so the match is exact and
        // case-sensitive. "layout/activity_login" without the "_0" suffix, or
        // "Layout/activity_login_0", falls through to 0. Case order has no effect, and a key
        // listed twice would not compile.
        switch (_key) {
            // Example: "layout/item_orderdetail_goods_0" gives R.layout.item_orderdetail_goods.
            // The key is the prefix "layout/", the layout file name, then "_0". Cases here are
            // unsorted, and new keys may go anywhere.
            case "layout/item_orderdetail_goods_0":
                // The value returned is the R.layout field itself, so passing it straight to
                // getDataBinder lands on case R.layout.item_orderdetail_goods, which calls
                // ItemOrderdetailGoodsBinding.bind with the caller's view and component. Every
                // case in this switch works the same way: one string constant in, one R.layout
                // constant out.
                return R.layout.item_orderdetail_goods;
            case "layout/activity_address_0":
                return R.layout.activity_address;
            case "layout/activity_addnum_0":
                return R.layout.activity_addnum;
            case "layout/fragment_rebate_receivable_0":
                // Fragment, dialog, include and item layouts share this one switch with the
                // activities. The "fragment_" part belongs to the file name, so it appears in both
                // the key and the R field; the lookup neither adds nor strips such prefixes.
                return R.layout.fragment_rebate_receivable;
            case "layout/sort_listview_0":
                return R.layout.sort_listview;
            case "layout/activity_order_0":
                // Matching compares whole strings, so "layout/activity_order_0" cannot catch
                // "layout/activity_orderdetail_0" or "layout/activity_orderlisting_0", even though
                // all three begin with the same text. Each of the three resolves only through its
                // own case, which is why their relative order makes no difference.
                return R.layout.activity_order;
            // Keys copy the resource file name letter for letter, e.g. "activity_transsferinfo". A
            // key can therefore only change together with the layout file and its R.layout field;
            // otherwise the lookup returns 0.
            case "layout/activity_transsferinfo_0":
                // getDataBinder hands this id to TransferInfoBinding, so the layout and its
                // binding class are spelled differently. A lower-case search using the class's
                // spelling finds neither this key nor the R.layout field.
                return R.layout.activity_transsferinfo;
            // Same rule: "activity_whitdrawalrecord" must match the layout file name exactly. It
            // binds with WithdrawalRecordBinding, so searching by class name will not find this
            // key.
            case "layout/activity_whitdrawalrecord_0":
                return R.layout.activity_whitdrawalrecord;
            case "layout/activity_account_detail_0":
                // Three keys share the words account_detail: activity_account_detail here,
                // item_account_detail_list and fragment_account_detail_list. Each is a separate
                // case returning a separate id, and in getDataBinder the two list layouts bind
                // with ItemAccountDetailListBinding and FragmentAccountDetailListBinding.
                return R.layout.activity_account_detail;
            case "layout/item_home_recommend_title_0":
                return R.layout.item_home_recommend_title;
            case "layout/fragment_me_0":
                return R.layout.fragment_me;
            case "layout/activity_editproductdesc_0":
                return R.layout.activity_editproductdesc;
            case "layout/activity_realname_0":
                return R.layout.activity_realname;
            case "layout/activity_pay_0":
                // Four keys begin with "layout/activity_pay": pay, paypsw, paysuccess and
                // payvalidate. Since a key must equal the tag in full, the short one never
                // swallows the longer ones, and each returns its own id.
                return R.layout.activity_pay;
            case "layout/activity_web_0":
                return R.layout.activity_web;
            case "layout/activity_transfer_accounts_0":
                return R.layout.activity_transfer_accounts;
            case "layout/item_rebate_receivable_list_0":
                return R.layout.item_rebate_receivable_list;
            case "layout/activity_promotion_search_0":
                return R.layout.activity_promotion_search;
            case "layout/sort_gridview_0":
                // Not every layout carries an activity_, fragment_ or item_ prefix. sort_gridview,
                // sort_listview, pop_idle_filter, view_car and view_carpop are keyed the same way,
                // as "layout/" plus the file name plus "_0".
                return R.layout.sort_gridview;
            case "layout/activity_brand_search_0":
                return R.layout.activity_brand_search;
            case "layout/activity_confirmlisting_0":
                // activity_confirmlisting and item_confirmlisting are two layouts with two keys.
                // Their ids go to ActivityConfirmlistingBinding and ItemConfirmlistingBinding, so
                // a tag carrying the other prefix selects the other layout's id and binding class
                // instead of failing with 0.
                return R.layout.activity_confirmlisting;
            case "layout/activity_receivable_0":
                return R.layout.activity_receivable;
            case "layout/item_dfkdetailtopview_0":
                return R.layout.item_dfkdetailtopview;
            case "layout/activity_coupons_0":
                // activity_coupons and activity_couponss differ by one trailing letter and are
                // separate layouts. Each needs its own case here and in getDataBinder, where they
                // go to ActivityCouponsBinding and ActivityCouponssBinding. fragment_coupons is a
                // third, separate key.
                return R.layout.activity_coupons;
            case "layout/activity_sell_bill_list_0":
                return R.layout.activity_sell_bill_list;
            case "layout/activity_aftersearch_0":
                return R.layout.activity_aftersearch;
            case "layout/activity_resellorderdetail_0":
                return R.layout.activity_resellorderdetail;
            case "layout/item_account_detail_list_0":
                return R.layout.item_account_detail_list;
            case "layout/activity_personalinfo_0":
                return R.layout.activity_personalinfo;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/activity_repayment_0":
                // activity_repayment, activity_repayment_success and activity_repayment_fail are
                // three keys with three ids. In getDataBinder they pick RepaymentBinding,
                // RepaymentSuccessBinding and RepaymentFailBinding, none of which carries the
                // Activity prefix.
                return R.layout.activity_repayment;
            case "layout/activity_supplierdetail_0":
                return R.layout.activity_supplierdetail;
            case "layout/item_idle_list_0":
                return R.layout.item_idle_list;
            case "layout/activity_afterdetail_0":
                return R.layout.activity_afterdetail;
            case "layout/item_screen_title_0":
                return R.layout.item_screen_title;
            case "layout/activity_audit_0":
                return R.layout.activity_audit;
            case "layout/activity_screen_0":
                // activity_screen and item_screen_title both contain "screen" but are whole,
                // distinct keys. The first binds with ScreenBinding and the second with
                // ItemScreenTitleBinding.
                return R.layout.activity_screen;
            case "layout/pop_idle_filter_0":
                return R.layout.pop_idle_filter;
            case "layout/item_often_buy_0":
                return R.layout.item_often_buy;
            case "layout/activity_repayment_success_0":
                return R.layout.activity_repayment_success;
            case "layout/activity_supplier_0":
                return R.layout.activity_supplier;
            case "layout/fragment_home_0":
                return R.layout.fragment_home;
            case "layout/activity_bill_detail_0":
                return R.layout.activity_bill_detail;
            case "layout/activity_resellorder_0":
                return R.layout.activity_resellorder;
            case "layout/activity_payvalidate_0":
                return R.layout.activity_payvalidate;
            case "layout/activity_repayment_fail_0":
                return R.layout.activity_repayment_fail;
            case "layout/dialog_confirm_order_trade_type_0":
                return R.layout.dialog_confirm_order_trade_type;
            case "layout/common_header_0":
                // common_header has no activity_ or item_ prefix and still takes the same
                // "layout/" and "_0" wrapping around its file name.
                return R.layout.common_header;
            case "layout/activity_orderdetail_0":
                return R.layout.activity_orderdetail;
            case "layout/activity_orderlisting_0":
                return R.layout.activity_orderlisting;
            case "layout/activity_addbankcard_0":
                return R.layout.activity_addbankcard;
            // "item_mybill" and "item_my_bill" further down are different keys for different
            // layouts. Each needs its own case, and they must not be merged.
            case "layout/item_mybill_0":
                return R.layout.item_mybill;
            case "layout/fragment_shop_0":
                return R.layout.fragment_shop;
            case "layout/fragment_sort_0":
                return R.layout.fragment_sort;
            case "layout/include_pay_type_0":
                return R.layout.include_pay_type;
            case "layout/activity_shopcar_0":
                return R.layout.activity_shopcar;
            case "layout/activity_shopnum_0":
                return R.layout.activity_shopnum;
            case "layout/item_confirm_order_order_settle_0":
                return R.layout.item_confirm_order_order_settle;
            case "layout/activity_searchresellgoods_0":
                return R.layout.activity_searchresellgoods;
            case "layout/activity_my_bill_0":
                // Four keys relate to my_bill: activity_my_bill, fragment_my_bill, item_my_bill
                // and item_mybill. Each maps to its own R.layout field, so mixing up the
                // underscored and joined spellings returns a different layout's id rather than 0.
                return R.layout.activity_my_bill;
            case "layout/activity_auditstatus_0":
                return R.layout.activity_auditstatus;
            case "layout/activity_rebatedetail_0":
                return R.layout.activity_rebatedetail;
            case "layout/activity_bankcar_0":
                return R.layout.activity_bankcar;
            case "layout/activity_qrcode_0":
                return R.layout.activity_qrcode;
            case "layout/activity_changebank_0":
                return R.layout.activity_changebank;
            case "layout/activity_dzfdetail_0":
                return R.layout.activity_dzfdetail;
            case "layout/item_unsettle_order_0":
                return R.layout.item_unsettle_order;
            case "layout/fragment_account_detail_list_0":
                return R.layout.fragment_account_detail_list;
            case "layout/activity_psw_setting_success_0":
                return R.layout.activity_psw_setting_success;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/item_home_recommend_0":
                return R.layout.item_home_recommend;
            case "layout/include_bill_tab_page_0":
                return R.layout.include_bill_tab_page;
            case "layout/item_dfkorderdetailcontent_0":
                return R.layout.item_dfkorderdetailcontent;
            case "layout/activity_aftersales_0":
                return R.layout.activity_aftersales;
            case "layout/activity_my_sell_0":
                return R.layout.activity_my_sell;
            case "layout/item_mysell_supplier_info_0":
                return R.layout.item_mysell_supplier_info;
            case "layout/activity_checkstand_0":
                return R.layout.activity_checkstand;
            case "layout/activity_releaseresell_0":
                return R.layout.activity_releaseresell;
            case "layout/activity_supportbank_0":
                return R.layout.activity_supportbank;
            case "layout/fragment_coupons_0":
                return R.layout.fragment_coupons;
            case "layout/activity_search_0":
                return R.layout.activity_search;
            case "layout/item_confirm_order_unit_settle_0":
                return R.layout.item_confirm_order_unit_settle;
            case "layout/item_dfkdetailbottomview_0":
                return R.layout.item_dfkdetailbottomview;
            case "layout/activity_couponss_0":
                return R.layout.activity_couponss;
            case "layout/item_all_bill_0":
                return R.layout.item_all_bill;
            case "layout/activity_rebate_receivable_0":
                return R.layout.activity_rebate_receivable;
            case "layout/activity_mywallet_0":
                return R.layout.activity_mywallet;
            case "layout/activity_idle_0":
                return R.layout.activity_idle;
            case "layout/activity_resellgoods_0":
                return R.layout.activity_resellgoods;
            case "layout/fragment_supplier_0":
                return R.layout.fragment_supplier;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_menu_0":
                return R.layout.activity_menu;
            case "layout/activity_bankname_0":
                return R.layout.activity_bankname;
            case "layout/activity_confirm_order_0":
                return R.layout.activity_confirm_order;
            case "layout/activity_sale_0":
                return R.layout.activity_sale;
            case "layout/activity_paypsw_0":
                return R.layout.activity_paypsw;
            case "layout/activity_test_0":
                return R.layout.activity_test;
            case "layout/activity_all_bill_0":
                return R.layout.activity_all_bill;
            case "layout/activity_setpsw_0":
                return R.layout.activity_setpsw;
            case "layout/activity_charge_0":
                return R.layout.activity_charge;
            case "layout/activity_withdrawdetail_0":
                return R.layout.activity_withdrawdetail;
            case "layout/item_delivery_time_0":
                return R.layout.item_delivery_time;
            case "layout/activity_my_bedding_bill_0":
                // activity_my_bedding_bill and activity_my_bedding are separate keys; the longer
                // one is not a variant of the shorter. Their ids bind with
                // ActivityMyBeddingBillBinding and ActivityMyBeddingBinding.
                return R.layout.activity_my_bedding_bill;
            case "layout/activity_rebate_bill_detail_0":
                return R.layout.activity_rebate_bill_detail;
            case "layout/activity_applyafter_0":
                return R.layout.activity_applyafter;
            case "layout/activity_editresellgoods_0":
                return R.layout.activity_editresellgoods;
            case "layout/activity_store_search_0":
                return R.layout.activity_store_search;
            case "layout/fragment_shopcar_0":
                return R.layout.fragment_shopcar;
            case "layout/activity_goods_detail_0":
                // Three keys contain goods_detail: activity_goods_detail,
                // activity_goods_detail_add_shopcar and include_goods_detail. In getDataBinder
                // they become GoodsDetailBinding, GoodsDetailAddShopcarBinding and
                // IncludeGoodsDetailBinding, so only the include keeps its prefix in the class
                // name.
                return R.layout.activity_goods_detail;
            case "layout/activity_applysuccess_0":
                return R.layout.activity_applysuccess;
            case "layout/include_goods_detail_0":
                return R.layout.include_goods_detail;
            case "layout/activity_unsettle_order_0":
                return R.layout.activity_unsettle_order;
            case "layout/activity_editaddress_0":
                return R.layout.activity_editaddress;
            case "layout/fragment_my_bill_0":
                return R.layout.fragment_my_bill;
            case "layout/activity_withdrawal_0":
                return R.layout.activity_withdrawal;
            case "layout/view_carpop_0":
                return R.layout.view_carpop;
            case "layout/item_aftergoodslist_0":
                return R.layout.item_aftergoodslist;
            case "layout/activity_my_bedding_0":
                return R.layout.activity_my_bedding;
            case "layout/activity_ddm_search_0":
                return R.layout.activity_ddm_search;
            case "layout/item_confirm_order_order_title_0":
                return R.layout.item_confirm_order_order_title;
            case "layout/dialog_confirm_order_delivery_type_0":
                return R.layout.dialog_confirm_order_delivery_type;
            case "layout/activity_goods_detail_add_shopcar_0":
                return R.layout.activity_goods_detail_add_shopcar;
            case "layout/activity_paysuccess_0":
                return R.layout.activity_paysuccess;
            case "layout/activity_brand_list_0":
                return R.layout.activity_brand_list;
            case "layout/activity_sell_bill_detail_0":
                return R.layout.activity_sell_bill_detail;
            case "layout/item_confirm_orde_goods_0":
                // The key, the R.layout field and ItemConfirmOrdeGoodsBinding all spell this
                // layout "confirm_orde". A tag spelled "layout/item_confirm_order_goods_0" matches
                // no case and returns 0.
                return R.layout.item_confirm_orde_goods;
            case "layout/item_confirmlisting_0":
                return R.layout.item_confirmlisting;
            case "layout/item_confirm_order_address_0":
                return R.layout.item_confirm_order_address;
            case "layout/view_car_0":
                return R.layout.view_car;
            case "layout/item_sell_bill_list_0":
                return R.layout.item_sell_bill_list;
            case "layout/item_home_estore_info_0":
                return R.layout.item_home_estore_info;
            case "layout/activity_idle_search_0":
                return R.layout.activity_idle_search;
            case "layout/activity_charge_success_0":
                return R.layout.activity_charge_success;
            case "layout/fragment_order_0":
                return R.layout.fragment_order;
            case "layout/activity_addcard_0":
                return R.layout.activity_addcard;
            case "layout/activity_store_0":
                return R.layout.activity_store;
            case "layout/dialog_confirm_order_pay_type_0":
                return R.layout.dialog_confirm_order_pay_type;
            // Counterpart of "item_mybill" above. Both layout ids reach the bind method as
            // separate cases.
            case "layout/item_my_bill_0":
                return R.layout.item_my_bill;
            case "layout/activity_register_0":
                return R.layout.activity_register;
            case "layout/item_account_all_bill_0":
                // Every case, this last one included, ends in return, so the switch needs no break
                // statements. A case added without a return would fall through into the following
                // case and return that case's id, or drop out to the 0 below if it were last.
                return R.layout.item_account_all_bill;
        }
        // Unknown and malformed keys end here. Android never assigns 0 as a resource id, so
        // callers can treat 0 as "no layout" without clashing with a real id.
        return 0;
    }

    // Binds the given root view with the binding class of its layout, null for unknown layouts.
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // R.layout fields work as case labels only because they are compile-time constants in an
        // app module. In an Android library module R fields are not final and this switch would
        // not compile, so moving the class there means rewriting it as if/else or a map.
        switch (layoutId) {
            // Binding class names do not always follow the layout name; activity_account_detail
            // uses AccountDetailBinding, not ActivityAccountDetailBinding. Only the layout id
            // decides which bind method runs, so match cases by id, not by class name.
            case R.layout.activity_account_detail:
                // bind is the static method of the generated class, and its result is returned as
                // is. Because the declared return type here is ViewDataBinding, the caller gets
                // that base type and must cast to AccountDetailBinding to reach anything specific
                // to this layout.
                return AccountDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_addbankcard:
                // Cases here are sorted by layout name: activities first, then common_header, the
                // dialogs, fragments, includes, items and the pop_, sort_ and view_ layouts.
                // Sorting has no effect on dispatch, since ids are matched exactly, but adding new
                // cases in place keeps this switch easy to check line by line against the unsorted
                // String switch.
                return ActivityAddbankcardBinding.bind(view, bindingComponent);
            case R.layout.activity_addcard:
                // Each case passes the caller's view and bindingComponent through unchanged. The
                // view is expected to be the root inflated from the layout whose id is switched
                // on.
                return ActivityAddcardBinding.bind(view, bindingComponent);
            case R.layout.activity_addnum:
                // ActivityAddnumBinding follows the default data-binding naming: each
                // underscore-separated part of activity_addnum is capitalised and Binding is
                // appended. The cases that depart from this rule are the ones to check most
                // closely when editing.
                return ActivityAddnumBinding.bind(view, bindingComponent);
            // Another name that breaks the pattern: activity_address binds with
            // AddressActivityBinding. activity_orderdetail with OrderDetailBinding is a further
            // one.
            case R.layout.activity_address:
                return AddressActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_afterdetail:
                return ActivityAfterdetailBinding.bind(view, bindingComponent);
            case R.layout.activity_aftersales:
                return ActivityAftersalesBinding.bind(view, bindingComponent);
            case R.layout.activity_aftersearch:
                return ActivityAftersearchBinding.bind(view, bindingComponent);
            case R.layout.activity_all_bill:
                return ActivityAllBillBinding.bind(view, bindingComponent);
            case R.layout.activity_applyafter:
                return ActivityApplyafterBinding.bind(view, bindingComponent);
            case R.layout.activity_applysuccess:
                return ActivityApplysuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_audit:
                return ActivityAuditBinding.bind(view, bindingComponent);
            case R.layout.activity_auditstatus:
                return ActivityAuditstatusBinding.bind(view, bindingComponent);
            case R.layout.activity_bankcar:
                return ActivityBankcarBinding.bind(view, bindingComponent);
            case R.layout.activity_bankname:
                return ActivityBanknameBinding.bind(view, bindingComponent);
            case R.layout.activity_bill_detail:
                return ActivityBillDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_brand_list:
                return ActivityBrandListBinding.bind(view, bindingComponent);
            case R.layout.activity_brand_search:
                return ActivityBrandSearchBinding.bind(view, bindingComponent);
            case R.layout.activity_changebank:
                return ActivityChangebankBinding.bind(view, bindingComponent);
            case R.layout.activity_charge:
                return ActivityChargeBinding.bind(view, bindingComponent);
            case R.layout.activity_charge_success:
                return ActivityChargeSuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_checkstand:
                return ActivityCheckstandBinding.bind(view, bindingComponent);
            case R.layout.activity_confirm_order:
                return ActivityConfirmOrderBinding.bind(view, bindingComponent);
            case R.layout.activity_confirmlisting:
                return ActivityConfirmlistingBinding.bind(view, bindingComponent);
            case R.layout.activity_coupons:
                return ActivityCouponsBinding.bind(view, bindingComponent);
            case R.layout.activity_couponss:
                return ActivityCouponssBinding.bind(view, bindingComponent);
            case R.layout.activity_ddm_search:
                // DdmSearchBinding and DzfDetailBinding below drop the Activity prefix of
                // activity_ddm_search and activity_dzfdetail. The second also splits dzfdetail
                // into two words, so neither class name can be rebuilt from the layout name by
                // rule.
                return DdmSearchBinding.bind(view, bindingComponent);
            case R.layout.activity_dzfdetail:
                return DzfDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_editaddress:
                // EditAddressBinding, EditProductDescBinding and EditResellGoodsBinding all leave
                // out Activity and break the joined layout names into separate words. Going from
                // layout name to class, or back, needs this switch rather than the naming rule.
                return EditAddressBinding.bind(view, bindingComponent);
            case R.layout.activity_editproductdesc:
                return EditProductDescBinding.bind(view, bindingComponent);
            case R.layout.activity_editresellgoods:
                return EditResellGoodsBinding.bind(view, bindingComponent);
            case R.layout.activity_goods_detail:
                // activity_goods_detail and activity_goods_detail_add_shopcar are separate ids
                // with separate classes; GoodsDetailBinding is not reused for the longer layout.
                return GoodsDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_goods_detail_add_shopcar:
                return GoodsDetailAddShopcarBinding.bind(view, bindingComponent);
            case R.layout.activity_idle:
                return ActivityIdleBinding.bind(view, bindingComponent);
            case R.layout.activity_idle_search:
                return ActivityIdleSearchBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                // ActivityLoginBinding shows the plain round trip: the tag
                // "layout/activity_login_0" yields R.layout.activity_login, and that id lands here
                // with the caller's view.
                return ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_menu:
                return ActivityMenuBinding.bind(view, bindingComponent);
            case R.layout.activity_my_bedding:
                return ActivityMyBeddingBinding.bind(view, bindingComponent);
            case R.layout.activity_my_bedding_bill:
                return ActivityMyBeddingBillBinding.bind(view, bindingComponent);
            case R.layout.activity_my_bill:
                return ActivityMyBillBinding.bind(view, bindingComponent);
            case R.layout.activity_my_sell:
                return ActivityMySellBinding.bind(view, bindingComponent);
            case R.layout.activity_mywallet:
                return ActivityMywalletBinding.bind(view, bindingComponent);
            case R.layout.activity_order:
                return ActivityOrderBinding.bind(view, bindingComponent);
            case R.layout.activity_orderdetail:
                return OrderDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_orderlisting:
                return ActivityOrderlistingBinding.bind(view, bindingComponent);
            case R.layout.activity_pay:
                return ActivityPayBinding.bind(view, bindingComponent);
            case R.layout.activity_paypsw:
                return ActivityPaypswBinding.bind(view, bindingComponent);
            case R.layout.activity_paysuccess:
                return ActivityPaysuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_payvalidate:
                return ActivityPayvalidateBinding.bind(view, bindingComponent);
            case R.layout.activity_personalinfo:
                return ActivityPersonalinfoBinding.bind(view, bindingComponent);
            case R.layout.activity_promotion_search:
                return ActivityPromotionSearchBinding.bind(view, bindingComponent);
            case R.layout.activity_psw_setting_success:
                return ActivityPswSettingSuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_qrcode:
                return ActivityQrcodeBinding.bind(view, bindingComponent);
            case R.layout.activity_realname:
                return ActivityRealnameBinding.bind(view, bindingComponent);
            case R.layout.activity_rebate_bill_detail:
                return ActivityRebateBillDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_rebate_receivable:
                return ActivityRebateReceivableBinding.bind(view, bindingComponent);
            case R.layout.activity_rebatedetail:
                // activity_rebatedetail binds with RebateDetailBinding, while
                // activity_rebate_bill_detail, a few cases up, keeps its prefix as
                // ActivityRebateBillDetailBinding. The two are different layouts despite the
                // shared words.
                return RebateDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_receivable:
                // ReceivableBinding belongs to activity_receivable only.
                // activity_rebate_receivable and fragment_rebate_receivable have their own cases
                // and classes.
                return ReceivableBinding.bind(view, bindingComponent);
            case R.layout.activity_register:
                // From activity_register down, class names mix both forms. RegisterBinding,
                // ReleaseResellBinding, SaleBinding and WebBinding drop Activity, while
                // ActivitySetpswBinding, ActivityShopcarBinding and ActivityWithdrawDetailBinding
                // keep it. Each case has to be copied as written, not regenerated from the layout
                // name.
                return RegisterBinding.bind(view, bindingComponent);
            case R.layout.activity_releaseresell:
                return ReleaseResellBinding.bind(view, bindingComponent);
            case R.layout.activity_repayment:
                return RepaymentBinding.bind(view, bindingComponent);
            case R.layout.activity_repayment_fail:
                return RepaymentFailBinding.bind(view, bindingComponent);
            case R.layout.activity_repayment_success:
                return RepaymentSuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_resellgoods:
                // activity_resellgoods, activity_resellorder and activity_resellorderdetail bind
                // with ResellGoodsBinding, ResellOrderBinding and ResellOrderDetailBinding. The
                // classes split the joined layout names into words, and ResellOrderBinding is not
                // reused for the detail layout.
                return ResellGoodsBinding.bind(view, bindingComponent);
            case R.layout.activity_resellorder:
                return ResellOrderBinding.bind(view, bindingComponent);
            case R.layout.activity_resellorderdetail:
                return ResellOrderDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_sale:
                // SaleBinding, ScreenBinding, SearchBinding and SearchResellGoodsBinding each
                // serve one activity layout. SearchBinding belongs to activity_search only; the
                // other *_search layouts, such as activity_brand_search and activity_store_search,
                // have their own cases.
                return SaleBinding.bind(view, bindingComponent);
            case R.layout.activity_screen:
                return ScreenBinding.bind(view, bindingComponent);
            case R.layout.activity_search:
                return SearchBinding.bind(view, bindingComponent);
            case R.layout.activity_searchresellgoods:
                return SearchResellGoodsBinding.bind(view, bindingComponent);
            case R.layout.activity_sell_bill_detail:
                // SellBillDetailBinding and SellBillListBinding serve the activity layouts, while
                // the similarly named item_sell_bill_list further down uses
                // ItemSellBillListBinding. The list activity and the list item are two different
                // ids.
                return SellBillDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_sell_bill_list:
                return SellBillListBinding.bind(view, bindingComponent);
            case R.layout.activity_setpsw:
                return ActivitySetpswBinding.bind(view, bindingComponent);
            case R.layout.activity_setting:
                return ActivitySettingBinding.bind(view, bindingComponent);
            case R.layout.activity_shopcar:
                return ActivityShopcarBinding.bind(view, bindingComponent);
            case R.layout.activity_shopnum:
                return ActivityShopnumBinding.bind(view, bindingComponent);
            case R.layout.activity_store:
                return ActivityStoreBinding.bind(view, bindingComponent);
            case R.layout.activity_store_search:
                return ActivityStoreSearchBinding.bind(view, bindingComponent);
            case R.layout.activity_supplier:
                return ActivitySupplierBinding.bind(view, bindingComponent);
            case R.layout.activity_supplierdetail:
                // SupplierDetailBinding drops Activity, although ActivitySupplierBinding two cases
                // up keeps it. fragment_supplier has a third class, FragmentSupplierBinding.
                return SupplierDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_supportbank:
                return SupportBankBinding.bind(view, bindingComponent);
            case R.layout.activity_test:
                return TestBinding.bind(view, bindingComponent);
            case R.layout.activity_transfer_accounts:
                return TransferAccountsBinding.bind(view, bindingComponent);
            case R.layout.activity_transsferinfo:
                return TransferInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_unsettle_order:
                return UnsettleOrderBinding.bind(view, bindingComponent);
            case R.layout.activity_web:
                return WebBinding.bind(view, bindingComponent);
            case R.layout.activity_whitdrawalrecord:
                return WithdrawalRecordBinding.bind(view, bindingComponent);
            case R.layout.activity_withdrawal:
                // WithdrawalRecordBinding, WithdrawalBinding and ActivityWithdrawDetailBinding
                // serve three neighbouring layouts with three naming forms. Only the last keeps
                // Activity, and it splits withdrawdetail into Withdraw and Detail.
                return WithdrawalBinding.bind(view, bindingComponent);
            case R.layout.activity_withdrawdetail:
                return ActivityWithdrawDetailBinding.bind(view, bindingComponent);
            // common_header is bound like any other layout here. The switch has no separate
            // handling for headers, dialogs, fragments, includes or list items.
            case R.layout.common_header:
                return CommonHeaderBinding.bind(view, bindingComponent);
            case R.layout.dialog_confirm_order_delivery_type:
                // The three dialog_confirm_order_* layouts follow the default naming.
                // DialogConfirmOrderDeliveryTypeBinding, DialogConfirmOrderPayTypeBinding and
                // DialogConfirmOrderTradeTypeBinding can each be read off its layout name.
                return DialogConfirmOrderDeliveryTypeBinding.bind(view, bindingComponent);
            case R.layout.dialog_confirm_order_pay_type:
                return DialogConfirmOrderPayTypeBinding.bind(view, bindingComponent);
            case R.layout.dialog_confirm_order_trade_type:
                return DialogConfirmOrderTradeTypeBinding.bind(view, bindingComponent);
            case R.layout.fragment_account_detail_list:
                // Every fragment_* case here follows the default naming: Fragment, plus the
                // capitalised parts, plus Binding. For example, fragment_account_detail_list maps
                // to FragmentAccountDetailListBinding.
                return FragmentAccountDetailListBinding.bind(view, bindingComponent);
            case R.layout.fragment_coupons:
                return FragmentCouponsBinding.bind(view, bindingComponent);
            case R.layout.fragment_home:
                return FragmentHomeBinding.bind(view, bindingComponent);
            case R.layout.fragment_me:
                return FragmentMeBinding.bind(view, bindingComponent);
            case R.layout.fragment_my_bill:
                return FragmentMyBillBinding.bind(view, bindingComponent);
            case R.layout.fragment_order:
                return FragmentOrderBinding.bind(view, bindingComponent);
            case R.layout.fragment_rebate_receivable:
                return FragmentRebateReceivableBinding.bind(view, bindingComponent);
            case R.layout.fragment_shop:
                return FragmentShopBinding.bind(view, bindingComponent);
            case R.layout.fragment_shopcar:
                return FragmentShopcarBinding.bind(view, bindingComponent);
            case R.layout.fragment_sort:
                return FragmentSortBinding.bind(view, bindingComponent);
            case R.layout.fragment_supplier:
                return FragmentSupplierBinding.bind(view, bindingComponent);
            case R.layout.include_bill_tab_page:
                // Both include_* layouts keep their Include prefix, as in
                // IncludeBillTabPageBinding and IncludeGoodsDetailBinding, so they too follow the
                // default naming.
                return IncludeBillTabPageBinding.bind(view, bindingComponent);
            case R.layout.include_goods_detail:
                return IncludeGoodsDetailBinding.bind(view, bindingComponent);
            // Included layouts such as include_pay_type have their own id and case. A view
            // inflated from one of them binds with its own class, not with the binding of the
            // layout that includes it.
            case R.layout.include_pay_type:
                return IncludePayTypeBinding.bind(view, bindingComponent);
            case R.layout.item_account_all_bill:
                // ItemAccountAllBillBinding and ItemAllBillBinding serve item_account_all_bill and
                // item_all_bill, and activity_all_bill uses ActivityAllBillBinding. Three
                // different classes share the all_bill words.
                return ItemAccountAllBillBinding.bind(view, bindingComponent);
            case R.layout.item_account_detail_list:
                return ItemAccountDetailListBinding.bind(view, bindingComponent);
            case R.layout.item_aftergoodslist:
                return ItemAftergoodslistBinding.bind(view, bindingComponent);
            case R.layout.item_all_bill:
                return ItemAllBillBinding.bind(view, bindingComponent);
            case R.layout.item_confirm_orde_goods:
                // ItemConfirmOrdeGoodsBinding keeps the "Orde" spelling of
                // item_confirm_orde_goods, while the four neighbouring item_confirm_order_*
                // layouts bind with classes spelled "Order". A search for "ConfirmOrder" alone
                // misses this one.
                return ItemConfirmOrdeGoodsBinding.bind(view, bindingComponent);
            case R.layout.item_confirm_order_address:
                return ItemConfirmOrderAddressBinding.bind(view, bindingComponent);
            case R.layout.item_confirm_order_order_settle:
                return ItemConfirmOrderOrderSettleBinding.bind(view, bindingComponent);
            case R.layout.item_confirm_order_order_title:
                return ItemConfirmOrderOrderTitleBinding.bind(view, bindingComponent);
            case R.layout.item_confirm_order_unit_settle:
                return ItemConfirmOrderUnitSettleBinding.bind(view, bindingComponent);
            case R.layout.item_confirmlisting:
                return ItemConfirmlistingBinding.bind(view, bindingComponent);
            case R.layout.item_delivery_time:
                return ItemDeliveryTimeBinding.bind(view, bindingComponent);
            case R.layout.item_dfkdetailbottomview:
                return ItemDfkdetailbottomviewBinding.bind(view, bindingComponent);
            case R.layout.item_dfkdetailtopview:
                return ItemDfkdetailtopviewBinding.bind(view, bindingComponent);
            // item_dfkorderdetailcontent binds with DfkOrderDetailContentBinding, whose name drops
            // the "item" prefix and reorders the words.
            case R.layout.item_dfkorderdetailcontent:
                return DfkOrderDetailContentBinding.bind(view, bindingComponent);
            case R.layout.item_home_estore_info:
                // The three item_home_* layouts bind with HomeEstoreInfoBinding,
                // HomeRecommendBinding and HomeRecommendTitleBinding. These drop the Item prefix
                // that most item_* classes here keep.
                return HomeEstoreInfoBinding.bind(view, bindingComponent);
            case R.layout.item_home_recommend:
                return HomeRecommendBinding.bind(view, bindingComponent);
            case R.layout.item_home_recommend_title:
                return HomeRecommendTitleBinding.bind(view, bindingComponent);
            case R.layout.item_idle_list:
                // IdleListBinding drops Item too. item_idle_list, pop_idle_filter, activity_idle
                // and activity_idle_search are four ids with four classes: IdleListBinding,
                // PopIdleFilterBinding, ActivityIdleBinding and ActivityIdleSearchBinding.
                return IdleListBinding.bind(view, bindingComponent);
            // item_my_bill and item_mybill are two distinct layouts, and their class names cross
            // over: item_my_bill binds with MyBillBinding and item_mybill with MyBillItemBinding.
            // Swapping these two cases would hand each view the other layout's binding class.
            case R.layout.item_my_bill:
                return MyBillBinding.bind(view, bindingComponent);
            case R.layout.item_mybill:
                return MyBillItemBinding.bind(view, bindingComponent);
            case R.layout.item_mysell_supplier_info:
                // MysellSupplierInfoBinding and OftenBuyBinding, below, are two more item_*
                // layouts whose classes omit Item. The item_* cases from item_orderdetail_goods
                // onward keep it.
                return MysellSupplierInfoBinding.bind(view, bindingComponent);
            case R.layout.item_often_buy:
                return OftenBuyBinding.bind(view, bindingComponent);
            case R.layout.item_orderdetail_goods:
                return ItemOrderdetailGoodsBinding.bind(view, bindingComponent);
            case R.layout.item_rebate_receivable_list:
                return ItemRebateReceivableListBinding.bind(view, bindingComponent);
            case R.layout.item_screen_title:
                return ItemScreenTitleBinding.bind(view, bindingComponent);
            case R.layout.item_sell_bill_list:
                return ItemSellBillListBinding.bind(view, bindingComponent);
            case R.layout.item_unsettle_order:
                return ItemUnsettleOrderBinding.bind(view, bindingComponent);
            case R.layout.pop_idle_filter:
                // The last five cases cover layouts with pop_, sort_ and view_ prefixes, all bound
                // under the default naming. For example, sort_gridview maps to SortGridviewBinding
                // and view_carpop to ViewCarpopBinding.
                return PopIdleFilterBinding.bind(view, bindingComponent);
            case R.layout.sort_gridview:
                return SortGridviewBinding.bind(view, bindingComponent);
            case R.layout.sort_listview:
                return SortListviewBinding.bind(view, bindingComponent);
            case R.layout.view_car:
                return ViewCarBinding.bind(view, bindingComponent);
            case R.layout.view_carpop:
                // As in getLayoutId, every case returns, so there is no break and no fall-through.
                // A new case written without its return would run on into the next case's bind
                // call.
                return ViewCarpopBinding.bind(view, bindingComponent);
        }
        // Any id not listed above returns null rather than throwing. This includes 0 from the
        // String lookup and layouts that have no binding class. Callers must check the result
        // before use.
        return null;
    }

    /**
     * Always returns null, for every id and any number of views, so a layout bound from several
     * root views gets no binding here. Callers must be ready for null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Neither parameter is read, so a null array, an empty one or one holding nulls all
        // produce the same null without an exception, whatever layoutId is passed.
        return null;
    }

    // The layouts declare no binding variables, so there is no BR id to name.
    String convertBrIdToString(int id) {
        // Returns null for every id, 0 and negative values included, without consulting any table.
        // A caller that formats the result into a message with string concatenation gets the text
        // "null" rather than a field name.
        return null;
    }
}
