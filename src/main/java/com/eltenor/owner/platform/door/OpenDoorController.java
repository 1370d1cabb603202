/*
 * Declares door operations on guard devices, and an Action callback whose success and failure
 * methods take an untyped response that receivers must cast themselves.
 */
package com.eltenor.owner.platform.door;

import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.bean.OpenDoorResult;

import java.util.ArrayList;
import java.util.List;

public class OpenDoorController {
	
	public interface Action {
		public void onSuccess(Object response);
		public void onFailure(Object response);
	}
	
	/**
	 * Refresh
	 */
	public void refresh() {
		
	}
	
	/**
	 * Add device
	 */
	public void addGuardMac(GuardMac mac) {
		
	}
	
	/**
	 * Get data source
	 */
	public List<GuardMac> getGuardMacs() {
		// A new list is built on each call, so items a caller adds are not kept and later calls
		// see none of them.
		return new ArrayList<GuardMac>();
	}
	
	/**
	 * Select door device
	 */
	public void selectSn(String guardSn) {
		
	}
	
	/**
	 * Open door
	 */
	public void openDoor(Action action) {
		
	}
	
	/**
	 * Handle open door result
	 */
	public void handleResult(OpenDoorResult result) {
		
	}

}
