/*
 * Defines the home-screen menu entries. A fixed registry holds built-in menus keyed by int id, and
 * other entries wrap a CustomMenu and take their id from it. The static block fills the registry
 * once, in display order. allList and defaultSelectedList read the registry, and formatPermission
 * filters a list against the app's AuthConfig and marks the kept items as permitted. save and
 * selectedList persist the user's chosen ids as JSON in GuardCache under a key built from the
 * current user. Equality and hashing use the menu id alone.
 */
package com.eltenor.owner.bean.menu;

import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.auth.AuthConfig;
import com.eltenor.owner.auth.AuthConstant;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.UserManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户的main menu
 */
@Deprecated
public class ChannelMenu implements Serializable {
    /**
     * Id of the "more" tile built by moreItem. It is never put in data, so selectedList cannot
     * resolve a stored -1 from the registry.
     */
    public static final int _More                        = -1;
    // 蓝牙开门
    public static final int _OpenDoor                    = 1;
    // 乘坐电梯
    public static final int _TakeStairs                  = 2;
    // 邀请访客
    public static final int _Visitor                     = 3;
    /**
     * Ids 4, 15 and 25 get no entry in the static block. data.get returns null for them, so
     * selectedList can resolve a stored 4, 15 or 25 only through its dynamic list.
     */
    public static final int _XerenoMall                  = 4;
    // 物业报修
    public static final int _WorkOrder                   = 5;
    // 缴物业费
    public static final int _PropertyFee                 = 6;
    // 物品放行
    public static final int _Article                     = 7;
    // 联系物业
    public static final int _ContactProperty             = 8;
    // 跑腿服务
    public static final int _Dtd                         = 9;
    // 车位缴费
    public static final int _ParkingSpotCharge           = 10;
    // 缴停车费
    public static final int _ParkingFee                  = 11;
    // 代客泊车
    public static final int _ValetParkingFee             = 12;
    // 车辆寻找
    public static final int _FindCar                     = 13;
    // 车辆上锁
    public static final int _LockCar                     = 14;
    public static final int _TakeBrake                   = 15;
    // 车位池
    public static final int _CarPool                     = 16;
    // 金融服务
    public static final int _FinancialService            = 17;
    // 社区直播
    public static final int _CommunityLive               = 18;
    // 远程开门
    public static final int _RemoteOpenDoor              = 19;
    // 投票问卷
    public static final int _Vote                        = 20;
    // 热门活动
    public static final int _Event                       = 21;
    // 扫码开门
    public static final int _PassCode                    = 22;
    // 水电预缴
    public static final int _MeterFee                    = 23;
    // 随手查
    public static final int _PatrolExamine               = 24;
    public static final int _HaiwenShop                  = 25;
    // 扫码充电
    public static final int _BikeCharge                  = 26;
    // 满意度
    public static final int _Evaluate                    = 27;
    // 惠民服务
    public static final int _Life                        = 28;
    // 资讯服务
    public static final int _DescriptionNotice           = 29;
    // 橱窗服务
    public static final int _Pl                          = 30;
    // 商圈服务
    public static final int _Bc                          = 31;
    //周边服务
    public static final int _Goods                       = 32;

    /**
     * Built-in id. For entries made from a CustomMenu it stays 0 unless setIndex is called, and
     * getMenuIndex reads the custom menu's index instead.
     */
    private int index;
    // 菜单名称
    private String name;
    //菜单图标
    private int icon;
    // 菜单对应的权限
    private AuthConstant authConstant;
    //菜单分组
    private String group;
    //是否验证房产信息
    private boolean houseAuth;
    // 传入Activity模块及Activity名
    private String activityRoute;
    // 是否有权限使用此菜单
    private boolean hasPermission;
    //自定义菜单
    private CustomMenu customMenu;

    /**
     * Shared registry of built-in menus. LinkedHashMap keeps insertion order, so iteration follows
     * the static block rather than numeric id; for example, 19 comes third, after 1 and 2. Every
     * lookup hands out the same instances, so setters called on them change the registry itself.
     */
    private static Map<Integer, ChannelMenu> data = new LinkedHashMap<>();

