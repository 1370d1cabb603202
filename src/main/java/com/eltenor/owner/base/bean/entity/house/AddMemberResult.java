/*
 * Carries the people id and id type returned when a house member is added.
 */
package com.eltenor.owner.base.bean.entity.house;

/**
 * 添加成员返回，id
 */
public class AddMemberResult {
    public String peopleId;// 添加房屋成员返回
    public int idType;
}
