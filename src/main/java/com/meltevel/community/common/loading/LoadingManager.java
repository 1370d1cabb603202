package com.meltevel.community.common.loading;

import com.meltevel.community.app.loading.LoadServiceFactory;

/** The same entry as LoadSir under the name some screens use (LoadingManager.Builder, getDefault). */
public class LoadingManager extends LoadSir {
    protected LoadingManager(LoadServiceFactory factory) {
        super(factory);
    }
}
