/*
 * Models one row of a cost detail list. The two-argument constructor makes a name/value content
 * row, the no-argument one makes a divider, and getItemType reports which one it is to a
 * multi-item adapter.
 */
package com.eltenor.owner.base.bean.entity.meterfee;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 费用详情 消费细节
 */
public class MeterFeeCostDetailItem implements MultiItemEntity {

    public static final int VIEW_CONTENT = 1;
    public static final int VIEW_DIVIDER = 2;

    private String name;
    private String value;
    private int type = VIEW_DIVIDER;

    public MeterFeeCostDetailItem(String name, String value) {
        this.name = name;
        this.value = value;
        type = VIEW_CONTENT;
    }

    public MeterFeeCostDetailItem() {
        type = VIEW_DIVIDER;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Accepts any int, including values other than VIEW_CONTENT and VIEW_DIVIDER. It can turn a
     * content row into a divider while the row keeps its name and value.
     */
    public void setItemType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
