/*
 * Pairs the main screen view with a presenter that loads and switches houses and converts
 * distribution links. The conversion calls pair with view callbacks: loadConvertType is answered
 * by showConvertType, a convert by channel or for an AlibcUserInfo user by showConvertLink or
 * showConvertError, and the share dialog is closed through hideShareDialog.
 */
package com.eltenor.owner.module.main.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.bean.em.distrib.DistribChannel;
import com.eltenor.owner.base.bean.entity.distrib.AlibcUserInfo;
import com.eltenor.owner.base.bean.entity.distrib.DistribConvertLink;
import com.eltenor.owner.base.bean.entity.distrib.DistribConvertType;

import java.util.List;

public interface MainContract {

    interface View extends BaseView {

        void showHouseList(List<PunitHouse> houseBOList);

        void showPageIndex(int index);

        /**
         * numIid travels with the message, the same key the convert calls take.
         */
        void showShareDialog(DistribChannel distribChannel, String message, String numIid);

        void hideShareDialog();

        void showConvertError(String resultCode, String resultMsg);

        void showConvertLink(DistribChannel distribChannel, DistribConvertLink distribConvertLink);

        void showConvertType(DistribConvertType distribConvertType, String numIid);
    }

    interface Presenter extends BasePresenter {

        void refreshDistribData();

        void loadDistribInfo();

        void loadHouseList();

        void switchHouseTab(int position);

        void loadConvertType(String numIid);

        void convertDistribLinkByChannel(DistribChannel distribChannel, String numIid);

        void shareDistribLink();

        void cancelDistribConvert();

        /**
         * These three house loads take a boxed Long id, so a caller can pass null.
         */
        void loadHouseById(Long houseId);

        void loadHouseDetail(Long houseId);

        void loadHousePunitInfo(Long houseId);

        void loadAlibcUserInfo();

        void convertDistribLinkForUser(DistribChannel distribChannel, String numIid, AlibcUserInfo alibcUserInfo);
    }
}
