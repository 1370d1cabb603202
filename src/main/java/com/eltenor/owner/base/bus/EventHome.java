/*
 * Event object carrying an EventHomeType and optional text fields; which fields are filled depends
 * on the constructor chosen. type and title have no setters, so they are fixed at construction,
 * while name, subtitle, extra and code can be changed afterwards.
 */
package com.eltenor.owner.base.bus;

public class EventHome {
	public static String CLASS_NAME = "com.eltenor.owner.base.bus.EventHome";
	private EventHomeType type;
	private String title;
	private String subtitle;
	private String name;
	private String extra;
	/**
	 * Stays -1 unless the (type, name, code) constructor or setCode sets it; the title
	 * constructors never touch it.
	 */
	private int code = -1;

	public enum EventHomeType {
		HOME,
		ADD_HOME,
		DEL_HOME,
		CITY,
		RESIDENTIAL,
		BUILD,
		ENTRANCE,
		ROOM,
		BEFORE
	}

	/**
	 * Leaves title, subtitle and extra null.
	 */
	public EventHome(EventHomeType type, String name, int code) {
		this.type = type;
		this.name = name;
		this.code = code;
	}

	public String getExtra() {
		return extra;
	}

	public EventHomeType getType() {
		return type;
	}

	public int getCode() {
		return code;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Leaves name null and code at -1; the four-argument form below also sets extra.
	 */
	public EventHome(EventHomeType type, String title, String subtitle) {
		this.type = type;
		this.title = title;
		this.subtitle = subtitle;
	}

	public EventHome(EventHomeType type, String title, String subtitle, String extra) {
		this.type = type;
		this.title = title;
		this.subtitle = subtitle;
		this.extra = extra;
	}

}
