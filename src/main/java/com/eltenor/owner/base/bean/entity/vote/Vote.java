/*
 * Holds one vote entry as a serializable record: an int id plus cover image, iden, jump URL and
 * topic strings. Each field is read and written only through its plain getter and setter, with no
 * checks, so any string may be null until set.
 */
package com.eltenor.owner.base.bean.entity.vote;

import java.io.Serializable;

public class Vote implements Serializable
{
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;

    private String coverImg;

    private String iden;

    private String jumpUrl;

    private String topic;

    public String getCoverImg()
    {
        return coverImg;
    }

    public int getId()
    {
        return id;
    }

    public String getIden()
    {
        return iden;
    }

    public String getJumpUrl()
    {
        return jumpUrl;
    }

    public String getTopic()
    {
        return topic;
    }

    public void setCoverImg(String coverImg)
    {
        this.coverImg = coverImg;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setIden(String iden)
    {
        this.iden = iden;
    }

    public void setJumpUrl(String jumpUrl)
    {
        this.jumpUrl = jumpUrl;
    }

    public void setTopic(String topic)
    {
        this.topic = topic;
    }
}
