/*
 * Presenter that loads which member profile fields a unit requires and passes them to the view as
 * a string array. loadRequiredInfo shows progress, calls PeopleRepository.getRequiredFields, and
 * on success splits the pipe-separated data. Errors and unsuccessful responses go to showMessage,
 * and progress is hidden in every outcome. onDestroy nulls the view so late callbacks are ignored.
 */
package com.eltenor.owner.member.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.module.common.contract.MemberInfoRequiredContract;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 成员资料项管理
 */
public class MemberInfoRequiredPresenter implements MemberInfoRequiredContract.Presenter {

    private MemberInfoRequiredContract.View view;
    private PeopleRepository repository;

    public MemberInfoRequiredPresenter(MemberInfoRequiredContract.View view) {
        this.view = view;
        repository = PeopleRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadRequiredInfo(Long punitId) {
        if (view == null){
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.geting));
        repository.getRequiredFields(punitId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }

                view.showMessage(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String json) {
                if (view == null) {
                    return;
                }
                final ResponseBean response = ResponseBean.get(json);
                if (response == null) {
                    onError(null);
                    return;
                }

                if (response.isSuccess()) {
                    String data = response.getData();
                    // Starts as an empty array, so the view receives zero fields rather than null
                    // when the data is empty.
                    String[] data2=new String[0];
                    // 返回数据以 | 分隔
                    if (!StringUtils2.isEmpty(data)) {
                        // The pipe is escaped because split takes a regex; for example
                        // "name|idCard|mobile" gives three entries, and split drops trailing empty
                        // entries such as the one after "a|b|".
                        data2 = data.split("\\|");
                    }
                    view.showRequiredFields(data2);
                } else {
                    view.showMessage(response.getMessage());
                }
                view.onHideProgress();
            }
        });
    }


}
