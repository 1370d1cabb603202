/*
 * Loads the buildings of a residential unit, filtered by name, and hands them to a view. Each call
 * makes one JSON POST to the building-list endpoint and parses the string reply with Gson into a
 * BuildingListBean. The ecode then decides between showing the list and showing the server's
 * message. Transport failures appear as a pop-up tip, not through the view.
 */
package com.eltenor.owner.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.BuildingListBean;
import com.eltenor.owner.module.house.contract.MyHouseChoiceBuildingContact;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.meltevel.community.common.dialog.PopTipHelper;

import java.util.HashMap;
import java.util.Map;

public class MyHouseChoiceBuildingPresenter implements MyHouseChoiceBuildingContact.Presenter {
	private static String TAG = MyHouseChoiceBuildingPresenter.class.getSimpleName();

	private Context context;
	private MyHouseChoiceBuildingContact.View view;

	public MyHouseChoiceBuildingPresenter(Activity context, MyHouseChoiceBuildingContact.View view) {
		this.context = context;
		this.view = view;
	}

	@Override
	public void loadBuildings(Long punitId, String name) {
		Map<String, String> dataMap = new HashMap<>();
		dataMap.put("punitId", String.valueOf(punitId));
		dataMap.put("buName", name);
		// The request carries punitId as text, where a null id becomes "null", and carries buName
		// exactly as passed.
		String param = JsonUtils.toJson(dataMap).toString();

		ApiClient.getInstance().postJson(ApiPaths.BUNIT_LIST, param, new StringHttpResultCallback() {
			@Override
			public void onError(Exception e) {
				PopTipHelper.showPopTipRes(R.string.txt_getHouseList_failure);
				DebugLog.logErrorTag(TAG, "--->  onFailure ");
			}

			@Override
			public void onSuccess(String string) {
				DebugLog.logErrorTag(TAG, "--->  response : " + string);
				BuildingListBean br = GsonUtils.fromJson2(string, BuildingListBean.class);
				// Success only when ecode is "0"; an unparsed body throws here.
				if ("0".equals(br.getEcode())) {
					// The view is called without a null check, so it must outlive the request.
					view.showBuildings(br.getData());
				} else {
					view.showError(br.msg);
				}
			}
		});

	}
}
