package com.eltenor.owner.base.architecture.base;

/**
 * 描述：数据仓库基类：请求参数转成 ApiClient.postJson 发送的 JSON 文本（同 BaseApi）
 */
public class BaseRepository extends BaseApi {
}
