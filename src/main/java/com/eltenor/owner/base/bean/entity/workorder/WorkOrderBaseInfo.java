/*
 * Carries the summary fields of a work order. Its nullable Integer flags become booleans through
 * isCharge, isNeedEvaluate, isNeedPhoto and isSign, and each of these treats null as false. The
 * class is only Serializable, so WorkOrderDetail parcels it with writeSerializable instead of a
 * Creator.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import java.io.Serializable;

public class WorkOrderBaseInfo implements Serializable
{
	/** 工单编号 */
	private String jobNo;

	/** 业务名称 */
	private String busiName;

	/** 派发方式 */
	private int dispatchType;

	/**
	 * This text is held beside dispatchType, and nothing in this class derives one from the other,
	 * so setting one leaves the other unchanged.
	 */
	private String dispatchTypeStr;

	/** 业务状态 */
	private String currentState;

	/** 工单费用 */
	private String totalFee;

	/** 报障时间 */
	private String submitDate;

	private String unitName;

	/**
	 * These flags are boxed so that a missing flag stays null. isCharge shows why this matters: a
	 * primitive default of 0 would read as chargeable.
	 */
	private Integer isSign;

	private Integer photoNeed;

	private Long id;

	/** 否计费工单，0：是，1：否 */
	private Integer isCharge;

	/** 是否要处理评估，1 需要，0 不 */
	private Integer dealEvaluate;

	private String recordChannel;

	private String recordName;

	private String submitMobile;

	private String submitName;

	/**
	 * Java serialization writes this nested object along with the rest, so a non-null value needs
	 * WorkOrderPayInfo to be Serializable when the detail is parceled.
	 */
	private WorkOrderPayInfo unpaidFee;

	private String ruleUrl;

	public String getBusiName()
	{
		return busiName;
	}

	public String getCurrentState()
	{
		return currentState;
	}

	public Integer getDealEvaluate()
	{
		return dealEvaluate;
	}

	public int getDispatchType()
	{
		return dispatchType;
	}

	public String getDispatchTypeStr()
	{
		return dispatchTypeStr;
	}

	public Long getId()
	{
		return id;
	}

	public Integer getIsCharge()
	{
		return isCharge;
	}

	public Integer getIsSign()
	{
		return isSign;
	}

	public String getJobNo()
	{
		return jobNo;
	}

	public Integer getPhotoNeed()
	{
		return photoNeed;
	}

	public String getRecordChannel()
	{
		return recordChannel;
	}

	public String getRecordName()
	{
		return recordName;
	}

	public String getRuleUrl()
	{
		return ruleUrl;
	}

	public String getSubmitDate()
	{
		return submitDate;
	}

	public String getSubmitMobile()
	{
		return submitMobile;
	}

	public String getSubmitName()
	{
		return submitName;
	}

	public String getTotalFee()
	{
		return totalFee;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public WorkOrderPayInfo getUnpaidFee()
	{
		return unpaidFee;
	}

	/**
	 * This flag is inverted relative to the others, because 0 means chargeable. isCharge = 0 gives
	 * true, while 1 gives false and null gives false.
	 */
	public boolean isCharge()
	{
		return isCharge != null && isCharge == 0;
	}

	/**
	 * The null check comes first because comparing a null Integer with an int unboxes it and
	 * throws NullPointerException. isNeedPhoto and isSign use the same guard, and in all three
	 * only 1 yields true.
	 */
	public boolean isNeedEvaluate()
	{
		return dealEvaluate != null && dealEvaluate == 1;
	}

	public boolean isNeedPhoto()
	{
		return photoNeed != null && photoNeed == 1;
	}

	public boolean isSign()
	{
		return isSign != null && isSign == 1;
	}

	public void setBusiName(final String busiName)
	{
		this.busiName = busiName;
	}

	public void setCurrentState(final String currentState)
	{
		this.currentState = currentState;
	}

	public void setDealEvaluate(final Integer dealEvaluate)
	{
		this.dealEvaluate = dealEvaluate;
	}

	public void setDispatchType(final int dispatchType)
	{
		this.dispatchType = dispatchType;
	}

	public void setDispatchTypeStr(final String dispatchTypeStr)
	{
		this.dispatchTypeStr = dispatchTypeStr;
	}

	public void setId(final Long id)
	{
		this.id = id;
	}

	public void setIsCharge(final Integer isCharge)
	{
		this.isCharge = isCharge;
	}

	public void setIsSign(final Integer isSign)
	{
		this.isSign = isSign;
	}

	public void setJobNo(final String jobNo)
	{
		this.jobNo = jobNo;
	}

	public void setPhotoNeed(final Integer photoNeed)
	{
		this.photoNeed = photoNeed;
	}

	public void setRecordChannel(final String recordChannel)
	{
		this.recordChannel = recordChannel;
	}

	public void setRecordName(final String recordName)
	{
		this.recordName = recordName;
	}

	public void setRuleUrl(final String ruleUrl)
	{
		this.ruleUrl = ruleUrl;
	}

	public void setSubmitDate(final String submitDate)
	{
		this.submitDate = submitDate;
	}

	public void setSubmitMobile(final String submitMobile)
	{
		this.submitMobile = submitMobile;
	}

	public void setSubmitName(final String submitName)
	{
		this.submitName = submitName;
	}

	public void setTotalFee(final String totalFee)
	{
		this.totalFee = totalFee;
	}

	public void setUnitName(final String unitName)
	{
		this.unitName = unitName;
	}

	public void setUnpaidFee(final WorkOrderPayInfo unpaidFee)
	{
		this.unpaidFee = unpaidFee;
	}
}
