/*
 * Wraps a response message, a code and a list of Car entries in public fields with no accessors.
 * Car keeps nearly every value as a String, money and dates included, so nothing is parsed or
 * checked here.
 */
package com.eltenor.owner.base.bean.entity.car;

import java.util.List;

public class CarListBean {
	public String msg;
	public String ecode;
	public List<Car> data;

	@Override
	public String toString() {
		return "CarListBean{" +
				"msg='" + msg + '\'' +
				", ecode='" + ecode + '\'' +
				", data=" + data +
				'}';
	}

	public static class Car {

		public String id;
		public String plateNum;
		public String type;
		public String punitName;
		/**
		 * Boxed Long, so it can be null when absent. toString then prints it as 'null'.
		 */
		public Long punitId;
		public String unitName;
		public String isIn;
		public String unitKey;
		public String payMoney;
		public String beginDate;
		public String endDate;

		/**
		 * Most values are quoted, but beginDate and endDate are printed without quotes.
		 */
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


}
