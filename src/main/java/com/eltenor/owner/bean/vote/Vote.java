/*
 * Plain serializable holder for one vote entry: a cover image, id, iden value, jump URL and topic,
 * each with a getter and setter. With no JSON annotations, any mapping uses these property names
 * as keys.
 */
package com.eltenor.owner.bean.vote;

import java.io.Serializable;

public class Vote implements Serializable {
    private String coverImg;
    private int id;
    private String iden;
    private String jumpUrl;
    private String topic;

    public String getCoverImg() {
        return this.coverImg;
    }

    public int getId() {
        return this.id;
    }

    public String getIden() {
        return this.iden;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIden(String iden) {
        this.iden = iden;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
