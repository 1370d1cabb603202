/*
 * Loads one page of house events for the logged-in user and passes the parsed list to the view.
 * requestEventList reads the user from UserManager and calls HouseApi with the user's ruid, punit
 * id and the page. The anonymous callback parses the data into HouseEvent objects or sends every
 * failure through its own onError. The view is the only shared state: onDestroy clears it, and
 * each callback checks it first, so a reply that arrives after destruction is dropped.
 */
package com.eltenor.owner.h.x.a.event;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.house.HouseEvent;
import com.eltenor.owner.module.property.contract.event.EventListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class EventListPresenter implements EventListContract.Presenter {
    /**
     * Set to null by onDestroy, so every use below comes after a null check.
     */
    private EventListContract.View view;
    private HouseApi model;

    public EventListPresenter(EventListContract.View view) {
        this.view = view;
        this.model = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void requestEventList(final boolean showProgress, int page) {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        // With no logged-in user no request is sent, and the view gets a fixed failure text
        // instead.
        if (user == null) {
            this.view.showEventListError("请求失败");
            return;
        }
        Long ruid = user.getPunitId();
        Long suid = user.getRuid();
        if (showProgress) {
            this.view.hideLoading();
        }
        this.model.getPunitActList(suid, ruid, page, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (EventListPresenter.this.view == null) {
                    return;
                }
                // A null exception, which onSuccess passes when the body cannot be read, falls
                // back to the get_failure string resource.
                EventListPresenter.this.view.showEventListError(e != null ? e.getMessage() : EventListPresenter.this.view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String responseBean) {
                if (EventListPresenter.this.view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(responseBean);
                if (bean == null) {
                    // Reuses the error path, so an unreadable body shows the same fallback text as
                    // a null exception.
                    onError(null);
                    return;
                }
                if (bean.isSuccess()) {
                    List<HouseEvent> events = JSON.parseArray(bean.getData(), HouseEvent.class);
                    EventListPresenter.this.view.showEventList(events);
                    if (showProgress) {
                        EventListPresenter.this.view.showLoading();
                    }
                } else {
                    // The server's message becomes the exception message, so the view shows it
                    // unchanged.
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }
}
