/*
 * Fetches the entrances of one building through the api2 HouseApi singleton and shows them, or an
 * error, on the view. The reply is wrapped in a ResponseBean, and on success its data string is
 * parsed by fastjson into Entrance objects. Each callback checks the view first, so a cleared view
 * drops the result.
 */
package com.eltenor.owner.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.house.Entrance;
import com.eltenor.owner.module.house.contract.MyHouseChoiceEntranceContact;

import java.util.List;

public class MyHouseChoiceEntrancePresenter implements MyHouseChoiceEntranceContact.Presenter {

	private Context context;
	private MyHouseChoiceEntranceContact.View view;
	private HouseApi houseRepository;

	public MyHouseChoiceEntrancePresenter(Activity context, MyHouseChoiceEntranceContact.View view) {
		this.context = context;
		this.view = view;
		houseRepository = HouseApi.getInstance();
	}

	@Override
	public void loadEntrances(Long punitId, String buId, String name) {
		if (view == null) return;
		// buId must be a decimal integer string; otherwise Integer.parseInt throws before any
		// request is sent.
		houseRepository.getDoorChannel(context, punitId, Integer.parseInt(buId), name, new StringHttpResultCallback() {
			@Override
			public void onError(Exception e) {
				if (view == null) return;
				view.showError(context.getString(R.string.txt_getHouseList_failure));
			}

			@Override
			public void onSuccess(String string) {
				if (view == null) return;
				ResponseBean resp = ResponseBean.get(string);
				// An unparsable reply is sent to onError with a null exception, which shows the
				// same failure text as a network error.
				if (resp == null) {
					this.onError(null);
					return;
				}
				if (resp.isSuccess()) {
					List<Entrance> entrances = JSON.parseArray(resp.getData(), Entrance.class);
					view.showEntrances(entrances);
				} else view.showError(resp.getMessage());
			}
		});
	}
}
