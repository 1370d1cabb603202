/*
 * Presenter–view pair for creating an article entry: the presenter loads houses and submits the
 * form, and the view receives the house list, plain messages, and titled success or failure
 * results.
 */
package com.eltenor.owner.module.article.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.ArticleItem;
import com.eltenor.owner.base.bean.entity.house.House;

import java.io.File;
import java.util.Date;
import java.util.List;

public interface ArticleAddContract {

    interface Presenter extends BasePresenter {
        void loadHouses();
        /**
         * Takes the whole form in one call; images travel as local File objects next to the item
         * list.
         */
        void submitArticle(Date date, int checkType, String remark, List<ArticleItem> items, List<File> images);
    }

    interface View extends BaseView {
        void showHouses(List<House> houses);
        void showSubmitSuccess(String title, String message);
        void showSubmitError(String title, String message);
        void showMessage(String message);
    }
}
