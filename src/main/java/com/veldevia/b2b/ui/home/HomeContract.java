/*
 * Declares the home screen's MVP contract: a presenter type bound to HomeView, and the three
 * callbacks that deliver store info, recommended goods and banners to that view.
 */
package com.veldevia.b2b.ui.home;

import com.veldevia.b2b.bean.BannerBean;
import com.veldevia.b2b.bean.PersonalInfo;
import com.veldevia.b2b.bean.RecommendGoodsBean;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

import java.util.List;

public class HomeContract {

    interface HomePresenter extends Presenter<HomeView> {}

    interface HomeView extends MvpView {
        void showPersonalInfo(PersonalInfo info);

        void showRecommendGoods(List<RecommendGoodsBean> list);

        void showBanners(List<BannerBean.DataListBean> banners);
    }
}
