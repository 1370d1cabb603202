/*
 * Groups the four parts of an item-handover detail reply: base info, button flags, the list of
 * review steps, and the goods with pictures. Each setter stores its part by reference and each
 * getter returns it as is. toString nests the toString output of each part.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleDataBean implements Serializable {
    /**
     * baseMap : {"id":"6","punitId":"2","handlingDate":1535552687000,"burName":"102室","ruidType":"3","curNode":"1","curCheckResult":"1"}
     * checkList : [{"node":"1","result":"1","note":"提交成功","date":1535552687000},{"node":"2","result":"1","note":"审核成功","date":1535552687000}]
     * btnMap : {"showCheckBtn":"0","showReleaseBtn":"1"}
     * itemMap : {"items":[{"name":"商品1","count":"1"},{"name":"商品2","count":"1"}],"pics":["图片url"]}
     */

    private ArticleBaseInfoBean baseMap;
    private ArticleBtnBean btnMap;
    /**
     * Null until set. The sample lists steps in node order, 1 then 2, and this class keeps
     * whatever order it is given.
     */
    private List<ArticleCheckBean> checkList;
    private ArticleItemBean itemMap;

    public ArticleBaseInfoBean getBaseMap() {
        return baseMap;
    }

    public ArticleBtnBean getBtnMap() {
        return btnMap;
    }

    public List<ArticleCheckBean> getCheckList() {
        return checkList;
    }

    public ArticleItemBean getItemMap() {
        return itemMap;
    }

    public void setBaseMap(ArticleBaseInfoBean baseMap) {
        this.baseMap = baseMap;
    }

    public void setBtnMap(ArticleBtnBean btnMap) {
        this.btnMap = btnMap;
    }

    public void setCheckList(List<ArticleCheckBean> checkList) {
        this.checkList = checkList;
    }

    public void setItemMap(ArticleItemBean itemMap) {
        this.itemMap = itemMap;
    }

    /**
     * Prints checkList before btnMap, which differs from the field order; reordering it changes
     * only this text.
     */
    @Override
    public String toString() {
        return "ArticleDataBean{" +
                "baseMap=" + baseMap +
                ", checkList=" + checkList +
                ", btnMap=" + btnMap +
                ", itemMap=" + itemMap +
                '}';
    }

}
