/*
 * Serializable response holding msg, ecode and a list of cars in a pool. Each Body carries a
 * plate, a card number and an optional brand, colour, model and value, which getDescs joins into
 * one display line.
 */
package com.eltenor.owner.bean.carpool;

import com.eltenor.owner.base.architecture.util.StringUtils2;

import java.io.Serializable;
import java.util.List;

public class CarPoolDetailBean implements Serializable{
    public String msg;
    public String ecode;
    public List<Body> data;

    /**
     * Serializing a non-static inner class also writes its enclosing CarPoolDetailBean, so that
     * class must stay Serializable too.
     */
    public class Body implements Serializable{
        public String id;//车辆ID
        public String plateNum;//车牌号
        public String cardNo;//卡号
        public String brandName;//车辆品牌
        public String carModel;//车型
        public String carColor;//车辆颜色
        public String carValue;//车辆价值
        public String remark;

        /**
         * Returns empty text when all four parts are empty. Otherwise each present part is
         * appended in the order brand, colour, model, value; the first three are followed by two
         * spaces and the value is prefixed with "¥ ". For brandName "A", an empty carColor,
         * carModel "B" and carValue "10", the result is "A  B  ¥ 10". With only brandName "A" it
         * is "A  ", trailing spaces included.
         */
        public String getDescs(){
            if (StringUtils2.isEmpty(brandName)&&
                    StringUtils2.isEmpty(carColor)&&
                    StringUtils2.isEmpty(carModel)&&
                    StringUtils2.isEmpty(carValue)){
                return "";
            }

            StringBuffer descs = new StringBuffer()
                    .append(StringUtils2.isEmpty(brandName)?"": brandName + "  ")
                    .append(StringUtils2.isEmpty(carColor)?"": carColor + "  ")
                    .append(StringUtils2.isEmpty(carModel)?"": carModel + "  ")
                    .append(StringUtils2.isEmpty(carValue)?"":"¥ " + carValue);
            return descs.toString();
        }

        @Override
        public String toString() {
            return "Body{" +
                    "id='" + id + '\'' +
                    ", plateNum='" + plateNum + '\'' +
                    ", cardNo='" + cardNo + '\'' +
                    ", brandName='" + brandName + '\'' +
                    ", carColor='" + carColor + '\'' +
                    ", carModel='" + carModel + '\'' +
                    ", carValue='" + carValue + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CarPoolDetailBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
