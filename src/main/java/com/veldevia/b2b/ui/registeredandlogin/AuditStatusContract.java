/*
 * Pairs the audit status screen with its presenter: the presenter loads a record by buyer id and
 * hands it back through showAuditStatus.
 */
package com.veldevia.b2b.ui.registeredandlogin;

import com.veldevia.b2b.bean.AuditStatusInfo;
import com.veldevia.base.base.MvpView;

/**
 * 审核状态
 */
public class AuditStatusContract {
    interface View2 extends MvpView {
        void showAuditStatus(AuditStatusInfo statusInfo);
    }

    interface Presenter extends com.veldevia.base.base.Presenter<View2> {
        void loadAuditStatus(String buyerId);
    }
}