    // 内置菜单,按分组顺序登记
    static {
        // Entries made with the six-argument constructor have a null activityRoute; only the
        // seven-argument ones carry a route string.
        data.put(_OpenDoor, new ChannelMenu(_OpenDoor, "蓝牙开门", R.mipmap.ic_main_menu_opendoor_ble, "通行服务", AuthConstant.OpenDoor, true));
        data.put(_TakeStairs, new ChannelMenu(_TakeStairs, "乘坐电梯", R.mipmap.ic_main_menu_take, "通行服务", AuthConstant.TakeStairs, true));
        data.put(_RemoteOpenDoor, new ChannelMenu(_RemoteOpenDoor, "远程开门", R.mipmap.ic_main_menu_opendoor_remote, "通行服务", AuthConstant.RemoteOpenDoor, true, "/App/ActivityOpenDoorMain"));
        data.put(_PassCode, new ChannelMenu(_PassCode, "扫码开门", R.mipmap.ic_main_menu_opendoor_code, "通行服务", AuthConstant.PassCode, true));
        data.put(_Visitor, new ChannelMenu(_Visitor, "邀请访客", R.mipmap.ic_main_menu_visitor, "物业服务", AuthConstant.Visitor, true));
        data.put(_WorkOrder, new ChannelMenu(_WorkOrder, "物业报修", R.mipmap.ic_main_menu_workorder, "物业服务", AuthConstant.WorkOrder, true, "/App/ActivityWorkOrderEdit"));
        data.put(_PropertyFee, new ChannelMenu(_PropertyFee, "缴物业费", R.mipmap.ic_main_menu_prop_fee, "物业服务", AuthConstant.PropertyFee, true));
        data.put(_MeterFee, new ChannelMenu(_MeterFee, "水电预缴", R.mipmap.ic_main_menu_meter_fee, "物业服务", AuthConstant.MeterFee, true, "/App/ActivityMeterFeeMain"));
        data.put(_Article, new ChannelMenu(_Article, "物品放行", R.mipmap.ic_main_menu_article, "物业服务", AuthConstant.Article, true, "/App/ActivityArticleAdd2"));
        data.put(_Evaluate, new ChannelMenu(_Evaluate, "满意度", R.mipmap.ic_main_menu_evaluate, "物业服务", AuthConstant.Evaluate, true, "/App/ActivityBikeChargeMain"));
        data.put(_PatrolExamine, new ChannelMenu(_PatrolExamine, "随手查", R.mipmap.ic_main_menu_patrol_examine, "物业服务", AuthConstant.PatrolExamine, true, "/App/ActivityPatrolExamine"));
        data.put(_Vote, new ChannelMenu(_Vote, "投票问卷", R.mipmap.ic_main_menu_vote, "物业服务", AuthConstant.Vote, true, "/App/ActivityVoteList"));
        data.put(_ParkingFee, new ChannelMenu(_ParkingFee, "缴停车费", R.mipmap.ic_main_menu_parking_fee, "停车服务", AuthConstant.ParkingFee, false, "/App/ActivityCarPayMain"));
        data.put(_ParkingSpotCharge, new ChannelMenu(_ParkingSpotCharge, "车位缴费", R.mipmap.ic_main_menu_parking_spot_charge, "停车服务", AuthConstant.ParkingSpotCharge, true));
        data.put(_CarPool, new ChannelMenu(_CarPool, "车位池", R.mipmap.ic_main_menu_car_pool, "停车服务", AuthConstant.CarPool, false, "/App/ActivityCarPoolList"));
        data.put(_LockCar, new ChannelMenu(_LockCar, "车辆上锁", R.mipmap.ic_main_menu_car_lock, "停车服务", AuthConstant.LockCar, false, "/App/ActivityLockCarLock"));
        data.put(_BikeCharge, new ChannelMenu(_BikeCharge, "扫码充电", R.mipmap.ic_main_menu_charge, "便民服务", AuthConstant.BikeCharge, true, "/App/ActivityBikeChargeRegionList"));
        data.put(_Dtd, new ChannelMenu(_Dtd, "跑腿服务", R.mipmap.ic_main_menu_dtd, "便民服务", AuthConstant.Dtd, true, "/Dtd/ActivityMain"));
        data.put(_Event, new ChannelMenu(_Event, "热门活动", R.mipmap.ic_main_menu_event, "便民服务", AuthConstant.Event, true, "/App/ActivityPropertyEventList"));
        data.put(_DescriptionNotice, new ChannelMenu(_DescriptionNotice, "资讯服务", R.mipmap.ic_main_menu_description_notice, "便民服务", AuthConstant.DescriptionNotice, true, "/App/ActivityPropertyRecommendList"));
        data.put(_Pl, new ChannelMenu(_Pl, "橱窗服务", R.mipmap.ic_main_menu_pl, "便民服务", AuthConstant.PlService, true, "/App/ActivityPropertyHousePlList"));
        data.put(_Bc, new ChannelMenu(_Bc, "商圈服务", R.mipmap.ic_main_menu_bc, "便民服务", AuthConstant.BcService, true, "/App/ActivityPropertyHouseBcList"));
        data.put(_Life, new ChannelMenu(_Life, "惠民服务", R.mipmap.ic_main_menu_life, "便民服务", AuthConstant.Life, true, "/App/ActivityPropertyLife"));
        data.put(_Goods, new ChannelMenu(_Goods, "周边服务", R.mipmap.ic_main_menu_goods, "便民服务", AuthConstant.GoodsService, true, "/App/ActivityPropertyGoodsList"));
    }

