/*
 * Describes one item-handover record in a list reply: where the goods are, who submitted and
 * released them, the goods and pictures, and the review and button flags. All fields are public
 * and unchecked. toString joins most of them into one text, printing pics through Arrays.toString
 * so the array contents show rather than an array identity.
 */
package com.eltenor.owner.bean;

import java.util.Arrays;
import java.util.List;

public class Article {
    /**
     * msg : 查询成功
     * ecode : 0
     * data : [{"id":"1","ruid":null,"punitId":null,"handlingDate":1535010899000,"burName":"3层4门","addr":"测试小区-1栋-3层4门","burId":"6","unitName":"测试小区","items":[{"name":"商品1","count":1},{"name":"商品2","count":1}],"isRelease":0,"pmName":"姓名","releaseDate":1535010899000,"pics":["测试url.com"],"regName":"提交人"}]
     */
    public String id;
    /**
     * id : 1
     * ruid : null
     * punitId : null
     * handlingDate : 1535010899000
     * burName : 3层4门
     * addr : 测试小区-1栋-3层4门
     * burId : 6
     * unitName : 测试小区
     * items : [{"name":"商品1","count":1},{"name":"商品2","count":1}]
     * isRelease : 0
     * pmName : 姓名
     * releaseDate : 1535010899000
     * pics : ["测试url.com"]
     * regName : 提交人
     */
    public Long ruid;
    /**
     * Boxed Long like ruid, so a null as in the sample stays null; auto-unboxing it to long while
     * null throws NullPointerException.
     */
    public Long punitId;
    public long handlingDate;//物品交接日期
    public String burName;//物品所在楼幢单元门牌(简要)
    public String addr;//物品所在楼幢单元门牌(详细)
    public String burId;
    public String unitName;//小区名称
    /**
     * Null until filled; each ArticleGoods keeps both name and count as strings.
     */
    public List<ArticleGoods> items;
    public int isRelease;
    public String pmName;//放行人(为空则表示未放行，不为空则是已放行)
    public long releaseDate;//放行时间(不为0则是已放行，为0则是未放行)
    /**
     * A plain array rather than a List, and null until set; code reading it must check for null
     * before taking its length.
     */
    public String[] pics;
    public String regName;//提交人
    public int ruidType;//ruidType人员类型 0：业主1：老人 2：儿童 3：其他
    public String checkResultStr;//审核结果
    public String ptypeStr;//payTypeStr支付状态，其他“已放行”、”等待放行“
    public int curNode;//	物品处理状态节点id
    public int curCheckResult;//当前节点，审核结果	，成功为1，失败为2，未审批为0
    public int showCheckBtn;//是否显示审核按钮，0不显示，1显示
    public int showQRBtn;//是否显示放行按钮，0不显示，1显示

    @Override
    public String toString() {
        return "Article{" +
                "id='" + id + '\'' +
                ", ruid='" + ruid + '\'' +
                ", punitId='" + punitId + '\'' +
                ", handlingDate=" + handlingDate +
                ", burName='" + burName + '\'' +
                ", addr='" + addr + '\'' +
                ", burId='" + burId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", items=" + items +
                ", isRelease=" + isRelease +
                ", pmName='" + pmName + '\'' +
                ", releaseDate=" + releaseDate +
                ", pics=" + Arrays.toString(pics) +
                ", regName='" + regName + '\'' +
                ", ruidType=" + ruidType +
                ", curNode=" + curNode +
                ", curCheckResult=" + curCheckResult +
                ", showCheckBtn=" + showCheckBtn +
                ", showQRBtn=" + showQRBtn +
                '}';
    }
}
