/*
 * Pairs the view and presenter for the resale-publish screen. loadResellInfo answers through
 * showResellInfo, and a successful publishResell answers through onPublishResult.
 */
package com.veldevia.b2b.ui.me.resell.resellgoods;

import com.veldevia.b2b.bean.ReleaseResellInfo;
import com.veldevia.base.base.MvpView;
import com.veldevia.base.base.Presenter;

/**
 * 发布甩卖MVP接口
 **/

public class ReleaseResellContract {
    interface ReleaseResellView extends MvpView {
        void showResellInfo(ReleaseResellInfo data);

        void onPublishResult(boolean success, String resaleNum, String minimum, String favorablePrice, String favorableCount);
    }

    interface ReleaseResellPresenterContract extends Presenter<ReleaseResellView> {
        void loadResellInfo(String buyerId, String productId);

        /**
         * editMode decides whether the offer is created or updated.
         */
        void publishResell(String buyerId, String pastDate, String productDesc, String resaleNum, String productId, String accountId,
                           int areaCode, String minimum, String price, String agentChannelId, String freight, String resellType,
                           String snapshotId, boolean editMode);
    }
}
