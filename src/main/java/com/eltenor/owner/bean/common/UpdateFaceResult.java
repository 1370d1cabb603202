/*
 * Holds the picState value carried by the reply to a face-image update, read and written through
 * its single getter and setter.
 */
package com.eltenor.owner.bean.common;

/**
 * 用于业主app修改人脸图片的结果，描述"应答"内容中的部分数据
 */

public class UpdateFaceResult {

    /**
     * 结果状态
     */
    private Integer picState;

    public Integer getPicState() {
        return picState;
    }

    public void setPicState(Integer picState) {
        this.picState = picState;
    }
}
