/*
 * Holds an id or code plus a display name for one option of a person attribute, with factories for
 * preset defaults and a helper that turns a list of options into their names.
 */
package com.eltenor.owner.base.architecture.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员相关属性
 */
public class PeopleAttr {
    public static final int PEOPLE_CATEGORY_CITY_POPULATION = 1; // 城市户籍
    public static final int PEOPLE_CATEGORY_FOREIGN_POPULATION = 2; // 外来人口

    /**
     * Each factory builds a new instance on every call, so callers may modify the result; all four
     * defaults use id 1.
     */
    public static PeopleAttr defaultOfCardType() {
        PeopleAttr peopleAttr = new PeopleAttr();
        peopleAttr.setId(1);
        peopleAttr.setName("身份证");
        return peopleAttr;
    }

    public static PeopleAttr defaultOfGender() {
        PeopleAttr peopleAttr = new PeopleAttr();
        peopleAttr.setId(1);
        peopleAttr.setName("男");
        return peopleAttr;
    }

    /**
     * The nation and nationality defaults also set a code; the card type and gender defaults leave
     * code null.
     */
    public static PeopleAttr defaultOfNation() {
        PeopleAttr peopleAttr = new PeopleAttr();
        peopleAttr.setId(1);
        peopleAttr.setName("汉族");
        peopleAttr.setCode("01");
        return peopleAttr;
    }

    public static PeopleAttr defaultOfNationality() {
        PeopleAttr peopleAttr = new PeopleAttr();
        peopleAttr.setId(1);
        peopleAttr.setName("中国");
        peopleAttr.setCode("CHN");
        return peopleAttr;
    }

    /**
     * Maps each attribute to its name, keeping order, e.g. [(1, "男")] gives ["男"]; null or empty
     * input yields a new empty list rather than null.
     */
    public static List<String> toList(List<PeopleAttr> attrs) {
        if (attrs != null && !attrs.isEmpty()) {
            List<String> list = new ArrayList<>();
            for (PeopleAttr cardType : attrs) {
                list.add(cardType.getName());
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    private String code;
    private int id;
    private String name;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The two constructors set either id or code; the other stays 0 or null.
     */
    public PeopleAttr(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public PeopleAttr(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * No-arg constructor, used by the factories above.
     */
    public PeopleAttr() {
    }
}
