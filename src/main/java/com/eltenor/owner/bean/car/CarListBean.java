/*
 * Response wrapper holding a message, an ecode and a list of cars. Each car is a set of public
 * string fields with a readable toString for logging.
 */
package com.eltenor.owner.bean.car;

import java.util.List;

public class CarListBean {

    public String msg;
    public String ecode;
    /**
     * Inside this class, Car names the inner class below, not the Parcelable
     * com.eltenor.owner.bean.car.Car in the same package, so data holds CarListBean.Car objects.
     */
    public List<Car> data;

    /**
     * This is a non-static inner class, so creating one in Java code needs an enclosing
     * CarListBean instance.
     */
    public class Car {
        public String id; // 车辆id
        public String plateNum; // 车牌号
        public String type; // 车辆类型
        public String punitName; // 车场名称
        public Long punitId; // 车场id
        public String unitName; // 车位所在期区
        public String isIn; // 是否入场
        public String unitKey; // 车位校验码
        public String payMoney; // 缴费金额
        public String beginDate; // 起始日期
        public String endDate; // 结束日期

        @Override
        public String toString() {
            return "Car{" +
                    "id='" + id + '\'' +
                    ", plateNum='" + plateNum + '\'' +
                    ", type='" + type + '\'' +
                    ", punitName='" + punitName + '\'' +
                    ", punitId='" + punitId + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", isIn='" + isIn + '\'' +
                    ", unitKey='" + unitKey + '\'' +
                    ", payMoney='" + payMoney + '\'' +
                    ", beginDate=" + beginDate +
                    ", endDate=" + endDate +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "CarListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
