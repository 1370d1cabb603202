/*
 * Static request builders for store goods: both calls go to URL paths through HttpRequestFactory,
 * send punitId, and parse the reply into a list of StoreConfig or Goods items.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.bean.goods.Goods;
import com.eltenor.owner.bean.goods.StoreConfig;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class GoodsApi {
    public static Observable<List<StoreConfig>> getStoreConfigs(LifecycleOwner lifecycleOwner, Long punitId) {
        return HttpRequestFactory.create("app/personal/dlg/listCustomerExtra")
                .add("punitId", punitId)
                .asList(StoreConfig.class);
    }

    /**
     * page is added alongside punitId as given, so the caller chooses which page to ask for.
     */
    public static Observable<List<Goods>> getGoods(LifecycleOwner lifecycleOwner, Long punitId, int page) {
        return HttpRequestFactory.create("app/personal/dlg/pageProductList")
                .add("punitId", punitId)
                .add("page", page)
                .asList(Goods.class);
    }

}
