/*
 * Looks up the rooms of a building, optionally within one entrance, and shows them on a view.
 * loadRooms sends one JSON POST to the room-list endpoint and parses the string reply with Gson
 * into a RoomListBean. It then shows either the data or the server's message, the latter through
 * showError6. Transport failures go to a pop-up tip.
 */
package com.eltenor.owner.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.RoomListBean;
import com.eltenor.owner.module.house.contract.MyHouseChoiceRoomContact;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class MyHouseChoiceRoomPresenter implements MyHouseChoiceRoomContact.Presenter {
	private static String TAG = MyHouseChoiceRoomPresenter.class.getSimpleName();

	private Context context;
	private MyHouseChoiceRoomContact.View view;

	public MyHouseChoiceRoomPresenter(final Activity context, final MyHouseChoiceRoomContact.View view) {
		this.context = context;
		this.view = view;
	}

	@Override
	public void loadRooms(Long punitId, String buId, String bueId, String room) {
		Map<String, String> dataMap = new HashMap<>();
		dataMap.put("punitId", String.valueOf(punitId));
		dataMap.put("buId", buId);
		// The entrance id is included only when StringUtils2 reports it non-empty, so a request
		// can cover a whole building. buId and the room name are always sent as given.
		if (!StringUtils2.isEmpty(bueId))
			dataMap.put("bueId", bueId);
		dataMap.put("burName", room);
		String param = JsonUtils.toJson(dataMap).toString();

		ApiClient.getInstance().postJson(ApiPaths.BUR_ROOM_LIST, param, new StringHttpResultCallback() {
			@Override
			public void onError(Exception e) {
				PopTipHelper.showPopTipRes(R.string.txt_getHouseList_failure);
				DebugLog.logErrorTag(TAG, "--->  onFailure ");
			}

			@Override
			public void onSuccess(String string) {
				DebugLog.logErrorTag(TAG, "--->  response : " + string);
				RoomListBean br = GsonUtils.fromJson2(string, RoomListBean.class);
				// Success only when ecode is "0".
				if ("0".equals(br.getEcode())) {
					view.showRooms(br.getData());
				} else {
					// A non-zero ecode passes the server's msg to showError6; the view is not
					// null-checked.
					view.showError6(br.msg);
				}
			}
		});

	}
}
