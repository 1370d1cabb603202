/*
 * Holds one picture: its network URL, local path, a plate-recognition id, and an int and a tip
 * text returned by the network.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class PicBean implements Serializable {

    /**
     * url, itp and pic start as empty strings, so their getters return non-null until a setter
     * stores null; tip starts null and img starts at 0. url and pic are also public, so they can
     * change without passing through the setters.
     */
    public String url = "";   //网络地址
    private String itp ="";    //车牌识别ID
    public String pic ="" ;    //本地地址
    private int img  ;        // 网络返回值.
    private String tip;       //网络返回值.

    public int getImg() {
        return img;
    }

    public String getItp() {
        return itp;
    }

    public String getPic() {
        return pic;
    }

    public String getTip() {
        return tip;
    }

    public String getUrl() {
        return url;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setItp(String itp) {
        this.itp = itp;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "url='" + url + '\'' +
                ", itp='" + itp + '\'' +
                ", pic='" + pic + '\'' +
                ", img=" + img +
                ", tip='" + tip + '\'' +
                '}';
    }
}
