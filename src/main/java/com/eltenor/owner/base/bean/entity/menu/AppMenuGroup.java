/*
 * Names a group of AppMenu entries read from the JSON keys groupName and actions. It parcels the
 * group by writing the name first and then the entries as a typed list.
 */
package com.eltenor.owner.base.bean.entity.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppMenuGroup implements Parcelable
{
	@JSONField(name = "groupName")
	@SerializedName("groupName")
	private String name;

	@JSONField(name = "actions")
	@SerializedName("actions")
	private List<AppMenu> menuList;

	public List<AppMenu> getMenuList()
	{
		return menuList;
	}

	public String getName()
	{
		return name;
	}

	public void setMenuList(final List<AppMenu> menuList)
	{
		this.menuList = menuList;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeString(name);
		// Each AppMenu is written through its own writeToParcel. A null list is written as a -1
		// count, which createTypedArrayList turns back into null.
		dest.writeTypedList(menuList);
	}

	public AppMenuGroup()
	{}

	protected AppMenuGroup(final Parcel in)
	{
		name = in.readString();
		// AppMenu.CREATOR rebuilds each element in the order writeTypedList wrote them.
		menuList = in.createTypedArrayList(AppMenu.CREATOR);
	}

	public static final Creator<AppMenuGroup> CREATOR = new Creator<AppMenuGroup>()
	{
		@Override
		public AppMenuGroup createFromParcel(final Parcel source)
		{
			return new AppMenuGroup(source);
		}

		@Override
		public AppMenuGroup[] newArray(final int size)
		{
			return new AppMenuGroup[size];
		}
	};
}
