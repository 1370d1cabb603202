/*
 * Holds one house-related listing entry as a serializable bean that is filled through setters and
 * read through getters. It has one derived value: getPriceStr turns the raw price string into
 * grouped, two-decimal display text through formatPrice. As a MultiItemEntity it can be a row in a
 * multi-type RecyclerView adapter, and it always reports view type 0.
 */
package com.eltenor.owner.bean.house;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;
import java.text.DecimalFormat;

public class HousePl implements Serializable , MultiItemEntity {

    private String appId;
    private String remark;
    private String link;
    private Integer linkType;
    private String path;
    private String title;
    private String name;
    private String price;
    private String wxid;
    private String bgImg;
    private Long id;

    /**
     * Formats through the DecimalFormat pattern ###,##0.00, using the default HALF_EVEN rounding
     * and the default locale's symbols. For example, "1234.5" gives "1,234.50" and "0.125" gives
     * "0.12". Empty input, or anything Double.parseDouble rejects such as "abc", leaves the result
     * at "0.00".
     */
    private static String formatPrice(String priceStr, boolean needPrefix) {
        String pattern = "###,##0.00";
        String priceDefault = "0.00";
        String result = priceDefault;
        String priceIn = priceStr;
        try {
            if (!StringUtils2.isEmpty(priceIn)) {
                DecimalFormat decimalFormat = new DecimalFormat(pattern);
                result = decimalFormat.format(Double.parseDouble(priceIn));
            }

        } catch (Exception e) {
            // unparsable price falls back to the default
        }
        // The prefix is added after the fallback, so even an unparsable price yields "¥ 0.00".
        if (needPrefix) {
            result = "¥ " + result;
        }
        return result;
    }

    public String getAppId() {
        return appId;
    }




    public String getBgImg() {
        return bgImg;
    }

    public Long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Formats on every call, so it follows later setPrice calls. A null price also ends as "0.00",
     * because Double.parseDouble(null) throws and the catch keeps the default.
     */
    public String getPriceStr() {
        return formatPrice(price, false);
    }


    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getWxid() {
        return wxid;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }



    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }






    @Override
    public int getItemType() {
        return 0;
    }
}
