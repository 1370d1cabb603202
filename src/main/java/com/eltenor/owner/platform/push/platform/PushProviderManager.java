/*
 * Process-wide registry of the five vendor push providers. register asks each provider whether the
 * device supports it, registers the ones that do and remembers them in a second list. unregister
 * and getRegisteredPlatforms work only on that remembered list. All three methods synchronize on
 * the single instance, so calls from different threads do not interleave.
 */
package com.eltenor.owner.platform.push.platform;

import android.content.Context;

import com.eltenor.owner.platform.push.platform.honor.HonorPushProvider;
import com.eltenor.owner.platform.push.platform.huawei.HuaweiPushProvider;
import com.eltenor.owner.platform.push.platform.mi.MiPushProvider;
import com.eltenor.owner.platform.push.platform.oppo.OppoPushProvider;
import com.eltenor.owner.platform.push.platform.vivo.VivoPushProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 厂商推送通道管理: registers the vendor channels this device supports, and unregisters them again.
 */
public class PushProviderManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final PushProviderManager INSTANCE = new PushProviderManager();

    /**
     * The list is fixed-size, and providers are tried in this order on each register call.
     */
    private final List<BasePushProvider> providers = Arrays.asList(new HuaweiPushProvider(),
            new HonorPushProvider(), new MiPushProvider(), new OppoPushProvider(), new VivoPushProvider());

    /**
     * Holds the providers registered so far, in the order they were registered. It starts empty
     * and is emptied by unregister.
     */
    private final List<BasePushProvider> registered = new ArrayList<>();

    public static PushProviderManager getInstance() {
        return INSTANCE;
    }

    /** Registers every channel the device supports. */
    public synchronized void register(Context context) {
        for (BasePushProvider provider : providers) {
            // The contains check lets register be called again without registering a provider
            // twice. On a second call only providers not yet registered are checked, for example
            // when support changed.
            if (!registered.contains(provider) && provider.isSupported(context)) {
                provider.register(context);
                registered.add(provider);
            }
        }
    }

    /** Unregisters the channels registered before. */
    public synchronized void unregister(Context context) {
        // Only the remembered providers get unregister calls. Clearing the list afterwards lets a
        // later register call start over.
        for (BasePushProvider provider : registered) {
            provider.unregister(context);
        }
        registered.clear();
    }

    /**
     * Returns a new list, so callers can change it without touching the manager's state. The list
     * is empty before register runs or after unregister.
     */
    public synchronized List<PushPlatform> getRegisteredPlatforms() {
        List<PushPlatform> list = new ArrayList<>();
        for (BasePushProvider provider : registered) {
            list.add(provider.getPlatform());
        }
        return list;
    }
}
