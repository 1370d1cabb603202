/*
 * Keeps in-memory copies of house and configuration data so screens can share them without
 * reloading. One lazily created instance holds five nullable slots, and each getter returns null
 * until its setter runs and again after clear. The setters store the given references as they are,
 * so a caller that changes a list it passed in also changes the cached list.
 */
package com.eltenor.owner.base.architecture.data;

import com.eltenor.owner.base.architecture.bean.HouseCommonInfoBO;
import com.eltenor.owner.base.architecture.bean.PunitConfigV2;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;

import java.util.List;

/**
 * App数据缓存
 */
public class AppGlobalData {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    private static volatile AppGlobalData instance;

    private PunitConfigV2 punitConfig;
    private List<PunitHouse> houseList; // 用户房间列表
    private List<PunitHouse> punitHouseList; // 苑用户房间列表
    /**
     * 苑服务评价
     */
    private PunitServiceEvaluate punitServiceEvaluate;
    private HouseCommonInfoBO houseCommonInfo;

    private AppGlobalData() {
    }

    public static AppGlobalData getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AppGlobalData.class) {
                if (instance == null) {
                    instance = new AppGlobalData();
                }
            }
        }
        return instance;
    }

    /**
     * 清空之前的缓存
     */
    public void clear() {
        // Only the cached references are dropped; later getInstance calls return this same object
        // with empty slots.
        punitConfig = null;
        houseList = null;
        punitHouseList = null;
        punitServiceEvaluate = null;
        houseCommonInfo = null;
    }

    public HouseCommonInfoBO getHouseCommonInfo() {
        return houseCommonInfo;
    }

    public List<PunitHouse> getHouseList() {
        return houseList;
    }

    public PunitConfigV2 getPunitConfig() {
        return punitConfig;
    }

    public List<PunitHouse> getPunitHouseList() {
        return punitHouseList;
    }

    public PunitServiceEvaluate getPunitServiceEvaluate() {
        return punitServiceEvaluate;
    }

    public void setHouseCommonInfo(HouseCommonInfoBO houseCommonInfo) {
        this.houseCommonInfo = houseCommonInfo;
    }

    public void setHouseList(List<PunitHouse> houseList) {
        this.houseList = houseList;
    }

    public void setPunitConfig(PunitConfigV2 punitConfig) {
        this.punitConfig = punitConfig;
    }

    public void setPunitHouseList(List<PunitHouse> punitHouseList) {
        this.punitHouseList = punitHouseList;
    }

    public void setPunitServiceEvaluate(PunitServiceEvaluate punitServiceEvaluate) {
        this.punitServiceEvaluate = punitServiceEvaluate;
    }
}
