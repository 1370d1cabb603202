/*
 * Lists the user's residential units and switches the current one. loadCmuList posts to the
 * house-list endpoint and shows the list with repeated unit ids removed. loadPunits posts the
 * chosen unit id to the current-unit endpoint and, on ecode "0", stores the returned unit key
 * before telling the view. switchCmu only rewrites the locally stored user from a Punit and sends
 * no request. The logged-in user from UserManager gates the requests, and changes to it are saved
 * through the UserService found by ARouter path.
 */
package com.eltenor.owner.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.Punit;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.CommonBean;
import com.eltenor.owner.bean.PunitListBean;
import com.eltenor.owner.module.house.contract.SwitchCMUContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.meltevel.community.common.dialog.PopTipHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwitchCMUPresenter  implements SwitchCMUContact.Presenter {
	private static String TAG = SwitchCMUPresenter.class.getSimpleName();

	private Context context;
	private SwitchCMUContact.View view;

	public SwitchCMUPresenter(Activity context, SwitchCMUContact.View view) {
		this.context = context;
		this.view = view;
	}

	/**
	 * Keeps the first entry for each punit id and removes later ones in place, returning the same
	 * list. The inner loop runs from the end, so a removal never shifts an index still to be
	 * checked. For example, ids [5, 7, 5, 5] lose index 3, then index 2, leaving [5, 7].
	 */
	private List<Punit> removeDuplicatePunits(List<Punit> punits) {
		for(int i = 0 ; i < punits.size() ; i++){
			for(int j = punits.size()-1 ; j > i ; j--){
				if( punits.get(i).getPunitId() ==punits.get(j).getPunitId() ){
					punits.remove(j);
				}
			}
		}
		return punits;
	}

	@Override
	public void switchCmu(Punit mPunit) {
		User user = UserManager.getInstance().getUser();
		if (user != null) {
			// Marks the user as owning a house and copies the id, name, address and key from the
			// chosen unit before saving.
			user.setIsHasHouse(1);
			user.setPunitId(mPunit.getPunitId());
			user.setPunitName(mPunit.getName());
			user.setPunitAddress(mPunit.getAddress());
			user.setPunitKey(mPunit.getUnitKey());
			((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
		}
	}

	@Override
	public void loadPunits(Long punitId) {
		User user = UserManager.getInstance().getUser();
		if (user == null) return;
		Map<String, String> dataMap = new HashMap<>();
		dataMap.put("punitId", String.valueOf(punitId));
		String param = JsonUtils.toJson(dataMap).toString();

		ApiClient.getInstance().postJson(ApiPaths.UPDATE_CUR_PUNIT, param, new StringHttpResultCallback() {
			@Override
			public void onError(Exception e) {
				DebugLog.logWarnTag(TAG, "---> upload current CMU onFailure ");
				// A null exception gets a fixed fallback text instead of its message.
				view.showLoadError(e!=null ? e.getMessage() : "切换失败");
			}

			@Override
			public void onSuccess(String s) {
				DebugLog.logWarnTag(TAG, "---> upload current CMU response:" + s);
				CommonBean cb = GsonUtils.fromJson2(s, CommonBean.class);
				if ("0".equals(cb.ecode)) {
					// The key is saved before the view is notified, so the view already sees the
					// updated user.
					saveUnitKey(cb);
					view.onSwitchSuccess(cb);
				}else {
					view.showLoadError("切换失败");
				}
			}
		});
	}

	@Override
	public void loadCmuList() {
		User user = UserManager.getInstance().getUser();
		if (user == null) return;
		Map<String, String> dataMap = new HashMap<>();
		// punitId is sent as an empty string rather than a unit id.
		dataMap.put("punitId", "");
		String param = JsonUtils.toJson(dataMap).toString();

		ApiClient.getInstance().postJson(ApiPaths.HOUSE_LIST, param, new StringHttpResultCallback() {
			@Override
			public void onError(Exception e) {
				PopTipHelper.showPopTipRes(R.string.txt_getHouseList_failure);
				DebugLog.logErrorTag(TAG, "---> getHouseList onFailure ");
			}

			@Override
			public void onSuccess(String string) {
				DebugLog.logErrorTag(TAG, "---> getHouseList response:" + string);
				PunitListBean pl = GsonUtils.fromJson2(string, PunitListBean.class);
				if ("0".equals(pl.getEcode())) {
					view.showPunits(removeDuplicatePunits(pl.getData()));
				} else {
					view.showSwitchError(pl.msg);
				}
			}
		});
	}

	/**
	 * Sets only the unit key from a successful current-unit response, unlike switchCmu, and does
	 * nothing when no user is logged in. cb.data must be present.
	 */
	public void saveUnitKey(CommonBean cb){
		User user = UserManager.getInstance().getUser();
		if (user != null) {
			user.setPunitKey(cb.data.unitKey);
			((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
		}
	}
}
