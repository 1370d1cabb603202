/*
 * Carries a city name and city code that can be read from JSON with either fastjson or Gson and
 * passed between Android components as a Parcelable. For both libraries, the JSON key "city" fills
 * cityName, while cityCode keeps its own name as the key.
 */
package com.eltenor.owner.base.bean.entity.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 城市定位实体类<br>
 */
public class AreaLocation implements Parcelable {

	/**
	 * Each JSON library reads only its own annotation. Changing one key without the other makes
	 * the two parsers disagree.
	 */
	@JSONField(name = "city")
	@SerializedName(value = "city")
	private String cityName;
	@JSONField(name = "cityCode")
	@SerializedName(value = "cityCode")
	private String cityCode;

	public String getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes cityName then cityCode; the Parcel constructor reads them back in this same
		// order.
		dest.writeString(this.cityName);
		dest.writeString(this.cityCode);
	}

	public AreaLocation() {
	}

	protected AreaLocation(Parcel in) {
		this.cityName = in.readString();
		this.cityCode = in.readString();
	}

	public static final Parcelable.Creator<AreaLocation> CREATOR = new Parcelable.Creator<AreaLocation>() {
		@Override
		public AreaLocation createFromParcel(Parcel source) {
			return new AreaLocation(source);
		}

		@Override
		public AreaLocation[] newArray(int size) {
			return new AreaLocation[size];
		}
	};
}
