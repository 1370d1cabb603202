/*
 * Loads one page of house-life items for the logged-in user and a given id, trims each item's
 * tags, and shows the list. requestLifeList calls HouseApi.getPLifeList with the user's ruid,
 * punit id, the id and the page. On success the callback parses the data into HouseLife objects
 * and passes them through limitTags before the view sees them. Failures all end in the callback's
 * onError. onDestroy clears the view, and each callback checks it first.
 */
package com.eltenor.owner.h.x.a.life;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.HouseLife;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.property.contract.life.LifeListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class LifeListPresenter implements LifeListContract.Presenter {
    private LifeListContract.View view;
    private HouseApi model;

    public LifeListPresenter(LifeListContract.View view) {
        this.view = view;
        this.model = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    /**
     * Changes the items in place: any tag list longer than maxTagCount is cut to its first three
     * entries, and null or empty input is returned unchanged. Example: with maxTagCount 3, tags
     * [a, b, c, d, e] become [a, b, c], while a list of exactly three is left alone.
     */
    private List<HouseLife> limitTags(List<HouseLife> houseLives, int maxTagCount) {
        if (houseLives == null || houseLives.isEmpty()) {
            return houseLives;
        }
        for (HouseLife life : houseLives) {
            if (life.getTagList() != null && life.getTagList().size() > maxTagCount) {
                // subList returns a view backed by the original list rather than a separate list.
                life.setTagList(life.getTagList().subList(0, 3));
            }
        }
        return houseLives;
    }
    @Override
    public void requestLifeList(final boolean showProgress, int id, int page) {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // Without a user no request is sent, and the view gets a fixed failure text.
            this.view.showError("请求失败");
            return;
        }
        Long ruid = user.getPunitId();
        Long suid = user.getRuid();
        if (showProgress) {
            this.view.hideLoading();
        }
        this.model.getPLifeList(suid, ruid, id, page, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (LifeListPresenter.this.view == null) {
                    return;
                }
                // A null exception, such as the one onSuccess passes for an unreadable body, shows
                // the get_failure string resource.
                LifeListPresenter.this.view.showError(e != null ? e.getMessage() : LifeListPresenter.this.view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String responseBean) {
                if (LifeListPresenter.this.view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(responseBean);
                if (bean == null) {
                    onError(null);
                    return;
                }
                if (bean.isSuccess()) {
                    List<HouseLife> lifes = JSON.parseArray(bean.getData(), HouseLife.class);
                    // limitTags returns a null or empty list as it came, so no check is needed
                    // before this call.
                    lifes=limitTags(lifes,3);
                    LifeListPresenter.this.view.showLifeList(lifes);
                    if (showProgress) {
                        LifeListPresenter.this.view.showLoading();
                    }
                } else {
                    // The server's message is wrapped so onError displays it as the error text.
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }
}
