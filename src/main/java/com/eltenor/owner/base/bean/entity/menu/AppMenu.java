/*
 * Holds one app menu entry that fastjson and Gson both map from the same JSON keys, and that can
 * move between Android components as a Parcelable. The int type code sorts entries into system
 * (1), custom (2) and "more" (-1) kinds, and linkType sorts them into URL (0) or mini program (1)
 * targets, each tested by a boolean helper. writeToParcel and the Parcel constructor handle the
 * six fields in one shared order.
 */
package com.eltenor.owner.base.bean.entity.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class AppMenu implements Parcelable
{
	@JSONField(name = "type") @SerializedName("type")
	private int type;// 1 系统菜单 2 自定义菜单 -1 更多

	@JSONField(name = "mname") @SerializedName("mname")
	private String name;

	/**
	 * The JSON key differs from the field name here, as it does for name and link, so only the
	 * annotation values decide which key is read.
	 */
	@JSONField(name = "actionValue") @SerializedName("actionValue")
	private String action;

	@JSONField(name = "icon") @SerializedName("icon")
	private String icon;

	@JSONField(name = "linkType") @SerializedName("linkType")
	private int linkType;  // '0 跳url 1 跳小程序'

	@JSONField(name = "url") @SerializedName("url")
	private String link;

	public String getAction()
	{
		return action;
	}

	public String getIcon()
	{
		return icon;
	}

	public String getLink()
	{
		return link;
	}

	public int getLinkType()
	{
		return linkType;
	}

	public String getName()
	{
		return name;
	}

	public int getType()
	{
		return type;
	}

	/**
	 * A type missing from the JSON stays at the int default 0, so isSystemMenu, isCustomMenu and
	 * isMoreMenu all return false for it.
	 */
	public boolean isCustomMenu()
	{
		return type == 2;
	}

	/**
	 * Because linkType also defaults to 0, an entry whose JSON has no linkType counts as a URL
	 * link.
	 */
	public boolean isLinkToUrl()
	{
		return linkType == 0;
	}

	public boolean isLinkToWxMiniProgram()
	{
		return linkType == 1;
	}

	public boolean isMoreMenu()
	{
		return type == -1;
	}

	public boolean isSystemMenu()
	{
		return type == 1;
	}

	public void setAction(final String action)
	{
		this.action = action;
	}

	public void setIcon(final String icon)
	{
		this.icon = icon;
	}

	public void setLink(final String link)
	{
		this.link = link;
	}

	public void setLinkType(final int linkType)
	{
		this.linkType = linkType;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public void setType(final int type)
	{
		this.type = type;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		// The order must match the Parcel constructor exactly, since Parcel reads values by
		// position: an int, three strings, an int, then a string.
		dest.writeInt(type);
		dest.writeString(name);
		dest.writeString(action);
		dest.writeString(icon);
		dest.writeInt(linkType);
		dest.writeString(link);
	}

	public AppMenu()
	{}

	protected AppMenu(final Parcel in)
	{
		type = in.readInt();
		name = in.readString();
		action = in.readString();
		icon = in.readString();
		linkType = in.readInt();
		link = in.readString();
	}

	/**
	 * AppMenuGroup also uses this creator when createTypedArrayList rebuilds its menu list.
	 */
	public static final Creator<AppMenu> CREATOR = new Creator<AppMenu>()
	{
		@Override
		public AppMenu createFromParcel(final Parcel source)
		{
			return new AppMenu(source);
		}

		@Override
		public AppMenu[] newArray(final int size)
		{
			return new AppMenu[size];
		}
	};
}
