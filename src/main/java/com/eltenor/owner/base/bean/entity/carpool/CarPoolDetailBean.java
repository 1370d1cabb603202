/*
 * Wraps a list response of monthly-card vehicles: a message, a code and a list of Body rows, each
 * row describing one vehicle. Body.getDescs joins a vehicle's optional brand, colour, model and
 * value into one display line. The toString methods print the fields for logging.
 */
package com.eltenor.owner.base.bean.entity.carpool;

import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;
import java.util.List;

/**
 * 月卡车辆，列表内容
 * */

public class CarPoolDetailBean implements Serializable {

    public String msg;
    public String ecode;


    /**
     * May be null. String concatenation in toString then prints it as "null" and does not throw.
     */
    public List<Body> data;

    @Override
    public String toString() {
        return
                "CarPoolDetailBean{" +
                        "msg='" + msg + '\'' +
                        ", ecode='" + ecode + '\'' +
                        ", data=" + data +
                        "}";
    }

    public static class Body implements Serializable {

        public String id;
        public String plateNum;
        public String cardNo;
        public String brandName;
        public String carColor;
        public String carModel;
        public String carValue;
        public String remark;

        /**
         * Each present part except the value is followed by two spaces. The value always comes
         * last, prefixed with "¥ ". For example, brand "A", empty colour, model "B" and value "20"
         * give "A  B  ¥ 20".
         */
        public String getDescs(){

            // When all four parts are empty the result is "". When only the value is missing, the
            // string ends in two trailing spaces.
            if(StringUtils2.isEmpty(brandName) && StringUtils2.isEmpty(carColor) && StringUtils2.isEmpty(carModel) && StringUtils2.isEmpty(carValue)){
                return "";
            }

            StringBuilder builder = new StringBuilder();

            if(!StringUtils2.isEmpty(brandName)){
                builder.append(brandName);
                builder.append("  ");
            }

            if(!StringUtils2.isEmpty(carColor)){
                builder.append(carColor);
                builder.append("  ");
            }

            if(!StringUtils2.isEmpty(carModel)){
                builder.append(carModel);
                builder.append("  ");
            }

            if(!StringUtils2.isEmpty(carValue)){
                builder.append("¥ ");
                builder.append(carValue);
            }

            return builder.toString();
        }

        /**
         * remark is stored on the row but left out of this output.
         */
        @Override
        public String toString() {
            return
                    "Body{" +
                            "id='" + id + '\'' +
                            ", plateNum='" + plateNum + '\'' +
                            ", cardNo='" + cardNo + '\'' +
                            ", brandName='" + brandName + '\'' +
                            ", carColor='" + carColor + '\'' +
                            ", carModel='" + carModel + '\'' +
                            ", carValue='" + carValue + '\'' +
                            "}";
        }
    }
}
