/*
 * Parses JSON with Gson. fromJsonType takes a reflective Type, so generic targets such as lists
 * keep their element type, and it builds a Gson from the shared default builder on each call.
 * fromJson2 uses a new default Gson for a plain class.
 */
package com.eltenor.owner.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtils {
	/**
	 * GsonBuilder实例
	 */
	final static GsonBuilder gsonBuilder;

	static {
		gsonBuilder = new GsonBuilder();
	}

	/**
	 * 从json串解析到具体类型的bean
	 * 
	 * @throws JsonSyntaxException
	 */
	public static <T> T fromJsonType(String json, Type typeOfT)
			throws JsonSyntaxException {
		Gson gson = gsonBuilder.create();
		return gson.fromJson(json, typeOfT);
	}

	public static <T> T fromJson2(String json, Class<T> clazz){
		Gson gson = new Gson();
		T bean =  gson.fromJson(json,clazz);
		return bean;
	}
}
