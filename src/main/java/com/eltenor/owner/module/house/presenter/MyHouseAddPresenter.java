/*
 * Gathers the data needed to add a house: a city lookup from a resource array, area locations, the
 * current unit on the server, and the add-house request itself. Network calls go either through
 * ApiClient with string callbacks or through an Rx chain bound to the activity. The logged-in user
 * from UserManager gates the requests that need one. Unit details returned by the server are
 * written back to that user and saved through the UserService found by ARouter path.
 */
package com.eltenor.owner.module.house.presenter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.api.AppApi;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.bean.entity.common.AreaLocation;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.CommonBean;
import com.eltenor.owner.module.house.contract.MyHouseAddContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.dialog.PopTipHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MyHouseAddPresenter implements MyHouseAddContact.Presenter {

	private static String TAG = MyHouseAddPresenter.class.getSimpleName();
	private AppCompatActivity activity;
	private Context context;
	private MyHouseAddContact.View view;
	/**
	 * Entries of the city_name array, loaded once in the constructor; each is a "-" separated
	 * string that addHouse reads.
	 */
	private String[] cityNames;

	public MyHouseAddPresenter(AppCompatActivity context, MyHouseAddContact.View view) {
		this.activity = context;
		this.context = context;
		this.view = view;

		cityNames = context.getResources().getStringArray(R.array.city_name);
	}

	private void showLoading(Disposable disposable) {
		if (view != null)
			view.onShowProgress("加载中...");
	}

	private void hideLoading() {
		if (view != null)
			view.onHideProgress();
	}

	private void onLocationLoaded(AreaLocation location) {
		if (view == null) return;
		view.showAreaLocation(location);
	}

	/**
	 * Copies the unit key and name from a successful response onto the current user and saves it.
	 * The user is fetched again because the reply arrives later and may find no user.
	 */
	private void saveUnitInfo(CommonBean tCommonBean) {
		User user = UserManager.getInstance().getUser();
		if (user == null) return;
		user.setPunitKey(tCommonBean.data.unitKey);
		user.setPunitName(tCommonBean.data.unitName);
		((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
	}

	@Override
	public void addHouse(String cityCode) {
		// Linear scan: the first entry whose first "-" part equals cityCode has its third part
		// shown as a toast, and the method returns. With no match nothing happens. Each entry
		// needs at least three parts.
		for (int i = 0; i < cityNames.length; i++) {
			String[] city = cityNames[i].split("-");
			if (cityCode.equals(city[0])) {
				view.showToast(city[2]);
				return;
			}
		}

	}

	@Override
	public void loadHouseDetail(Long punitId) {
		User user = UserManager.getInstance().getUser();
		if (user == null) return;
		Map<String, String> dataMap = new HashMap<>();
		dataMap.put("punitId", String.valueOf(punitId));
		// Every value is sent as a string, so punitId 12 goes as "12" and a null id as the text
		// "null".
		String param = JsonUtils.toJson(dataMap).toString();

		// Failure is only logged, and the view gets no callback in either case.
		ApiClient.getInstance().postJson(ApiPaths.UPDATE_CUR_PUNIT, param, new StringHttpResultCallback() {
			@Override
			public void onError(Exception e) {
				DebugLog.logErrorTag(TAG, "---> upload current CMU onFailure ");
			}

			@Override
			public void onSuccess(String s) {
				DebugLog.logErrorTag(TAG, "---> upload current CMU response:" + s);
				CommonBean cb = GsonUtils.fromJson2(s, CommonBean.class);
				// Only an ecode of "0" counts as success.
				if ("0".equals(cb.ecode)) {
					saveUnitInfo(cb);
				}
			}
		});
	}

	@Override
	public void saveHouse(final PunitHouse housePunit) {
		User user = UserManager.getInstance().getUser();
		if (user == null) return;
		Map<String, String> dataMap = new HashMap<>();
		dataMap.put("punitId", String.valueOf(housePunit.getPunitId()));
		dataMap.put("buId", String.valueOf(housePunit.getBuId()));
		dataMap.put("burId", String.valueOf(housePunit.getBurId()));
		dataMap.put("mobile", user.getMobile());
		// mobile comes from the logged-in user, so no request is sent while nobody is signed in.
		DebugLog.logWarnTag(TAG, "---> addHouse dataMap:" + dataMap);
		String param = JsonUtils.toJson(dataMap).toString();

		ApiClient.getInstance().postJson(ApiPaths.ADD_HOUSE, param, new StringHttpResultCallback() {

			@Override
			public void onError(Exception e) {
				// A network failure shows a pop-up tip from a string resource instead of going
				// through the view.
				PopTipHelper.showPopTipRes(R.string.txt_getHouseList_failure);
				DebugLog.logWarnTag(TAG, "---> addHouse onFailure");
			}

			@Override
			public void onSuccess(String string) {
				DebugLog.logWarnTag(TAG, "---> addHouse response:" + string);
				ResponseBean resp = ResponseBean.get(string);
				// The parsed ResponseBean decides the branch; a non-success reply passes its
				// status code and message to the view.
				if (resp.isSuccess()) {
					view.showError(resp.getMessage());
				} else view.showErrorWithCode(resp.getStatusCode(), resp.getMessage());
			}
		});

	}

	@Override
	public void loadAreas() {
		// Shows the loading indicator on subscription and hides it on completion, error or
		// disposal. RxLife binds the chain to the activity and delivers results on the main
		// thread, and errors are shown as a toast.
		AppApi.getAreaLocation(activity)
				.doOnSubscribe(this::showLoading) //doOnSubscribe
				.doFinally(this::hideLoading)
				.to(RxLife.toMain(activity))
				.subscribe(this::onLocationLoaded, error -> {
					DebugLog.logWarnTag(TAG, "---> loadAreas onFailure");
					if (view != null) view.showToast(error.getMessage());
				});
	}
}
