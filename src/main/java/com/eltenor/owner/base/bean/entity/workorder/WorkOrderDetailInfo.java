/*
 * Holds the detail part of a work order: component strings, an Info block of text, address,
 * picture, voice and visit fields, and a list of accompanying people. The outer class and both
 * nested classes are Serializable and Parcelable. Each parcels its fields in one fixed order,
 * which both its Parcel constructor and its readFromParcel repeat. Info also builds display text,
 * picking an address with a fallback and turning a visit window held as epoch-second strings into
 * a range.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.owner.base.bean.date.TimestampFormat;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.DateUtils2;

import java.io.Serializable;
import java.util.List;

public class WorkOrderDetailInfo implements Serializable, Parcelable
{
	@JSONField(name = "components")
	@SerializedName("components")
	private List<String> components;

	@JSONField(name = "info")
	@SerializedName("info")
	private Info info;

	/**
	 * The JSON key peopleList feeds accompanyPeoples, and only the annotation value decides the
	 * key.
	 */
	@JSONField(name = "peopleList")
	@SerializedName("peopleList")
	private List<AccompanyPeople> accompanyPeoples;

	public List<AccompanyPeople> getAccompanyPeoples()
	{
		return accompanyPeoples;
	}

	public List<String> getComponents()
	{
		return components;
	}

	public Info getInfo()
	{
		return info;
	}

	/**
	 * Fills this existing instance with the same reads as the Parcel constructor, so any change to
	 * writeToParcel has to be mirrored in both places.
	 */
	public void readFromParcel(final Parcel source)
	{
		components = source.createStringArrayList();
		info = source.readParcelable(Info.class.getClassLoader());
		accompanyPeoples = source.createTypedArrayList(AccompanyPeople.CREATOR);
	}

	public void setAccompanyPeoples(final List<AccompanyPeople> accompanyPeoples)
	{
		this.accompanyPeoples = accompanyPeoples;
	}

	public void setComponents(final List<String> components)
	{
		this.components = components;
	}

	public void setInfo(final Info info)
	{
		this.info = info;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeStringList(components);
		// Info is written with its class name, so readers pass Info's class loader to
		// readParcelable.
		dest.writeParcelable(info, flags);
		dest.writeTypedList(accompanyPeoples);
	}

	public WorkOrderDetailInfo()
	{}

	protected WorkOrderDetailInfo(final Parcel in)
	{
		components = in.createStringArrayList();
		info = in.readParcelable(Info.class.getClassLoader());
		// AccompanyPeople.CREATOR rebuilds each person, and a null list written by writeTypedList
		// comes back as null.
		accompanyPeoples = in.createTypedArrayList(AccompanyPeople.CREATOR);
	}

	public static final Creator<WorkOrderDetailInfo> CREATOR = new Creator<WorkOrderDetailInfo>()
	{
		@Override
		public WorkOrderDetailInfo createFromParcel(final Parcel source)
		{
			return new WorkOrderDetailInfo(source);
		}

		@Override
		public WorkOrderDetailInfo[] newArray(final int size)
		{
			return new WorkOrderDetailInfo[size];
		}
	};

	/*--------------------------------------------内部类-------------------------------------*/

	public static class AccompanyPeople implements Serializable, Parcelable
	{
		/**
		 * The JSON key uid feeds id, and the boxed Long keeps a missing uid as null.
		 */
		@JSONField(name = "uid") @SerializedName("uid")
		private Long id;

		@JSONField(name = "realName") @SerializedName("realName")
		private String realName;

		public Long getId()
		{
			return id;
		}

		public String getRealName()
		{
			return realName;
		}

		public void readFromParcel(final Parcel source)
		{
			id = (Long) source.readValue(Long.class.getClassLoader());
			realName = source.readString();
		}

		public void setId(final Long id)
		{
			this.id = id;
		}

		public void setRealName(final String realName)
		{
			this.realName = realName;
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(final Parcel dest, final int flags)
		{
			// writeValue tags the value with its type, so a null id survives the round trip.
			// readValue then hands back either null or a Long, which the reader casts.
			dest.writeValue(id);
			dest.writeString(realName);
		}

		public AccompanyPeople()
		{}

		protected AccompanyPeople(final Parcel in)
		{
			id = (Long) in.readValue(Long.class.getClassLoader());
			realName = in.readString();
		}

		public static final Creator<AccompanyPeople> CREATOR = new Creator<AccompanyPeople>()
		{
			@Override
			public AccompanyPeople createFromParcel(final Parcel source)
			{
				return new AccompanyPeople(source);
			}

			@Override
			public AccompanyPeople[] newArray(final int size)
			{
				return new AccompanyPeople[size];
			}
		};
	}

	public static class Info implements Serializable, Parcelable
	{
		private String content;

		private String addr;

		private List<String> picList;

		private String voiceUrl;

		/**
		 * voiceTime is boxed and parceled with writeValue, so a missing voice length stays null
		 * instead of 0.
		 */
		private Integer voiceTime;

		private String faultType;

		private String emergencyLevel;

		/**
		 * This holds epoch seconds as a string; getTimeStr parses it and multiplies it by 1000
		 * wherever DateUtils2 needs milliseconds.
		 */
		private String visitDateBegin;

		private String visitDateEnd;

		private String submitAddress;

		public String getAddr()
		{
			return addr;
		}

		/**
		 * Prefers addr and falls back to submitAddress. It returns an empty string when both are
		 * empty.
		 */
		public String getAddressStr()
		{
			if (!StringUtils2.isEmpty(addr))
			{
				return addr;
			}
			if (!StringUtils2.isEmpty(submitAddress))
			{
				return submitAddress;
			}
			return "";
		}

		public String getContent()
		{
			return content;
		}

		public String getEmergencyLevel()
		{
			return emergencyLevel;
		}

		public String getFaultType()
		{
			return faultType;
		}

		public List<String> getPicList()
		{
			return picList;
		}

		public String getSubmitAddress()
		{
			return submitAddress;
		}

		/**
		 * Builds a visit range of the form "begin - end" from the two second-count strings. It
		 * returns an empty string when either string is empty, when either fails to parse (begin
		 * "abc" throws and is caught), or when either is zero or negative (begin "100" with end
		 * "0").
		 */
		public String getTimeStr()
		{
			if (StringUtils2.isEmpty(visitDateBegin) || StringUtils2.isEmpty(visitDateEnd))
			{
				return "";
			}

			try
			{
				Long begin = Long.parseLong(visitDateBegin);
				Long end = Long.parseLong(visitDateEnd);
				if (begin <= 0 || end <= 0)
				{
					return "";
				}

				// Both ends are converted to milliseconds and formatted as yyyyMMdd for the day
				// comparison. When they share a day, the end is shortened to HH:mm.
				boolean isSameDay = StringUtils2.isSameDay(DateUtils2.formatDate(begin * 1000, "yyyyMMdd"), DateUtils2.formatDate(end * 1000, "yyyyMMdd"));
				StringBuffer sbTime = new StringBuffer();
				// TimestampFormat.formatSeconds is passed the raw seconds, unlike
				// DateUtils2.formatDate, which is passed begin * 1000.
				sbTime.append(TimestampFormat.formatSeconds(begin));
				sbTime.append(" - ");
				if (isSameDay)
				{
					sbTime.append(DateUtils2.formatDate(end * 1000, "HH:mm"));
				}
				else
				{
					sbTime.append(TimestampFormat.formatSeconds(end));
				}

				return sbTime.toString();
			}
			catch (Exception e)
			{
				// 时间格式无效时返回空串
			}
			// This line is reached only after an exception from parsing or formatting, which the
			// catch block swallows.
			return "";
		}

		public String getVisitDateBegin()
		{
			return visitDateBegin;
		}

		public String getVisitDateEnd()
		{
			return visitDateEnd;
		}

		public Integer getVoiceTime()
		{
			return voiceTime;
		}

		public String getVoiceUrl()
		{
			return voiceUrl;
		}

		/**
		 * Uses the same read order as the Info Parcel constructor, and the two must change
		 * together with writeToParcel.
		 */
		public void readFromParcel(final Parcel source)
		{
			content = source.readString();
			addr = source.readString();
			picList = source.createStringArrayList();
			voiceUrl = source.readString();
			voiceTime = (Integer) source.readValue(Integer.class.getClassLoader());
			faultType = source.readString();
			emergencyLevel = source.readString();
			visitDateBegin = source.readString();
			visitDateEnd = source.readString();
			submitAddress = source.readString();
		}

		public void setAddr(final String addr)
		{
			this.addr = addr;
		}

		public void setContent(final String content)
		{
			this.content = content;
		}

		public void setEmergencyLevel(final String emergencyLevel)
		{
			this.emergencyLevel = emergencyLevel;
		}

		public void setFaultType(final String faultType)
		{
			this.faultType = faultType;
		}

		public void setPicList(final List<String> picList)
		{
			this.picList = picList;
		}

		public void setSubmitAddress(final String submitAddress)
		{
			this.submitAddress = submitAddress;
		}

		public void setVisitDateBegin(final String visitDateBegin)
		{
			this.visitDateBegin = visitDateBegin;
		}

		public void setVisitDateEnd(final String visitDateEnd)
		{
			this.visitDateEnd = visitDateEnd;
		}

		public void setVoiceTime(final Integer voiceTime)
		{
			this.voiceTime = voiceTime;
		}

		public void setVoiceUrl(final String voiceUrl)
		{
			this.voiceUrl = voiceUrl;
		}

		@Override
		public String toString()
		{
			// Builds JSON-shaped text by concatenation. Values are inserted as they are, so a null
			// string prints as "null" inside quotes and picList prints through List.toString.
			return "{\"content\":\"" + content + "\"" +
					",\"addr\":\"" + addr + "\"" +
					",\"picList\":" + picList +
					",\"voiceUrl\":\"" + voiceUrl + "\"" +
					",\"voiceTime\":" + voiceTime +
					",\"faultType\":\"" + faultType + "\"" +
					",\"emergencyLevel\":\"" + emergencyLevel + "\"" +
					",\"visitDateBegin\":\"" + visitDateBegin + "\"" +
					",\"visitDateEnd\":\"" + visitDateEnd + "\"" +
					",\"submitAddress\":\"" + submitAddress + "\"" +
					"}";
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(final Parcel dest, final int flags)
		{
			// Writes ten values in field order, matching the Parcel constructor and readFromParcel
			// position by position.
			dest.writeString(content);
			dest.writeString(addr);
			dest.writeStringList(picList);
			dest.writeString(voiceUrl);
			dest.writeValue(voiceTime);
			dest.writeString(faultType);
			dest.writeString(emergencyLevel);
			dest.writeString(visitDateBegin);
			dest.writeString(visitDateEnd);
			dest.writeString(submitAddress);
		}

		public Info()
		{}

		protected Info(final Parcel in)
		{
			content = in.readString();
			addr = in.readString();
			picList = in.createStringArrayList();
			voiceUrl = in.readString();
			voiceTime = (Integer) in.readValue(Integer.class.getClassLoader());
			faultType = in.readString();
			emergencyLevel = in.readString();
			visitDateBegin = in.readString();
			visitDateEnd = in.readString();
			submitAddress = in.readString();
		}

		public static final Creator<Info> CREATOR = new Creator<Info>()
		{
			@Override
			public Info createFromParcel(final Parcel source)
			{
				return new Info(source);
			}

			@Override
			public Info[] newArray(final int size)
			{
				return new Info[size];
			}
		};
	}
}
