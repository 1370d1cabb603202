/*
 * Holds one patrol check record: an id, a pmuName string, a creation time in seconds and a list of
 * image strings. It parcels those four fields in declaration order, and getCreateDateStr turns the
 * stored seconds into display text.
 */
package com.eltenor.owner.base.bean.entity.patrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltevel.community.common.util.DateUtils2;

import java.util.List;

public class PatrolCheckRecord implements Parcelable
{
	private long id;

	private String pmuName;

	private long createDate;

	private List<String> images;

	public long getCreateDate()
	{
		return createDate;
	}

	/**
	 * createDate holds epoch seconds, so it is multiplied by 1000 before formatting; for example
	 * 1500 becomes 1500000 milliseconds. Zero, the default when nothing was set, yields an empty
	 * string instead of a formatted date.
	 */
	public String getCreateDateStr()
	{
		if (createDate == 0)
		{
			return "";
		}
		return DateUtils2.formatDate(createDate * 1000, "yyyy年MM月dd日 HH:mm");
	}

	public long getId()
	{
		return id;
	}

	public List<String> getImages()
	{
		return images;
	}

	public String getPmuName()
	{
		return pmuName;
	}

	public void setCreateDate(final long createDate)
	{
		this.createDate = createDate;
	}

	public void setId(final long id)
	{
		this.id = id;
	}

	public void setImages(final List<String> images)
	{
		this.images = images;
	}

	public void setPmuName(final String pmuName)
	{
		this.pmuName = pmuName;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeLong(id);
		dest.writeString(pmuName);
		dest.writeLong(createDate);
		// This pairs with createStringArrayList in the constructor, which gives back null for a
		// null list.
		dest.writeStringList(images);
	}

	public PatrolCheckRecord()
	{}

	protected PatrolCheckRecord(final Parcel in)
	{
		id = in.readLong();
		pmuName = in.readString();
		createDate = in.readLong();
		images = in.createStringArrayList();
	}

	public static final Creator<PatrolCheckRecord> CREATOR = new Creator<PatrolCheckRecord>()
	{
		@Override
		public PatrolCheckRecord createFromParcel(final Parcel source)
		{
			return new PatrolCheckRecord(source);
		}

		@Override
		public PatrolCheckRecord[] newArray(final int size)
		{
			return new PatrolCheckRecord[size];
		}
	};
}
