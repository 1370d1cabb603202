/*
 * Declares the callbacks through which a view is told of guards found or selected, status changes,
 * errors, loading completion and toast text.
 */
package com.eltenor.owner.platform.door.ble.doorble;

import com.eltenor.owner.platform.door.bean.GuardMac;

public interface TSViewDoor {

	void onGuardFound(GuardMac guardMac, String devName,  String devAddress);

	void onStatusChanged(String newStatus);

	void onError(String errorMsg);

	void onLoadingDone();

	void onGuardSelected(GuardMac guardMac, String key, String type);

	void showToast(String toastText);

}
