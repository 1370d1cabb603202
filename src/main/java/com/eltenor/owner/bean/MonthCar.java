/*
 * Response wrapper with a status message, an ecode and one Data record holding card and plate
 * identifiers.
 */
package com.eltenor.owner.bean;

public class MonthCar {
    public String msg        ;
    public String ecode       ;
    public Data data          ;

    /**
     * As a non-static inner class, each Data instance is tied to an enclosing MonthCar; its
     * toString prints only id, cardPoolId and cardTypeId, leaving out plateNum and punitId.
     */
    public class Data {
        public String  id ;
        public String cardPoolId;
        public String cardTypeId;
        public String plateNum;
        public Long punitId ;

        @Override
        public String toString() {
            return "data{" +
                    "id='" + id + '\'' +
                    ", cardPoolId='" + cardPoolId + '\'' +
                    ", cardTypeId='" + cardTypeId + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "VerInfoBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
