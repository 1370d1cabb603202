/*
 * Searches the residential units of a city by name and passes the result to a view.
 * loadResidentials posts one JSON request to the unit-list endpoint and parses the string reply
 * with Gson into a ResidentialListBean. Depending on the ecode, it shows either the list or the
 * server's message. A transport failure shows a string resource through the same view.
 */
package com.eltenor.owner.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.ResidentialListBean;
import com.eltenor.owner.module.house.contract.MyHouseChoiceResidentialContact;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class MyHouseChoiceResidentialPresenter implements MyHouseChoiceResidentialContact.Presenter {
	private static String TAG = MyHouseChoiceResidentialPresenter.class.getSimpleName();

	private Context context;
	private MyHouseChoiceResidentialContact.View view;

	private String cityCode;

	public MyHouseChoiceResidentialPresenter(Activity context, MyHouseChoiceResidentialContact.View view) {
		this.context = context;
		this.view = view;
	}

	@Override
	public void loadResidentials(String cityId, String name) {
		Map<String, String> dataMap = new HashMap<>();
		dataMap.put("cityCode", cityId);
		dataMap.put("punitName", name);
		// Location coordinates are always sent as empty strings, so only the city and the name
		// carry values.
		dataMap.put("locationLng", "");
		dataMap.put("locationLat", "");
		String param = JsonUtils.toJson(dataMap).toString();

		DebugLog.logErrorTag(TAG, "--->  data : " + param);

		ApiClient.getInstance().postJson(ApiPaths.PUNIT_LIST, param, new StringHttpResultCallback() {
			@Override
			public void onError(Exception e) {
				// Unlike the building and room presenters, a failure here goes through
				// view.showError rather than a pop-up tip, so the view must still be set when the
				// reply arrives.
				view.showError(context.getResources().getString(R.string.txt_getHouseList_failure));
				DebugLog.logErrorTag(TAG, "--->  onFailure ");
			}

			@Override
			public void onSuccess(String string) {
				DebugLog.logErrorTag(TAG, "--->  response : " + string);
				ResidentialListBean br = GsonUtils.fromJson2(string, ResidentialListBean.class);
				// Success only when ecode is "0"; any other code shows the server's msg.
				if ("0".equals(br.getEcode())) {
					view.showResidentials(br.getData());
				} else {
					view.showError(br.msg);
				}
			}
		});

	}
}
