/*
 * Shopping-link conversion requests on app/personal paths. getConvertType classifies a link for a
 * punitId. convertLink and convertLinkWithAlibc both post to the same convert endpoint with
 * punitId, type and link, and the second adds four account fields. Each reply is parsed as a
 * single object.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.bean.entity.distrib.DistribConvertLink;
import com.eltenor.owner.base.bean.entity.distrib.DistribConvertType;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

public class DistribApi {

    /**
     * getConvertType
     * 导购转链类型
     *
     * @param punitId 分销小区id
     * @param link    链接
     */
    public static Observable<DistribConvertType> getConvertType(
            LifecycleOwner lifecycleOwner, Long punitId, String link
    ) {
        // punitId and link are the same two fields the convert calls send, added in the same
        // order.
        return HttpRequestFactory.create("app/personal/aff/convertType")
                .add("punitId", punitId)
                .add("link", link)
                .asClass(DistribConvertType.class);
    }

    /**
     * convertLink
     * 导购转链链接
     * <pre>
     * 淘宝请求参数：nick, openId, topAccessToken, topAuthCode
     * </pre>
     *
     * @param link 要转链的链接
     */
    public static Observable<DistribConvertLink> convertLinkWithAlibc(
            LifecycleOwner lifecycleOwner, Long punitId, Integer type, String link,
            String alibcNick, String alibcOpenId, String alibcTopAccessToken, String alibcTopAuthCode
    ) {
        // The alibc arguments are renamed on the wire: alibcNick goes out as nick, alibcOpenId as
        // openId, alibcTopAccessToken as topAccessToken and alibcTopAuthCode as topAuthCode.
        return HttpRequestFactory.create("app/personal/convertLink/convert")
                .add("punitId", punitId)
                .add("type", type)
                .add("link", link)
                .add("nick", alibcNick)
                .add("openId", alibcOpenId)
                .add("topAccessToken", alibcTopAccessToken)
                .add("topAuthCode", alibcTopAuthCode)
                .asClass(DistribConvertLink.class);
    }

    /**
     * convertLink
     * 导购转链链接
     * <pre>
     * 淘宝请求参数见
     * {@link #convertLinkWithAlibc(LifecycleOwner, Long, Integer, String, String, String, String, String)}
     * </pre>
     *
     * @param link 要转链的链接
     */
    public static Observable<DistribConvertLink> convertLink(
            LifecycleOwner lifecycleOwner, Long punitId, Integer type, String link
    ) {
        // Uses the same path and first three fields as convertLinkWithAlibc, so a change to the
        // endpoint or to those fields must be made in both.
        return HttpRequestFactory.create("app/personal/convertLink/convert")
                .add("punitId", punitId)
                .add("type", type)
                .add("link", link)
                .asClass(DistribConvertLink.class);
    }
}
