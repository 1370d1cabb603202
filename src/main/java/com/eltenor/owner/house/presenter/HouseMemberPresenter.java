/*
 * Loads the members of one house and splits them for the view. The entry whose mobile matches the
 * logged-in user's is passed on by itself, and the others keep their server order in a second
 * list. The request is bound to the view's lifecycle owner via RxLife.toMain. The view reference,
 * cleared by onDestroy, is checked before each callback touches it.
 */
package com.eltenor.owner.house.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.api.HouseApi;
import com.eltenor.owner.module.house2.contract.HouseMemberContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HouseMemberPresenter implements HouseMemberContract.Presenter {

    private HouseMemberContract.View view;

    public HouseMemberPresenter(HouseMemberContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void loadMembers(final boolean showLoading, final Long punitId, final Long buId, final Long burId) {
        if (view == null) return;
        // Only punitId and burId are sent to the server. buId is used only to stamp the returned
        // members.
        HouseApi.getHouseMemberList(view.getLifecycleOwner(), punitId, burId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        if (null != view && showLoading) {
                            view.showEmptyMembers();
                        }
                    }
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(new Consumer<List<HouseMember>>() {
                    @Override
                    public void accept(List<HouseMember> houseMembers) throws Throwable {
                        if (view == null) return;
                        // Stays null when the reply is empty or no mobile matches, and the view
                        // then receives null for this entry.
                        HouseMember myMember = null;
                        List<HouseMember> members = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(houseMembers)) {
                            final String mobile = UserManager.getInstance().getMobile();

                            // the logged-in user's own entry is reported apart from the others
                            for (HouseMember houseMember : houseMembers) {
                                // Each member is stamped with the ids used for the request. They
                                // are set here rather than read from the reply.
                                houseMember.setPunitId(punitId);
                                houseMember.setBuId(buId);
                                houseMember.setBurId(burId);
                                // If several entries share the user's mobile, the last one becomes
                                // myMember. The earlier matches are left out of both myMember and
                                // the members list.
                                if (StringUtils2.equals(houseMember.getMobile(), mobile)) {
                                    myMember = houseMember;
                                } else {
                                    members.add(houseMember);
                                }
                            }
                        }
                        // Called even for an empty or null reply, in which case the view gets null
                        // and an empty list.
                        view.showMemberDetail(myMember, members);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if (null == view) return;
                        final int code = ApiErrors.getCode(throwable);
                        final String msg = ApiErrors.getMessage(throwable);
                        view.showMemberError(String.valueOf(code), msg);
                    }
                });
    }
}
