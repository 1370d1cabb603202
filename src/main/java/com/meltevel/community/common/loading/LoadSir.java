/*
 * Screens wrap a target through this class, which only forwards register calls to a
 * LoadServiceFactory. getDefault and getInstance each return a new LoadSir over the shared factory
 * instance. A Builder collects callbacks and a default page into its own LoadServiceBuilder and
 * wraps the factory that this builder builds.
 */
package com.meltevel.community.common.loading;

import androidx.annotation.NonNull;

import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;

/**
 * The entry screens use to put status pages over a target: getDefault() registers with the
 * process-wide builder (LoadServiceFactory.install), new Builder() with its own callbacks.
 */
public class LoadSir {
    private final LoadServiceFactory factory;

    protected LoadSir(LoadServiceFactory factory) {
        this.factory = factory;
    }

    /**
     * Makes a new wrapper on every call, but all of them share the factory from
     * LoadServiceFactory.getInstance.
     */
    public static LoadSir getDefault() {
        return new LoadSir(LoadServiceFactory.getInstance());
    }

    public static LoadSir getInstance() {
        return getDefault();
    }

    /**
     * The reload overload passes the listener on; this one registers without it.
     */
    public LoadService register(@NonNull Object target) {
        return factory.register(target);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return factory.register(target, onReloadListener);
    }

    public static class Builder {
        /**
         * Each Builder owns a fresh LoadServiceBuilder, so its callbacks are added there and not
         * to the default factory.
         */
        private final LoadServiceFactory.LoadServiceBuilder builder = new LoadServiceFactory.LoadServiceBuilder();

        public Builder addCallback(@NonNull Callback callback) {
            builder.addCallback(callback);
            return this;
        }

        public Builder setDefaultCallback(@NonNull Class<? extends Callback> defaultCallback) {
            builder.setDefaultCallback(defaultCallback);
            return this;
        }

        public LoadSir build() {
            return new LoadSir(builder.build());
        }
    }
}
