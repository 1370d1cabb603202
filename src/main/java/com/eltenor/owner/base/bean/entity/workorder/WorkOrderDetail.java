/*
 * Bundles a work order's base info, detail info, button list and process list, read from the JSON
 * keys base, detail, btn and process. It is both Serializable and Parcelable. The parcel form
 * writes the four parts in a fixed order, each through its own mechanism, and the Parcel
 * constructor reads them back in that same order.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorkOrderDetail implements Serializable, Parcelable
{
	@JSONField(name = "base") @SerializedName("base")
	private WorkOrderBaseInfo baseInfo;

	@JSONField(name = "detail") @SerializedName("detail")
	private WorkOrderDetailInfo detail;

	@JSONField(name = "btn") @SerializedName("btn")
	private List<WorkOrderOptButton> optButton;

	@JSONField(name = "process") @SerializedName("process")
	private List<WorkOrderProcess> process;

	public WorkOrderBaseInfo getBaseInfo()
	{
		return baseInfo;
	}

	public WorkOrderDetailInfo getDetail()
	{
		return detail;
	}


	public List<WorkOrderOptButton> getOptButton()
	{
		return optButton;
	}

	public List<WorkOrderProcess> getProcess()
	{
		return process;
	}

	public void setBaseInfo(final WorkOrderBaseInfo baseInfo)
	{
		this.baseInfo = baseInfo;
	}

	public void setDetail(final WorkOrderDetailInfo detail)
	{
		this.detail = detail;
	}

	public void setOptButton(final List<WorkOrderOptButton> optButton)
	{
		this.optButton = optButton;
	}

	public void setProcess(final List<WorkOrderProcess> process)
	{
		this.process = process;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		// WorkOrderBaseInfo has no Creator, so it travels as a Serializable and is cast back when
		// read.
		dest.writeSerializable(baseInfo);
		// writeParcelable stores the class name with the data, which is why the reader supplies
		// WorkOrderDetailInfo's class loader. A null detail comes back as null.
		dest.writeParcelable(detail, flags);
		dest.writeTypedList(optButton);
		dest.writeTypedList(process);
	}

	public WorkOrderDetail()
	{}

	protected WorkOrderDetail(final Parcel in)
	{
		baseInfo = (WorkOrderBaseInfo) in.readSerializable();
		detail = in.readParcelable(WorkOrderDetailInfo.class.getClassLoader());
		// This relies on the CREATOR fields of WorkOrderOptButton and WorkOrderProcess matching
		// what writeTypedList wrote.
		optButton = in.createTypedArrayList(WorkOrderOptButton.CREATOR);
		process = in.createTypedArrayList(WorkOrderProcess.CREATOR);
	}

	public static final Creator<WorkOrderDetail> CREATOR = new Creator<WorkOrderDetail>()
	{
		@Override
		public WorkOrderDetail createFromParcel(final Parcel source)
		{
			return new WorkOrderDetail(source);
		}

		@Override
		public WorkOrderDetail[] newArray(final int size)
		{
			return new WorkOrderDetail[size];
		}
	};
}
