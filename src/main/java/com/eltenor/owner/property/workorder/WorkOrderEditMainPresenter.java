/*
 * Drives the work-order edit screen with three separate requests. Each one reads ids from the
 * signed-in user and reports to the view. loadHouseList asks HomeApi for the user's unpaid fees
 * and passes their jobFee list to showUnpaidFees. loadUnpaidFees asks HouseApi for the unit's
 * houses and passes them to showHouseList. submitWorkOrder fetches the job-open data from HomeApi,
 * reverses its gg list and shows it. The two repositories are shared instances taken in the
 * constructor, and each request method and callback checks the view field before using it.
 */
package com.eltenor.owner.property.workorder;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HomeApi;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.UnpaidFeeBean;
import com.eltenor.owner.bean.WorkOrderEditData;
import com.eltenor.owner.bean.WorkOrderService;
import com.eltenor.owner.module.property.contract.workOrder.WorkOrderEditMainContract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorkOrderEditMainPresenter implements WorkOrderEditMainContract.Presenter {

    private WorkOrderEditMainContract.View view;

    private HomeApi workOrderRepository;
    private HouseApi houseRepository;

    public WorkOrderEditMainPresenter(WorkOrderEditMainContract.View view) {
        this.view = view;
        workOrderRepository = HomeApi.getInstance();
        houseRepository = HouseApi.getInstance();
    }

    @Override
    public void loadHouseList() {
        if (view == null) {
            return;
        }
        User temp = UserManager.getInstance().getUser();
        // Without a signed-in user the request is skipped and the view gets no message.
        if (temp == null) {
            return;
        }

        Long ruid = temp.getRuid();
        workOrderRepository.getUnpaidFee(ruid, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                // A failure leaves the view as it is; this callback only guards against a missing
                // view.
                if (view == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(result);
                // A null bean goes to onError, which shows nothing for this request.
                if (responseBean == null) {
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    UnpaidFeeBean.Data data =
                            JSON.parseObject(responseBean.getData(), UnpaidFeeBean.Data.class);
                    // If the data parses to null, the view receives this empty list; otherwise it
                    // receives data.jobFee as it is.
                    List handles = new ArrayList<>();
                    handles = data != null ? data.jobFee : handles;
                    view.showUnpaidFees(handles);
                }
            }
        });
    }

    @Override
    public void loadUnpaidFees() {
        if (view == null) {
            return;
        }
        User temp = UserManager.getInstance().getUser();
        if (temp == null) {
            return;
        }
        // The progress opened here is closed on every path below: in onError, including the
        // null-bean case, and after either branch of onSuccess.
        view.onShowProgress(view.getViewContext().getString(R.string.geting));

        Long punitId = temp.getPunitId();
        Long ruid = temp.getRuid();
        // getHouseList takes punitId first, then ruid.
        houseRepository.getHouseList(punitId, ruid, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.showMessage("");
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(result);
                if (responseBean == null) {
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    List<PunitHouse> houses =
                            JSON.parseArray(responseBean.getData(), PunitHouse.class);
                    view.showHouseList(houses);
                } else {
                    // An unsuccessful response shows the server's message in place of the list;
                    // progress is hidden in both cases.
                    view.showMessage(responseBean.getMessage());
                }
                view.onHideProgress();
            }
        });
    }

    @Override
    public void submitWorkOrder() {
        if (view == null) {
            return;
        }
        User temp = UserManager.getInstance().getUser();
        if (temp == null) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.geting));

        Long punitId = temp.getPunitId();
        // The fetched data depends only on the user's punitId.
        workOrderRepository.getJobOpens(punitId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.onHideProgress();
                view.showWorkOrderError(e != null ? e.getMessage()
                        : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(result);
                // When no bean can be built, onError(null) hides progress and shows the
                // get_failure text.
                if (responseBean == null) {
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    WorkOrderEditData workOrderConditionData =
                            JSON.parseObject(responseBean.getData(), WorkOrderEditData.class);
                    // fastjson's parseObject returns null for a null or empty data field, and that
                    // case is reported like a failed request.
                    if (workOrderConditionData == null) {
                        onError(null);
                        return;
                    }

                    // Only a non-empty gg list is touched. Collections.reverse works in place, so
                    // [a, b, c] becomes [c, b, a], and setGgList stores the same list back.
                    if (CollectionUtils.isNotEmpty(workOrderConditionData.getGgList())) {
                        List<WorkOrderService> ggList =
                                workOrderConditionData.getGgList();
                        Collections.reverse(ggList); // 反转排序
                        workOrderConditionData.setGgList(ggList);
                    }

                    view.showWorkOrderData(workOrderConditionData);
                } else {
                    // On a server-reported failure the message goes to the view and the progress
                    // dialog is closed.
                    view.showWorkOrderError(responseBean.getMessage());
                    view.onHideProgress();
                }

            }
        });
    }

}
