package com.eltenor.owner;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.eltenor.owner.auth.AuthConfig;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.storage.KvStoreUtils;
import com.eltenor.owner.base.architecture.storage.PrefKeys;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.bean.AppData;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.service.UserService;

import java.lang.reflect.Method;

/**
 * The owner app's Application: sets up the router and runs the modules' pre-consent start (AppInitializer.preInit);
 * the rest of the start (AppInitializer.initialize) waits for the privacy policy in WelcomeActivity. Holds the
 * session's in-memory data (AppData, the house's AuthConfig).
 */
public class App extends Application {
    private static final String TAG = "App";

    /**
     * The route tables (roots, provider indexes) of every module, as the arouter-register plugin lists them in
     * LogisticsCenter.loadRouterMap; registered by name, so where the APK's dex files can be scanned they are found
     * twice, which changes nothing.
     */
    private static final String[] ROUTE_TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$app", "ARouter$$Providers$$app",
            "ARouter$$Root$$platformweb", "ARouter$$Root$$platformuser", "ARouter$$Providers$$platformuser",
            "ARouter$$Root$$platformpermission", "ARouter$$Providers$$platformpermission",
            "ARouter$$Root$$platformpush", "ARouter$$Providers$$platformpush",
            "ARouter$$Root$$platformscan", "ARouter$$Providers$$platformscan",
            "ARouter$$Root$$platformcallrh", "ARouter$$Providers$$platformcallrh",
            "ARouter$$Root$$platformcallry", "ARouter$$Providers$$platformcallry",
            "ARouter$$Root$$bundlecommunity", "ARouter$$Providers$$bundlecommunity",
            "ARouter$$Root$$bundledtd", "ARouter$$Providers$$bundledtd",
            "ARouter$$Root$$bundlepropertyfee", "ARouter$$Providers$$bundlepropertyfee",
            "ARouter$$Root$$bundlesetting", "ARouter$$Providers$$bundlesetting",
    };

    private static App instance;

    private AppData appData = new AppData();
    private AuthConfig authConfig;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerRouteTables();
        ARouter.init(this);
        // Pre-consent part of every module (storage, token); the rest runs once the privacy policy is agreed.
        AppInitializer.preInit(this);
    }

    @Override
    public void onTerminate() {
        AppInitializer.terminate();
        super.onTerminate();
    }

    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                String className = "com.alibaba.android.arouter.routes." + table;
                try {
                    Class.forName(className);
                } catch (ClassNotFoundException e) {
                    // A module left out of this build has no table; the router's logger is not set up yet.
                    Log.w(TAG, "no route table " + table);
                    continue;
                }
                register.invoke(null, className);
            }
        } catch (Exception e) {
            Log.e(TAG, "route tables not registered", e);
        }
    }

    public AppData getAppData() {
        return appData;
    }

    /**
     * The signed-in user (null when nobody is). Named getCurrentUser: Context.getUser() (a UserHandle) takes the name
     * getUser in the SDK this compiles against.
     */
    public User getCurrentUser() {
        return UserManager.getInstance().getUser();
    }

    /** The house's permissions: the ones set in this session, else the last saved ones. */
    public AuthConfig getAuthConfig() {
        if (authConfig == null) {
            String json = KvStoreUtils.getKvStore().getString(PrefKeys.AUTH_CONFIG, null);
            if (json != null) {
                authConfig = JSON.parseObject(json, AuthConfig.class);
            }
        }
        return authConfig;
    }

    public void setAuthConfig(AuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    /** Sets the house's permissions and keeps them for the next start. */
    public void saveAuthConfig(AuthConfig authConfig) {
        this.authConfig = authConfig;
        if (authConfig == null) {
            KvStoreUtils.getKvStore().remove(PrefKeys.AUTH_CONFIG);
        } else {
            KvStoreUtils.getKvStore().putString(PrefKeys.AUTH_CONFIG, JSON.toJSONString(authConfig));
        }
    }

    /**
     * Ends the session: the user, the token and the session's data. notifyServer: the user logs out himself, so the
     * server is told (with the token still set); a forced logout or a closed account has nothing to tell.
     */
    public void logout2(Context context, boolean notifyServer) {
        if (notifyServer) {
            UserApi.logout().subscribe(result -> { }, error -> Log.w(TAG, "logout: " + error));
        }
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation(context)).logout();
        HttpTokenCompat.get().removeToken();
        saveAuthConfig(null);
        appData = new AppData();
    }
}
