/*
 * Serializable container for a life section: a list of banners under JSON key "adverts" and a list
 * of items under "lifes", each a nested static class. Items can come from JSON through setters or
 * be built in code with the four-argument constructor, which sets localItem and an image resource
 * id instead of a remote bgImg.
 */
package com.eltenor.owner.base.architecture.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class HouseLifeInfo implements Serializable {
    /**
     * One banner entry with an image, a link and a title; every field is filled through setters.
     */
    public static class Banner implements Serializable {
        private String bgImg;
        private int id;
        private String link;

        private String title;

        public String getBgImg() {
            return bgImg;
        }

        public int getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The four-argument constructor fills id, name, localItem and imgRes and leaves bgImg null;
     * the no-arg constructor leaves localItem false and imgRes 0.
     */
    public static class Item implements Serializable {
        private String bgImg;
        private int id;
        private String name;
        private boolean localItem;
        /**
         * Integer resource id; 0 when the item came from JSON or the no-arg constructor.
         */
        private int imgRes;

        /**
         * Declared explicitly because the four-argument constructor would otherwise remove the
         * implicit default one.
         */
        public Item() {
        }

        public Item(int id, String name, boolean localItem, int imgRes) {
            this.id = id;
            this.name = name;
            this.localItem = localItem;
            this.imgRes = imgRes;
        }

        public String getBgImg() {
            return bgImg;
        }

        public int getId() {
            return id;
        }

        public int getImgRes() {
            return imgRes;
        }

        public String getName() {
            return name;
        }

        public boolean isLocalItem() {
            return localItem;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgRes(int imgRes) {
            this.imgRes = imgRes;
        }

        public void setLocalItem(boolean localItem) {
            this.localItem = localItem;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * JSON key "adverts" fills bannerList.
     */
    @JSONField(name = "adverts")
    private List<Banner> bannerList;

    /**
     * JSON key "lifes" fills itemList.
     */
    @JSONField(name = "lifes")
    private List<Item> itemList;

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public List<Item> getItemList() {
        return itemList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }
}
