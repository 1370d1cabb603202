/*
 * Model contract: loadData reports its result to ICallback.onResult as a JSON string.
 */
package com.eltenor.owner.base.architecture.base.core;

public interface IModel {

    interface ICallback {
        void onResult(String json);
    }

    void loadData(ICallback callback);
}
