/*
 * Wraps a list reply of item-handover records: a message, an error code, and the Article list in
 * data, which stays null until filled.
 */
package com.eltenor.owner.bean;

import java.util.List;

public class ArticleListBean {
    /**
     * msg : 查询成功
     * ecode : 0
     * data : [{"id":"1","ruid":null,"punitId":null,"handlingDate":1535010899000,"burName":"3层4门","addr":"测试小区-1栋-3层4门","burId":"6","unitName":"测试小区","items":[{"name":"商品1","count":1},{"name":"商品2","count":1}],"isRelease":0,"pmName":"姓名","releaseDate":1535010899000,"pics":["测试url.com"],"regName":"提交人"}]
     */

    public String msg;
    /**
     * Kept as a string, so it must be compared as text, for example against "0" from the sample,
     * rather than as a number.
     */
    public String ecode;
    public List<Article> data;

    @Override
    public String toString() {
        return "ArticleBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
