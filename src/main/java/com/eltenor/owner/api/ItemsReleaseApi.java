/*
 * Posts one items-release record as a multipart form with image files, the handling date, house
 * fields and the item list.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.bean.ArticleItem;
import com.eltenor.owner.rxhttp.LegacyRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.Date;
import java.util.List;

public class ItemsReleaseApi {

    public static Observable<String> addItemsRelease(LifecycleOwner lifecycleOwner, Long punitId, Long ruid, Date date, int burId, String burName, List<ArticleItem> itemList, List<File> imageList) {
        // handlingDate is sent in whole seconds, so 1700000000123 ms becomes 1700000000, and a
        // null date throws NullPointerException. items is serialized and reparsed with fastjson,
        // so it goes as a JSON array rather than a string.
        return LegacyRequestFactory.create("addItemsReleaseNew")
                .removeAllBody("files")
                .addFiles("files", imageList)
                .setMultiForm()
                .add("punitId", punitId)
                .add("handlingDate", date.getTime() / 1000)
                .add("burId", burId)
                .add("burName", burName)
                .add("items", JSON.parseArray(JSON.toJSONString(itemList)))
                .asClass(String.class);

    }

}
