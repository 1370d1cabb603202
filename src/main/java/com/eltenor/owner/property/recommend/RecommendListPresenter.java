/*
 * Loads one page of recommendations for the signed-in user's unit and gives the view either the
 * parsed list or an error text. The constructor stores the view and takes the shared HouseApi
 * instance. requestRecommendList reads the punit and ruid ids from the user and passes them to
 * getPunitRecomList, whose callback parses the response. onDestroy clears the view, and each entry
 * point and callback checks for null first, so a response that arrives after teardown is dropped.
 */
package com.eltenor.owner.property.recommend;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.house.HouseRecommend;
import com.eltenor.owner.module.property.contract.recommend.RecommendListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class RecommendListPresenter implements RecommendListContract.Presenter {

    private RecommendListContract.View view;

    private HouseApi repository;

    public RecommendListPresenter(RecommendListContract.View view) {
        this.view = view;
        repository = HouseApi.getInstance();
    }

    @Override
    public void requestRecommendList(boolean showProgress, int page) {
        // Once onDestroy has run there is no view to report to.
        if (view == null) {
            return;
        }
        User temp = UserManager.getInstance().getUser();
        // With no signed-in user there are no ids to send, so no request is made and the view gets
        // an error text at once.
        if (temp == null) {
            view.showRecommendListError("请求失败");
            return;
        }

        Long punitId = temp.getPunitId();
        Long ruid = temp.getRuid();
        if (showProgress) {
            view.showLoading();
        }

        repository.getPunitRecomList(ruid, punitId, page, new StringHttpResultCallback() {

            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                // A null exception comes from onSuccess when no bean could be built; the text then
                // falls back to the get_failure string resource.
                view.showRecommendListError(e != null ? e.getMessage()
                        : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                // A null bean is treated as a failure with no message and sent through
                // onError(null).
                ResponseBean responseBean = ResponseBean.get(result);
                if (responseBean == null) {
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    // The data field is parsed as a JSON array of HouseRecommend; hideLoading runs
                    // after the list is shown, and only if showProgress made this call show it.
                    List<HouseRecommend> recommendList =
                            JSON.parseArray(responseBean.getData(), HouseRecommend.class);
                    view.showRecommendList(recommendList);
                    if (showProgress) {
                        view.hideLoading();
                    }
                    return;
                }
                // A readable response flagged as unsuccessful reports the server's message through
                // the same error path.
                onError(new Exception(responseBean.getMessage()));
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
