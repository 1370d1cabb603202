/*
 * Wraps a list reply of repair and report records: a message, an error code, and a list of
 * CmpRepRecordeBean in data. The Javadoc lists the business names, sub-names and states the server
 * may send. This class keeps them only as strings and checks none of them.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class CmpRepRecordeList implements Serializable {
    /**
     * msg : success
     * ecode : 0
     * data : [{"id":"业务流水号","currentState":"当前处理状态","busiName":"业务名称","busiSubName" : "子业务名称","submitDate":"报修或申告时间","waitPay":"是否待缴费，当该值为1时前端需将状态显示成待缴费，点进页面的为不能再点击，或点击后跳到缴费页面"},{"id":"","currentState":"当前处理状态","busiName":"","busiSubName" : "子业务名称",submitDate":"","waitPay":""}]
     * <p>
     * 业务名称(busiName)：
     * （公共设施设备信息报修，、电梯信息报修、监控信息申告、天台信息申告、消防信息申告）
     * <p>
     * 子业务名称(busiSubName)：
     * 公共设施设备信息报修（消防、水、电、绿化、路桥、公共设施设备、水塔、电梯）
     * 其他，根据具体业务划分
     * 电梯信息报修（疑似故障、呼叫、急停、冲顶坠底、运行异常、困人、其他、附近停梯）
     * 监控信息申告（监控故障）
     * 天台信息申告（天台信息申告）
     * 消防信息申告（机房无人值班信息警烦、消防主机无反馈信息、火警信息上传异常、长时间物业中心或消防中心火警无人应答、其他）
     * <p>
     * 处理状态(currentState)：
     * 支持小程序前端显示当前需处理的公共设施问题状态
     * 状态id（已报修、已申告、已认领、已出发、已布控、已完成、已提交）
     * 支持公共设施故障报修APP前端显示当前需处理的公共设施报修故障状态
     * 状态id（已报修、已认领、已签到、已完成、已监理审核、已物业审核、已评价）
     */

    public String msg;
    public String ecode;
    /**
     * Null until filled. toString prints each element with Object's default toString, because
     * CmpRepRecordeBean declares none.
     */
    public List<CmpRepRecordeBean> data;

    @Override
    public String toString() {
        return "CmpRepRecordeList{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
