/*
 * Lists the actions that can be submitted on a work order. Each action has a button key string, an
 * int type, a label and a message to show on success. getOfKey turns a key back into a constant by
 * a linear scan. Every key here also appears in WorkOrderOptType, so a key taken from one of that
 * enum's JOB_BTN_ constants resolves here as well.
 */
package com.eltenor.owner.base.bean.em.workorder;

import com.meltevel.community.common.util.StringUtils2;

/**
 * 工单处理提交的类型
 */
public enum WorkOrderCommitType {

	/**
	 * 枚举元素
	 */
	Dispatch("JOB_BTN_DISPATCH", 0, "派单", "已成功派单"),// 选人、提交
	Transfer("JOB_BTN_TRANSFER", 1, "转单", "已成功转单"),// 选人、提交、可以不填内容
	Receive("JOB_BTN_RECEIVE", -1, "接单", "已接单"),// 提交
	Complete("JOB_BTN_DEAL", -1, "", ""),// 填写处理内容、物业检查、提交
	ApplyHang("JOB_BTN_APPLY_HANG", 3, "申请工单挂起", "已申请挂起"),// 填写挂起理由，提交
	Back("JOB_BTN_BACK", 2, "回退工单", "已回退"),// 填写回退原因，提交
	Check("JOB_BTN_CHECK", 0, "", ""),// 物业确认之前显示
	Evaluate("JOB_BTN_EVALUATE", -1, "评价工单", "评价成功"),// 勾选评价(一次只能评一张), 填写评语，提交
	Close("JOB_BTN_CLOSE", 8, "关闭工单", "已关闭工单"),// 物业才有权限关闭工单
	Finish("JOB_BTN_END", 5, "结束工单", "已结束工单"),// 物业才有权限结束工单，填写结束原因，提交
	Redispatch("JOB_BTN_REDISPATCH", 6, "派单", "已成功派单"),// 物业才能派，选人
	CheckHang("JOB_BTN_CHECK_HANG", 1, "挂起审核", "已审核"),// 物业审核是否同意挂起的申请
	CancelHang("JOB_BTN_CANCEL_HANG", 4, "取消工单挂起", "已取消挂起"),// 填写取消挂起理由，提交
	Supervise("JOB_BTN_SUP", 0, "督办工单", "已督办"),// 选人， 提交
	Cancel("JOB_BTN_CANCEL", 7, "撤销工单", "已撤销"),// 撤销原因，提交
	Write("JOB_BTN_WRITEDOWN", 1, "追记工单", "已追记"), // 追记人类别，追记内容，提交
	Charge("JOB_BTN_CHARGE", -1, "","" ),
	WriteVisitRecord("JOB_BTN_WRITEVISITRECORD", 9, "填写回访记录", "已提交");

	private String key;
	/**
	 * The type is not unique, so it cannot identify a constant: Dispatch, Check and Supervise
	 * share 0; Transfer, CheckHang and Write share 1; and Receive, Complete, Evaluate and Charge
	 * share -1.
	 */
	private int type;
	/**
	 * Complete, Check and Charge carry empty label and successMessage strings.
	 */
	private String label;
	private String successMessage;

	WorkOrderCommitType(String key, int type, String label, String successMessage) {
		this.key = key;
		this.type = type;
		this.label = label;
		this.successMessage = successMessage;
	}

	public String getKey() {
		return key;
	}

	public String getLabel() {
		return label;
	}

	public String getSuccessMessage() {
		return successMessage;
	}

	public int getType() {
		return type;
	}

	public static WorkOrderCommitType getOfKey(String key) {
		// A key that StringUtils2.isEmpty rejects returns null without scanning. An unmatched key,
		// such as "CUSTOM_MORE", also returns null.
		if (StringUtils2.isEmpty(key)) {
			return null;
		}
		for (WorkOrderCommitType commitType : values()) {
			if (StringUtils2.equals(commitType.getKey(), key)) {
				return commitType;
			}
		}
		return null;
	}
}
