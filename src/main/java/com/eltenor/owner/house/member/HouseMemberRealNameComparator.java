/*
 * Orders house members by real name with String.compareTo, so the ordering is case-sensitive and a
 * null name throws.
 */
package com.eltenor.owner.house.member;

import com.eltenor.owner.bean.house.HouseMember;

import java.util.Comparator;

public class HouseMemberRealNameComparator implements Comparator<HouseMember> {

	@Override
	public int compare(HouseMember o1, HouseMember o2) {
		return o1.getRealName().compareTo(o2.getRealName());
	}
}