    public ChannelMenu() {
    }

    public ChannelMenu(int index, String name, int icon, String group, AuthConstant authConstant, boolean houseAuth) {
        this.index = index;
        this.name = name;
        this.icon = icon;
        this.group = group;
        this.authConstant = authConstant;
        this.houseAuth = houseAuth;
    }

    public ChannelMenu(int index, String name, int icon, String group, AuthConstant authConstant, boolean houseAuth, String activityRoute) {
        this.index = index;
        this.name = name;
        this.icon = icon;
        this.group = group;
        this.authConstant = authConstant;
        this.houseAuth = houseAuth;
        this.activityRoute = activityRoute;
    }

    /**
     * Only customMenu is set. Name, icon and group stay null or 0, and the id comes from
     * customMenu through getMenuIndex.
     */
    public ChannelMenu(CustomMenu customMenu) {
        this.customMenu = customMenu;
    }

    //全部菜单列表
    public static List<ChannelMenu> allList() {
        // Returns a new list on each call, but its elements are the registry's own objects, in
        // registration order.
        List<ChannelMenu> allList = new ArrayList<>();
        for (Map.Entry<Integer, ChannelMenu> entry : data.entrySet()) {
            allList.add(entry.getValue());
        }
        return allList;
    }

    //默认选中的菜单列表
    public static List<ChannelMenu> defaultSelectedList() {
        // The seven default tiles, in this order, returned when no selection is stored under
        // either the current key or the old key.
        List<ChannelMenu> selectedList = new ArrayList<>();
        selectedList.add(data.get(_OpenDoor));
        selectedList.add(data.get(_TakeStairs));
        selectedList.add(data.get(_RemoteOpenDoor));
        selectedList.add(data.get(_PassCode));
        selectedList.add(data.get(_Visitor));
        selectedList.add(data.get(_WorkOrder));
        selectedList.add(data.get(_PropertyFee));
        return selectedList;
    }

    public static List<ChannelMenu> formatPermission(List<ChannelMenu> selectedList) {
        // Null or empty input yields a new empty list rather than null.
        if (selectedList == null || selectedList.isEmpty()) {
            return new ArrayList<>();
        }
        List<ChannelMenu> result = new ArrayList<>();
        // Read once before the loop. When it is null, no check is possible, so every item is kept
        // and marked permitted.
        AuthConfig authConfig = App.getInstance().getAuthConfig();
        for (ChannelMenu channelMenu : selectedList) {
            if (authConfig == null) {
                channelMenu.setHasPermission(true);
                result.add(channelMenu);
                continue;
            }
            // Menus without an AuthConstant, including those built from a CustomMenu, are kept
            // without a check.
            if (channelMenu.getAuthConstant() == null) {
                channelMenu.setHasPermission(true);
                result.add(channelMenu);
                continue;
            }
            boolean hasPermission = authConfig.hasPermission(channelMenu.getAuthConstant());
            // Items that fail the check are dropped, and their flag is left as it was. Kept items
            // stay in input order. The flag is set on the input instances themselves, which for
            // built-ins are the registry objects.
            if (hasPermission) {
                channelMenu.setHasPermission(true);
                result.add(channelMenu);
            }
        }
        return result;
    }

