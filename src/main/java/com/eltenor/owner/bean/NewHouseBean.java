/*
 * Response wrapper with a list of House records, each holding address, parent and own ids, codes,
 * a property unit id and name, type and pname, all as strings except punitId.
 */
package com.eltenor.owner.bean;

import java.util.List;

public class NewHouseBean {
    public String msg        ;
    public String ecode       ;
    public List<House> data   ;

    /**
     * As a static nested class, House objects can be created without an enclosing NewHouseBean.
     */
    public static class House {
        public String addr   ;  //地址
        public String buId   ;      //父id
        public String burCode;
        public String burId  ;             //id
        public String hinfo  ;           //房屋信息
        public String houseCode;
        public String isOpenHouseCode;
        public String num;
        /**
         * punitId is a boxed Long, so it stays null when absent instead of defaulting to 0.
         */
        public Long punitId;
        public String punitName     ;      //楼盘名称
        public String type          ;         //类型
        public String pname         ;

        /**
         * Prints every field except pname; punitId appears in quotes even though it is a number,
         * and a null value prints as the text null.
         */
        @Override
        public String toString() {
            return "HouseBean{" +
                    "addr='" + addr + '\'' +
                    ", buId='" + buId + '\'' +
                    ", burCode='" + burCode + '\'' +
                    ", burId='" + burId + '\'' +
                    ", hinfo='" + hinfo + '\'' +
                    ", houseCode='" + houseCode + '\'' +
                    ", isOpenHouseCode='" + isOpenHouseCode + '\'' +
                    ", num='" + num + '\'' +
                    ", punitId='" + punitId + '\'' +
                    ", punitName='" + punitName + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "NewHouseBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
