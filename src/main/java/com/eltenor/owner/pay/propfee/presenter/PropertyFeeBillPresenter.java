/*
 * Loads a punit's fee bills page by page, plus a summary count, for the bill view. loadBills posts
 * a JSON body through ApiClient and decodes the reply with Gson into PropFeeBillBean.
 * loadBillSummary goes through the PunitFeeApi repository and reads one integer from the reply's
 * data. Both report through the view given at construction, and the stored Activity context
 * supplies the progress and failure strings.
 */
package com.eltenor.owner.pay.propfee.presenter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.PropFeeBillBean;
import com.eltenor.owner.api2.PunitFeeApi;
import com.eltenor.owner.module.pay.propfee.contract.PropertyFeeBillContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;

public class PropertyFeeBillPresenter implements PropertyFeeBillContract.Presenter {

	private Context context;
	private PropertyFeeBillContract.View view;
	private PunitFeeApi repository;

	public PropertyFeeBillPresenter(Activity context, PropertyFeeBillContract.View view) {
		this.context = context;
		this.view = view;
		this.repository = PunitFeeApi.getInstance();
	}

	@Override
	public void loadBills(final Long punitId, final int page, String state, final boolean showLoading) {
		// Without a logged-in user nothing is requested and no progress is shown.
		if (UserManager.getInstance().getUser() == null) {
			return;
		}
		if (showLoading) {
			view.onShowProgress(context.getString(R.string.geting));
		}
		HashMap<String, String> hashMap = new HashMap<>();
		// All values are sent as strings: punitId 12 and page 1 become "12" and "1", and a null
		// punitId becomes the text "null".
		hashMap.put("punitId", String.valueOf(punitId));
		hashMap.put("page", page + "");
		hashMap.put("state", state);
		String paramsJson = JsonUtils.toJson(hashMap).toString();

		ApiClient.getInstance().postJson(ApiPaths.PUNIT_BILL_LIST_NEW, paramsJson, new StringHttpResultCallback() {
			@Override
			public void onError(Exception e) {

				// Progress is hidden only when it was shown, so show and hide stay paired; the
				// failure message is shown either way.
				if (showLoading) {
					view.onHideProgress();
				}
				view.onFailure(context.getString(R.string.txt_getHouseList_failure));
			}

			@Override
			public void onSuccess(String response) {
				if (showLoading) {
					view.onHideProgress();
				}

				PropFeeBillBean bean = GsonUtils.fromJson2(response, PropFeeBillBean.class);
				// The success check is "0".equals(ecode), so only an ecode of "0" passes. A
				// response whose ecode or data fails the check shows nothing and hides
				// nothing beyond the progress.
				if ("0".equals(bean.ecode) && bean.data != null) {
					view.showBill(bean);
				}
			}

		});
	}

	@Override
	public void loadBillSummary(Long punitId) {
		repository.getInvoiceState(punitId, new StringHttpResultCallback() {
			@Override
			public void onSuccess(String response) {
				ResponseBean responseBean = ResponseBean.get(response);
				if (responseBean != null && responseBean.isSuccess()) {
					try {

						int count;
						JSONObject data = JSON.parseObject(responseBean.getData());
						// The count is the integer under "state"; fastjson's getIntValue gives 0
						// when that key is missing or null.
						count = data.getIntValue("state");
						view.showBillCount(count);
					} catch (Exception e) {
					}
				} else {
					// A failed or unreadable response is routed to onError, which does nothing, so
					// the view gets no count; an exception while parsing the data above is
					// likewise swallowed.
					onError(new Exception(""));
				}
			}

			@Override
			public void onError(Exception e) {
			}
		});
	}
}
