/*
 * Turns an Activity or View into a host for status pages. register asks TargetHelper for the
 * ITarget matching the target among the current builder's target list, and that target's
 * replaceView yields a LoadLayout. The layout is then wrapped in a LoadService together with the
 * builder's callbacks and default callback. One process-wide instance holds the builder that
 * register reads. LoadServiceBuilder.install swaps that builder in, so install must run before any
 * registration that should see it. build makes a separate factory and leaves the shared one
 * untouched.
 */
package com.meltevel.community.app.loading;

import androidx.annotation.NonNull;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Convertor;
import com.meltevel.community.common.loading.core.LoadLayout;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.target.ActivityTarget;
import com.meltevel.community.common.loading.target.ITarget;
import com.meltevel.community.common.loading.target.TargetHelper;
import com.meltevel.community.common.loading.target.ViewTarget;

import java.util.ArrayList;
import java.util.List;

public class LoadServiceFactory {
    private LoadServiceBuilder builder;

    public static LoadServiceBuilder newBuilder() {
        return new LoadServiceBuilder();
    }

    private static volatile LoadServiceFactory instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock stop
     * two threads from both creating an instance.
     */
    public static LoadServiceFactory getInstance() {
        if (instance == null) {
            synchronized (LoadServiceFactory.class) {
                if (instance == null) {
                    instance = new LoadServiceFactory();
                }
            }
        }
        return instance;
    }

    /** Same as getInstance. */
    public static LoadServiceFactory getDefault() {
        return getInstance();
    }

    private LoadServiceFactory() {
        // Starts with a default builder, so register works even if install was never called. In
        // that case only the Activity and View targets exist and there are no callbacks.
        builder = new LoadServiceBuilder();
    }

    /**
     * 设置全局生效的builder
     *
     * @param builder
     */
    private void setBuilder(@NonNull LoadServiceBuilder builder) {
        this.builder = builder;
    }

    public LoadService register(@NonNull Object target) {
        return register(target, null, null);
    }

    /** Registers with no reload listener: taps on the status pages do nothing. */
    public LoadService registerWithoutReload(@NonNull Object target) {
        return register(target, null, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return register(target, onReloadListener, null);
    }

    /**
     * The convertor may be null, as the shorter overloads pass. The builder is read at call time,
     * so a later install affects only later registrations.
     */
    public <T> LoadService register(Object target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor) {
        LoadLayout layout = TargetHelper.getTargetContext(target,
                builder.getTargetContexts())
                .replaceView(target, onReloadListener);
        return new LoadService<>(convertor, layout, builder);
    }

    /**
     * Used only by LoadServiceBuilder.build. Factories made this way are never the one getInstance
     * returns.
     */
    private LoadServiceFactory(LoadServiceBuilder builder) {
        this.builder = builder;
    }

    public static class LoadServiceBuilder {
        private List<Callback> callbacks;// 自定义状态页集合
        private Class<? extends Callback> defaultCallback;// 默认状态页
        private List<ITarget> targetContexts;// 上下文实现

        public LoadServiceBuilder() {
            this.callbacks = new ArrayList<>();
            this.targetContexts = new ArrayList<>();
            // 添加Activity和View的target实现
            targetContexts.add(new ActivityTarget());
            // The built-in targets come first, and addTargetContext appends after them.
            targetContexts.add(new ViewTarget());
        }

        public LoadServiceBuilder addCallback(@NonNull Callback callback) {
            this.callbacks.add(callback);
            return this;
        }

        public LoadServiceBuilder addCallbacks(@NonNull List<Callback> callback) {
            this.callbacks.addAll(callback);
            return this;
        }

        public LoadServiceBuilder addTargetContext(ITarget targetContext) {
            this.targetContexts.add(targetContext);
            return this;
        }

        public LoadServiceBuilder setDefaultCallback(@NonNull Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public LoadServiceFactory build() {
            return new LoadServiceFactory(this);
        }

        public void install() {
            getInstance().setBuilder(this);
        }

        public List<Callback> getCallbacks() {
            return callbacks;
        }

        public Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }

        public List<ITarget> getTargetContexts() {
            return targetContexts;
        }
    }
}
