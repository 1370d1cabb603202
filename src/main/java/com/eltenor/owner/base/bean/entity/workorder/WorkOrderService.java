/*
 * A service entry with a business id and a name, plus a helper that extracts the names from a list
 * of entries in their original order.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import com.meltevel.community.common.util.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderService implements Serializable {

	private int busiId;
	private String name;

	/**
	 * Always returns a new mutable list and never null. It is empty when the input is null or
	 * empty. Null names are kept as null entries, so two services give two names.
	 */
	public static List<String> getNameList(List<WorkOrderService> workOrderServiceList) {
		List<String> nameList = new ArrayList<>();
		if (ListUtils.isEmpty(workOrderServiceList)) return nameList;
		for (WorkOrderService service : workOrderServiceList) {
			nameList.add(service.getName());
		}
		return nameList;
	}

	public int getBusiId() {
		return busiId;
	}

	public String getName() {
		return name;
	}

	public void setBusiId(int busiId) {
		this.busiId = busiId;
	}

	public void setName(String name) {
		this.name = name;
	}
}
