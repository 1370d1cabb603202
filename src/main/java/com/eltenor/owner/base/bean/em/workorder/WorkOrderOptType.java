/*
 * Names the operation buttons a work order can show, each identified by a key string. The JOB_BTN_
 * keys match WorkOrderCommitType one for one, while the two CUSTOM_ keys exist only here. A key
 * can be turned into a constant in two ways: through the key-to-constant map that maps() builds,
 * or through the linear scan in valueOfKey.
 */
package com.eltenor.owner.base.bean.em.workorder;

import com.meltevel.community.common.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 工单操作的类型枚举
 */
public enum WorkOrderOptType {

	/**
	 * 枚举定义
	 */
	More("CUSTOM_MORE"),// 更多按钮
	UnpaidCharge("CUSTOM_CHARGE"),// 未缴费，用于缴费按钮的显示
	Dispatch("JOB_BTN_DISPATCH"),// 派单：选人、提交、可以不填内容
	Transfer("JOB_BTN_TRANSFER"),// 转单：选人、提交、可以不填内容
	Receive("JOB_BTN_RECEIVE"),// 接单：提交
	Complete("JOB_BTN_DEAL"),// 完成工单：填写处理内容、物业检查、提交
	ApplyHang("JOB_BTN_APPLY_HANG"),// 工单挂起申请：填写挂起理由，提交
	Back("JOB_BTN_BACK"),// 回退工单：选人，填写原因，提交
	Check("JOB_BTN_CHECK"),// 物业确认之前显示
	Evaluate("JOB_BTN_EVALUATE"),// 评价工单：勾选评价(一次只能评一张), 填写评语，提交
	Close("JOB_BTN_CLOSE"),// 关闭工单：物业才有权限关闭工单
	Finish("JOB_BTN_END"),// 物业才有权限结束工单，填写结束原因，提交
	Redispatch("JOB_BTN_REDISPATCH"),// 物业才能重新派单
	CheckHang("JOB_BTN_CHECK_HANG"),// 物业审核是否同意挂起的申请
	CancelHang("JOB_BTN_CANCEL_HANG"),// 取消工单挂起，填写取消挂起理由，提交
	Supervise("JOB_BTN_SUP"),// 督办工单：选人， 提交
	Cancel("JOB_BTN_CANCEL"),// 撤销工单：撤销原因，提交
	Write("JOB_BTN_WRITEDOWN"), // 追记工单：追记人类别，追记内容，提交
	Charge("JOB_BTN_CHARGE"), // 费用
	WriteVisitRecord("JOB_BTN_WRITEVISITRECORD"); // 填写回访记录

	private String key;

	WorkOrderOptType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public static Map<String, WorkOrderOptType> maps() {
		// A new HashMap is built on every call, so a caller may change its copy freely, but each
		// call pays the build cost again. All 20 keys are distinct, so no entry overwrites
		// another.
		Map<String, WorkOrderOptType> map = new HashMap<>();
		for (WorkOrderOptType type : values()) {
			map.put(type.getKey(), type);
		}
		return map;
	}

	public static WorkOrderOptType valueOfKey(String key) {
		// Returns null for input that StringUtils2.isEmpty rejects and for any key not in the
		// list.
		if (StringUtils2.isEmpty(key)) {
			return null;
		}
		for (WorkOrderOptType type : values()) {
			if (StringUtils2.equals(type.getKey(), key)) {
				return type;
			}
		}
		return null;
	}
}
