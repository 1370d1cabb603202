/*
 * Pairs a view and a presenter for an article release screen. The presenter loads the user's
 * houses and submits the delivery date, logistics company, comments, items and image files. The
 * view receives the houses, load or upload errors, and the upload result string.
 */
package com.eltenor.owner.module.article.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.ArticleItem;
import com.eltenor.owner.bean.House;

import java.io.File;
import java.util.Date;
import java.util.List;

public interface Article2Contract {
    interface View extends BaseView {
        void showHouses(List<House> houseList);

        void showLoadError(String errorCode, String errorMessage);

        void showUploadError(String errorCode, String errorMessage);

        void showUploadResult(String url);
    }

    interface Presenter extends BasePresenter {
        void loadHouses();

        void submitArticle(Date deliverDate, int logisticsCompanyId, String comments, List<ArticleItem> itemList, List<File> imageList);
    }
}
