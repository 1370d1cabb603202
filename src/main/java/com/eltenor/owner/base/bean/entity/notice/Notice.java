/*
 * Holds one notice record. The fastjson @JSONField and Gson @SerializedName annotations both map
 * the JSON key "url" onto detailUrl, so either parser fills the same field, while the other fields
 * bind by their own names. Values go in through setters or a parser and come out through getters,
 * and important() is the only derived value.
 */
package com.eltenor.owner.base.bean.entity.notice;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notice implements Serializable {

	/** 通知链接 */
	@JSONField(name = "url")
	@SerializedName(value = "url")
	private String detailUrl;


	/** 优先级，5为重要 */
	private int grade;

	private int id;

	private String imgUrl;//附图
	private String title;
	private String readCount;
	private long time;

    public String getDetailUrl() {
		return detailUrl;
	}

	public int getGrade() {
		return grade;
	}

	public int getId() {
		return id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getReadCount() {
		return readCount;
	}

	public long getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	/** 判断是否是重要公告 */
	public boolean important() {
        // Compares with exactly 5, so an unset grade (default 0) or any other number reads as not
        // important.
        return grade == 5;
    }

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public void setId(int id) {
		this.id = id;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setReadCount(String readCount) {
		this.readCount = readCount;
	}

	public void setTime(long time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
