/*
 * Summary payload for the life-service section, parsed by fastjson from the keys adverts and lifes
 * into two lists of nested types. Banner holds one advert with a title, image and link. Item holds
 * one service entry; besides the server fields id, name and bgImg, it can be built in code through
 * its four-argument constructor, which sets localItem and an integer imgRes instead of an image
 * address.
 */
package com.eltenor.owner.bean.house;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 生活服务简要信息
 */
public class HouseLifeInfo implements Serializable {

    @JSONField(name = "adverts")
    private List<Banner> bannerList;

    @JSONField(name = "lifes")
    private List<Item> itemList;

    public HouseLifeInfo(){

    }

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

    public static class Banner implements Serializable{
        private int id;
        private String title;
        private String bgImg;
        private String link;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBgImg() {
            return bgImg;
        }

        public String getLink() {
            return link;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    public static class Item implements Serializable{
        private int id;
        private String name;
        private String bgImg;
        /**
         * Defaults to false; it becomes true only through the four-argument constructor or the
         * setter.
         */
        private boolean localItem;
        private int imgRes;

        /**
         * Explicit no-arg constructor, because Java generates no default one once the
         * four-argument constructor exists.
         */
        public Item(){

        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBgImg() {
            return bgImg;
        }

        public boolean isLocalItem() {
            return localItem;
        }

        public int getImgRes() {
            return imgRes;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setLocalItem(boolean localItem) {
            this.localItem = localItem;
        }

        public void setImgRes(int imgRes) {
            this.imgRes = imgRes;
        }

        /**
         * Builds an item in code; bgImg stays null here, so such an item carries only the integer
         * imgRes as its image.
         */
        public Item(int id, String name, boolean localItem, int imgRes) {
            this.id = id;
            this.name = name;
            this.localItem = localItem;
            this.imgRes = imgRes;
        }
    }
}