    /**
     * The user id and unit id are joined with a separator, for example ruid 12 and punitId 3 give
     * "12_3", so each user and unit pair has its own cache key. With no user the key prefix is empty.
     */
    private static String getUserIds() {
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            // String concatenation turns a null id into the text "null"; for example, ruid 12 with
            // no punitId gives "12_null".
            String userIds = "" + user.getRuid() + "_" + user.getPunitId();
            return userIds;
        }
        return "";
    }

    /**
     * The key prefix that selections were saved under before, the sum of the two ids (ruid 12 and
     * punitId 3 give "15"); a selection stored there is still read until the user saves again.
     */
    private static String getOldUserIds() {
        User user = UserManager.getInstance().getUser();
        // Both ids must be non-null before they are combined. Otherwise this returns the current
        // prefix, so selectedList's fallback reads the same key a second time.
        if (user != null && user.getRuid() != null && user.getPunitId() != null) {
            return "" + (user.getRuid() + user.getPunitId());
        }
        return getUserIds();
    }

    //获取更多菜单
    public static ChannelMenu moreItem() {
        // A new object on each call, not registered in data. hasPermission is set here directly,
        // and the icon depends on AppConfig.isHaiwenChannel().
        ChannelMenu moreItem = new ChannelMenu();
        moreItem.setIndex(_More);
        moreItem.setName("更多");
        if (AppConfig.isHaiwenChannel()){
            moreItem.setIcon(R.mipmap.haiwen_ic_main_menu_more);
        }else {
            moreItem.setIcon(R.mipmap.ic_main_menu_more);
        }
        moreItem.setHasPermission(true);
        return moreItem;
    }

    //保存用户选择的首页列表
    public static void save(List<Integer> selectedList) {
        // The key is the user prefix plus "_channel_menu": "12_3_channel_menu", or "_channel_menu"
        // when there is no user. The ids are stored as a JSON array, and null is saved as "[]".
        // Only the new-format key is written; the old key is left as it was.
        String key = String.format("%s_channel_menu", getUserIds());
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        GuardCache.put(key, new Gson().toJson(selectedList));
    }

    //用户选择的首页列表
    public static List<ChannelMenu> selectedList(List<ChannelMenu> dynamicList) {
        String key = String.format("%s_channel_menu", getUserIds());
        // Lookups go in this order: the current key, then the old summed key, then the default
        // list.
        String menusStr = GuardCache.get(key, "");
        if (StringUtils2.isEmpty(menusStr)) {
            menusStr = GuardCache.get(String.format("%s_channel_menu", getOldUserIds()), "");
        }
        if (StringUtils2.isEmpty(menusStr)) {
            return defaultSelectedList();
        }
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        // The TypeToken carries the element type, so Gson builds a List<Integer> rather than a
        // list of doubles.
        List<Integer> indices = new Gson().fromJson(menusStr, type);
        List<ChannelMenu> selectedList = new ArrayList<>();
        for (Integer index : indices) {
            // A JSON null element is skipped rather than looked up.
            if (index == null) {
                continue;
            }
            // Built-in ids are resolved first, so a stored id is never matched to a dynamic menu
            // that reuses a built-in id.
            if (data.get(index) != null) {
                selectedList.add(data.get(index));
            } else {
                //如果是动态的进行匹配添加
                if (dynamicList != null && dynamicList.size() > 0) {
                    for (ChannelMenu menu : dynamicList) {
                        // index is unboxed for ==, so this is a numeric comparison; the first
                        // matching dynamic menu is added and the search stops. An id found in
                        // neither place is dropped; for example, stored [1, 4, 99] with no dynamic
                        // list gives only the 蓝牙开门 menu.
                        if (menu.getMenuIndex() == index) {
                            selectedList.add(menu);
                            break;
                        }
                    }
                }
            }
        }
        return selectedList;
    }


    /**
     * Two menus are equal when their menu ids match, whatever their other fields. A menu also
     * equals an Integer holding its id; for example, a custom menu whose CustomMenu index is 40
     * equals Integer 40. Anything else falls back to identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ChannelMenu) {
            return this.getMenuIndex() == ((ChannelMenu) obj).getMenuIndex();
        } else if (obj instanceof Integer) {
            return this.getMenuIndex() == (int) obj;
        } else {
            return super.equals(obj);
        }
    }

    public String getActivityRoute() {
        return activityRoute;
    }

    public AuthConstant getAuthConstant() {
        return authConstant;
    }

    public CustomMenu getCustomMenu() {
        return customMenu;
    }

    public String getGroup() {
        return group;
    }

    public int getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Custom entries ignore their own index field and use the CustomMenu's. Each CustomMenu
     * therefore needs a distinct id for equals, hashCode and the stored selection to tell entries
     * apart.
     */
    public int getMenuIndex() {
        if (!isCustomMenu()) {
            return index;
        } else {
            return customMenu.getIndex();
        }
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the menu id. An Integer's hash is its value, so a menu with id
        // 19 hashes to 19.
        return new Integer(this.getMenuIndex()).hashCode();
    }

    public boolean isCustomMenu() {
        return customMenu != null;
    }

    /**
     * False on a new instance until formatPermission, moreItem or setHasPermission sets it.
     */
    public boolean isHasPermission() {
        return hasPermission;
    }

    public boolean isHouseAuth() {
        return houseAuth;
    }

    public void setActivityRoute(String activityRoute) {
        this.activityRoute = activityRoute;
    }

    public void setAuthConstant(AuthConstant authConstant) {
        this.authConstant = authConstant;
    }

    public void setCustomMenu(CustomMenu customMenu) {
        this.customMenu = customMenu;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setHouseAuth(boolean houseAuth) {
        this.houseAuth = houseAuth;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }
}
