package com.meltevel.community.common.loading.core;

import com.meltevel.community.common.loading.callback.Callback;

/** Maps a result to the status page that shows it (LoadService.showWithConvertor). */
public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
