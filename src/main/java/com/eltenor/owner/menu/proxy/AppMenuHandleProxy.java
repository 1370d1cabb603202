/*
 * Routes taps on menu items to their targets. dispatchMenu splits menus into system, custom and
 * more kinds. For a system menu, the action is mapped to an AuthConstant, and most branches then
 * call a handleX method. That method builds an AspectJ JoinPoint from a static part created once
 * at class initialization and calls a matching static xAspect method. Each xAspect method reads
 * the current user from UserManager. If the user exists and has a house, it calls an opener that
 * routes through ARouter, loads a web page or requests permissions; otherwise it shows
 * HouseAuthDialog on the top activity. An instance is tied to one Fragment or one Activity, and
 * the static openers reach its context, door helper and permission service through their obj
 * argument.
 */
package com.eltenor.owner.menu.proxy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.aspect.NeedHouseAuthAspect;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;
import com.eltenor.owner.auth.AuthConstant;
import com.eltenor.owner.base.bean.entity.menu.AppMenu;
import com.eltenor.owner.base.db.dao2.PunitRepository;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.property.PunitFee;
import com.eltenor.owner.module.door.AppOpenDoorView;
import com.eltenor.owner.house.dialog.HouseAuthDialog;
import com.eltenor.owner.passcode.view.PassCodeDialog;
import com.eltenor.owner.platform.door.OpenDoorAs;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.StringUtilsEx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 用于菜单点击事件的集中处理
 * <p>
 * 1.系统菜单根据action分发到对应的处理方法，多数处理方法需要用户已绑定房屋，否则弹出房屋认证对话框。
 * 2.自定义菜单使用webview打开其链接。
 * 3.更多菜单打开频道菜单页面。
 */
public class AppMenuHandleProxy {

    /**
     * Context used for string resources, permission requests and the pass-code dialog. In the
     * Fragment constructor it is whatever fragment.getContext() returns at that moment, so the
     * fragment should already be attached when the proxy is built.
     */
    private Context context;
    /**
     * Set only by the Activity constructor. openPassCodePage checks it first to choose the window
     * for the pass-code dialog.
     */
    private Activity activity;
    /**
     * Set only by the Fragment constructor, so each instance has exactly one of activity and
     * fragment non-null.
     */
    private Fragment fragment;
    /**
     * Its startBleOpen() runs from refreshDoorState, which is the follow-up action handed to the
     * permission service in requestOpenDoorPermissions.
     */
    private OpenDoorAs doorHelper;
    /**
     * Looked up by ARouter path in each constructor and cast. Both permission-request openers use
     * it through obj.permissionService.
     */
    private PermissionService permissionService;
    private PunitRepository dbHelper;

    // 静态初始化块，创建各方法的连接点静态信息
    static {
        // Runs once during class initialization, before any constructor, so every handleX method
        // finds its static part already assigned when it calls Factory.makeJP.
        initPointcuts();
    }

    /**
     * Binds the proxy to a fragment. The door helper is built against the fragment and an
     * AppOpenDoorView over its context, and the user's mobile number is read from UserManager
     * once, here, rather than on each tap.
     */
    public AppMenuHandleProxy(Fragment fragment) {
        this.context = fragment.getContext();
        this.fragment = fragment;

        //permission service
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        //开门工具
        this.doorHelper = new OpenDoorAs(fragment, new AppOpenDoorView(context), UserManager.getInstance().getMobile());

        //数据库操作工具
        this.dbHelper = new PunitRepository(context);
    }

    /**
     * Same setup as the Fragment constructor, except the Activity also serves as the context and
     * is what the door helper is built against.
     */
    public AppMenuHandleProxy(Activity act) {
        this.context = act;
        this.activity = act;

        //permission service
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        //开门工具
        this.doorHelper = new OpenDoorAs(act, new AppOpenDoorView(context), UserManager.getInstance().getMobile());

        //数据库操作工具
        this.dbHelper = new PunitRepository(context);
    }

    /**
     * 处理菜单事件
     *
     * @param menu
     */
    public void dispatchMenu(AppMenu menu) {
        // Checks run in this order: system, custom, more. A menu that matches none of the three
        // kinds is ignored without any feedback.
        if (menu.isSystemMenu()) {
            handleSystemMenu(menu);
        } else if (menu.isCustomMenu()) {
            // Custom menus carry their own link, which opens in the in-app web view with no house
            // check.
            WebViewEx.navigation(menu.getLink());
        } else if (menu.isMoreMenu()) {
            // The more entry opens the channel menu page, also without a house check or a user
            // lookup.
            ARouter.getInstance()
                    .build("/App/ActivityMainChannelMenu")
                    .navigation();
        }
    }

    /**
     * 处理系统菜单
     *
     * @param menu
     */
    private void handleSystemMenu(AppMenu menu) {
        //do nothing if there are no action to handle
        if (StringUtilsEx.isEmpty(menu.getAction())) {
            // An empty action, as judged by StringUtilsEx.isEmpty, ends handling before any
            // AuthConstant lookup.
            return;
        }

        // Maps the action to an AuthConstant through its parent. Each branch below compares by
        // identity, so an action that maps to no listed constant falls through every branch and
        // nothing happens. For example, an action that maps to Vote runs handleVote, then
        // voteAspect, then the house check, and finally opens the vote list page.
        AuthConstant authConstant = AuthConstant.getOfParent(menu.getAction());
        // Only the ParkingSpotCharge and CarPool branches skip the house check. Every other branch
        // goes through a handleX method whose xAspect counterpart checks the user's house first.
        if (authConstant == AuthConstant.OpenDoor) { //open door
            //开门
            handleOpenDoor();
        } else if (authConstant == AuthConstant.TakeStairs) { //take stairs
            //快速电梯
            handleTakeStairs();
        } else if (authConstant == AuthConstant.Visitor) {
            //访客邀请
            handleVisitor();
        } else if (authConstant == AuthConstant.WorkOrder) {
            //物业报事
            handleWorkOrder();
        } else if (authConstant == AuthConstant.PropertyFee) {
            //物业费
            handlePropertyFee();
        } else if (authConstant == AuthConstant.Article) {
            //邻里贴贴
            handleArticle();
        } else if (authConstant == AuthConstant.ParkingSpotCharge) {
            //车位费
            openParkingLot();
        } else if (authConstant == AuthConstant.Dtd) {
            // Dtd goes through the house check and then opens the Dtd module's main page.
            handleDtd();
        } else if (authConstant == AuthConstant.ParkingFee) {
            //停车缴费
            handleParkingFee();
        } else if (authConstant == AuthConstant.Life) {
            //物业生活
            handleLife();
        } else if (authConstant == AuthConstant.BikeCharge) {
            //电动车充电桩
            handleBikeCharge();
        } else if (authConstant == AuthConstant.LockCar) {
            //我要上锁
            handleLockCar();
        } else if (authConstant == AuthConstant.Evaluate) {
            //评价
            handleEvaluate();
        } else if (authConstant == AuthConstant.CarPool) {
            //拼车
            openCarPoolList();
        } else if (authConstant == AuthConstant.RemoteOpenDoor) {
            //远程开门
            handleRemoteOpenDoor();
        } else if (authConstant == AuthConstant.PassCode) {
            //密码开门
            handlePassCode();
        } else if (authConstant == AuthConstant.Vote) {
            //物业投票
            handleVote();
        } else if (authConstant == AuthConstant.Event) {
            //物业事件
            handleEvent();
        } else if (authConstant == AuthConstant.MeterFee) {
            //仪表费用
            handleMeterFee();
        } else if (authConstant == AuthConstant.PatrolExamine) {
            //巡检
            handlePatrolExamine();
        } else if (authConstant == AuthConstant.PlService) {
            // PlService passes the house check and then opens the property house Pl list page.
            handlePlService();
        } else if (authConstant == AuthConstant.BcService) {
            //便民服务
            handleBcService();
        } else if (authConstant == AuthConstant.GoodsService) {
            //物品服务
            handleGoodsService();
        } else if (authConstant == AuthConstant.DescriptionNotice) {
            //物业推荐
            handleDescriptionNotice();
        } else if (authConstant == AuthConstant.PointsShop) {
            //积分商城
            handlePointsShop();
        }
    }

    //开门
    @NeedHouseAuth
    private void handleOpenDoor() {
        // Builds a runtime JoinPoint for this execution from the static part made in
        // initPointcuts, with the proxy as both this and target. The cast to ProceedingJoinPoint
        // on the next line depends on makeJP returning an object of that type; otherwise it throws
        // ClassCastException.
        JoinPoint mPjp = Factory.makeJP(openDoorPointcut, this, this);
        // Passes the proxy, the join point, the aspect instance and the same join point as
        // ProceedingJoinPoint to openDoorAspect. Whether a permission request or the house dialog
        // follows is decided there, not in this method.
        openDoorAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //远程开门
    @NeedHouseAuth
    private void handleRemoteOpenDoor() {
        // Same delegation as handleOpenDoor, but remoteOpenDoorAspect leads to the open-door main
        // page rather than a permission request.
        JoinPoint mPjp = Factory.makeJP(remoteOpenDoorPointcut, this, this);
        remoteOpenDoorAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //物品服务
    @NeedHouseAuth
    private void handleGoodsService() {
        // Goods service: delegates to goodsServiceAspect, which opens the property goods list only
        // for a user with a house.
        JoinPoint mPjp = Factory.makeJP(goodsServicePointcut, this, this);
        goodsServiceAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //便民服务
    @NeedHouseAuth
    private void handleBcService(){
        // Delegates to bcServiceAspect, whose successful check opens the property house Bc list.
        JoinPoint mPjp = Factory.makeJP(bcServicePointcut, this, this);
        bcServiceAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    /**
     * The NeedHouseAuth annotation marks this handler. The house check itself is the explicit
     * plServiceAspect call in its body.
     */
    @NeedHouseAuth
    private void handlePlService(){
        JoinPoint mPjp = Factory.makeJP(plServicePointcut, this, this);
        plServiceAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //物业推荐
    @NeedHouseAuth
    private void handleDescriptionNotice(){
        // Delegates to descriptionNoticeAspect, which leads to the property recommend list.
        JoinPoint mPjp = Factory.makeJP(descriptionNoticePointcut, this, this);
        descriptionNoticeAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //积分商城
    @NeedHouseAuth
    private void handlePointsShop(){
        // Delegates to pointsShopAspect, which leads to the points mall web page built from the
        // user's punit key and ruid.
        JoinPoint mPjp = Factory.makeJP(pointsShopPointcut, this, this);
        pointsShopAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //巡检
    @NeedHouseAuth
    private void handlePatrolExamine(){
        // Patrol examine: delegates to patrolExamineAspect, then to the patrol examine page.
        JoinPoint mPjp = Factory.makeJP(patrolExaminePointcut, this, this);
        patrolExamineAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //仪表费用
    @NeedHouseAuth
    private void handleMeterFee(){
        // Meter fee: delegates to meterFeeAspect, then to the meter fee main page.
        JoinPoint mPjp = Factory.makeJP(meterFeePointcut, this, this);
        meterFeeAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //物业事件
    @NeedHouseAuth
    private void handleEvent(){
        // Delegates to eventAspect, which opens the property event list.
        JoinPoint mPjp = Factory.makeJP(eventPointcut, this, this);
        eventAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //物业投票
    @NeedHouseAuth
    private void handleVote(){
        // Delegates to voteAspect, which opens the vote list.
        JoinPoint mPjp = Factory.makeJP(votePointcut, this, this);
        voteAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //快捷电梯
    @NeedHouseAuth
    private void handleTakeStairs() {
        // Take stairs: delegates to takeStairsAspect, which requests location, GPS and Bluetooth
        // permissions before its page opens.
        JoinPoint mPjp = Factory.makeJP(takeStairsPointcut, this, this);
        takeStairsAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //访客邀请
    @NeedHouseAuth
    private void handleVisitor() {
        // Delegates to visitorAspect, which opens the visitor main page.
        JoinPoint mPjp = Factory.makeJP(visitorPointcut, this, this);
        visitorAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //物业报事
    @NeedHouseAuth
    private void handleWorkOrder() {
        // Delegates to workOrderAspect, which opens the work order editor.
        JoinPoint mPjp = Factory.makeJP(workOrderPointcut, this, this);
        workOrderAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //物业费
    @NeedHouseAuth
    private void handlePropertyFee() {
        // Delegates to propertyFeeAspect, whose opener looks up the user's fee entry before
        // navigating.
        JoinPoint mPjp = Factory.makeJP(propertyFeePointcut, this, this);
        propertyFeeAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);

    }

    //邻里贴贴
    @NeedHouseAuth()
    private void handleArticle() {
        // Delegates to articleAspect, which opens the article add page.
        JoinPoint mPjp = Factory.makeJP(articlePointcut, this, this);
        articleAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    /**
     * Dtd handler. Like every handleX method, it does nothing itself beyond delegating with a
     * fresh join point.
     */
    @NeedHouseAuth
    private void handleDtd() {
        JoinPoint mPjp = Factory.makeJP(dtdPointcut, this, this);
        dtdAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);

    }

    //停车缴费
    @NeedHouseAuth
    private void handleParkingFee() {
        // Parking fee: delegates to parkingFeeAspect, which opens the car pay main page.
        JoinPoint mPjp = Factory.makeJP(parkingFeePointcut, this, this);
        parkingFeeAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //物业生活
    @NeedHouseAuth
    private void handleLife() {
        // Delegates to lifeAspect, which opens the property life page.
        JoinPoint mPjp = Factory.makeJP(lifePointcut, this, this);
        lifeAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //电动车充电桩
    @NeedHouseAuth
    private void handleBikeCharge() {
        // Delegates to bikeChargeAspect, which opens the bike charge region list.
        JoinPoint mPjp = Factory.makeJP(bikeChargePointcut, this, this);
        bikeChargeAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //我要上锁
    @NeedHouseAuth
    private void handleLockCar() {
        // Delegates to lockCarAspect, which opens the car lock page.
        JoinPoint mPjp = Factory.makeJP(lockCarPointcut, this, this);
        lockCarAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //评价
    @NeedHouseAuth
    private void handleEvaluate() {
        // Delegates to evaluateAspect. Its opener is openBikeChargeMainPage.
        JoinPoint mPjp = Factory.makeJP(evaluatePointcut, this, this);
        evaluateAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //密码开门
    @NeedHouseAuth
    private void handlePassCode() {
        // Delegates to passCodeAspect, which shows the pass-code dialog on the proxy's window.
        JoinPoint mPjp = Factory.makeJP(passCodePointcut, this, this);
        passCodeAspect(this, mPjp, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) mPjp);
    }

    //拼车
    private void openCarPoolList() {
        // The car pool list opens directly, without reading the user or checking for a house.
        ARouter.getInstance()
                .build("/App/ActivityCarPoolList")
                .navigation();
    }

    //车位费
    private void openParkingLot() {
        // This page needs a logged-in user for its query values, so with no user the tap is
        // ignored. No house check applies to this branch.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        // Appends the user's punit key under k and the ruid under ruid, as-is. For example, key A1
        // and ruid 9 add ?k=A1&ruid=9 to the base page, and the result opens in the web view.
        WebViewEx.navigation(new StringBuffer("https://wx.owner-portal.example/pfee/parklot")
                .append("?k=")
                .append(user.getPunitKey())
                .append("&ruid=")
                .append(user.getRuid())
                .toString());
    }

    /**
     * 开始蓝牙开门
     */
    private void refreshDoorState() {
        // Reached only through the callback built in requestOpenDoorPermissions, so BLE opening
        // starts when the permission service runs that callback, not when the menu is tapped.
        doorHelper.startBleOpen();
    }

    /**
     * 打开物业报事页面
     */
    private static final void openWorkOrderEditPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the work order editor with no extras. It is reached only after workOrderAspect has
        // confirmed that the user has a house.
        ARouter.getInstance().build("/App/ActivityWorkOrderEdit").navigation();
    }

    /**
     * Every xAspect method has this shape: a null user, or one without a house, never reaches the
     * opener. Instead, the house auth dialog is shown on the top activity, but only when that
     * activity is an AppCompatActivity; otherwise the tap has no visible effect.
     */
    private static final void workOrderAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openWorkOrderEditPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    private static final void openPropertyEventPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the property event list with no extras.
        ARouter.getInstance().build("/App/ActivityPropertyEventList").navigation();
    }

    /**
     * Event gate: it applies the same user and house check, then opens the property event list.
     */
    private static final void eventAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openPropertyEventPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    /**
     * 打开物业费页面
     */
    private static final void openPropertyFeePage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Reads the user again. If it is null at this point, nothing opens even though the gate
        // has already passed.
        User user = UserManager.getInstance().getUser();
        if (null == user) {
            return;
        }
        // Looks up the fee entry for the user's punit id in the app-wide property fee list.
        // Whatever getOfPunitId returns for that id is passed on as the punitFee extra.
        List<PunitFee> punitFeeList = App.getInstance().getAppData().getPropertyFeeList();
        PunitFee punitFee = PunitFee.getOfPunitId(punitFeeList, user.getPunitId());

        ARouter.getInstance()
                .build("/App/ActivityPropertyFeeMain")
                .withSerializable("punitFee", punitFee)
                .navigation();

    }

    /**
     * Property fee gate: the house check guards openPropertyFeePage, which does its own user
     * lookup again.
     */
    private static final void propertyFeeAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openPropertyFeePage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    /**
     * 打开邻里贴贴（发表文章）
     */
    private static final void openArticleAddPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the article add page with no extras.
        ARouter.getInstance().build("/App/ActivityArticleAdd2").navigation();
    }

    /**
     * Article gate: a user with a house goes to the article add page; anyone else sees the house
     * dialog if the top activity allows it.
     */
    private static final void articleAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openArticleAddPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    private static final void openDtdPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Routes into the Dtd module's main activity with no extras.
        ARouter.getInstance().build("/Dtd/ActivityMain").navigation();
    }

    /**
     * Dtd gate: the same house check as the other gates, then openDtdPage.
     */
    private static final void dtdAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openDtdPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    /**
     * 打开开门主页
     */
    private static final void openOpenDoorPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Used by the remote open door branch, not by the plain open door branch.
        ARouter.getInstance().build("/App/ActivityOpenDoorMain").navigation();
    }

    /**
     * Open door gate. Unlike most gates, it opens no page directly; it starts the permission
     * request whose callback begins BLE opening.
     */
    private static final void openDoorAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            requestOpenDoorPermissions(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    /**
     * Remote open door gate: passing the house check leads to the open-door main page with no
     * permission request.
     */
    private static final void remoteOpenDoorAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openOpenDoorPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    /**
     * 打开物业生活
     */
    private static final void openLifePage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the property life page with no extras.
        ARouter.getInstance()
                .build("/App/ActivityPropertyLife")
                .navigation();
    }

    /**
     * Life gate: it guards openLifePage with the shared user and house check.
     */
    private static final void lifeAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openLifePage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    /**
     * 打开上锁页面
     */
    private static final void openLockCarPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the car lock page with no extras.
        ARouter.getInstance()
                .build("/App/ActivityLockCarLock")
                .navigation();
    }

    /**
     * Lock car gate: it guards openLockCarPage with the shared user and house check.
     */
    private static final void lockCarAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openLockCarPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    /**
     * 打开电动车充电桩
     */
    private static final void openBikeChargeRegionPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Region list for bike charging, reached from the BikeCharge menu.
        ARouter.getInstance()
                .build("/App/ActivityBikeChargeRegionList")
                .navigation();
    }

    /**
     * Bike charge gate, which leads to the region list. The Evaluate gate below leads to the bike
     * charge main page instead.
     */
    private static final void bikeChargeAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openBikeChargeRegionPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    //停车缴费
    private static final void openCarPayPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the car pay main page for the ParkingFee menu.
        ARouter.getInstance()
                .build("/App/ActivityCarPayMain")
                .navigation();
    }

    /**
     * Parking fee gate: it guards openCarPayPage with the shared check.
     */
    private static final void parkingFeeAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openCarPayPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    //电动车充电主页
    private static final void openBikeChargeMainPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Reached from evaluateAspect, the gate for the Evaluate menu.
        ARouter.getInstance().build("/App/ActivityBikeChargeMain").navigation();
    }

    /**
     * Evaluate gate: after the house check, it opens the page routed by openBikeChargeMainPage.
     */
    private static final void evaluateAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openBikeChargeMainPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);;
            }
        }

    }

    //访客邀请
    private static final void openVisitorPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the visitor main page with no extras.
        ARouter.getInstance()
                .build("/App/ActivityVisitorMain")
                .navigation();
    }

    /**
     * Visitor gate: it guards openVisitorPage with the shared user and house check.
     */
    private static final void visitorAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openVisitorPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);;
            }
        }
    }

    //密码开门
    private static final void openPassCodePage(AppMenuHandleProxy obj, final JoinPoint jp) {

        // Prefers the activity's window. A proxy built from a fragment uses the window of the
        // fragment's host activity, so that fragment must still be attached when the menu is
        // tapped.
        if (obj.activity != null) {
            PassCodeDialog.create2(obj.context, obj.activity.getWindow());
        } else if (obj.fragment != null) {
            PassCodeDialog.create2(obj.context, obj.fragment.getActivity().getWindow());
        }

    }

    /**
     * Pass-code gate: the dialog appears only for a user with a house, on whichever window
     * openPassCodePage selects.
     */
    private static final void passCodeAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openPassCodePage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);;
            }
        }
    }

    //快捷电梯
    private static final void requestTakeStairsPermissions(AppMenuHandleProxy obj, final JoinPoint jp) {
        //请求权限
        PermissionExtra mData = new PermissionExtra(
                obj.context.getString(R.string.request_permission),
                obj.context.getString(R.string.permission_take_elevator_info),
                obj.context.getString(R.string.permission_take_elevator_confirm),
                () -> ARouter.getInstance().build("/App/ActivityFindCarTakeStairs").navigation()
        );

        // Requests three groups in one call: location (fine and coarse), GPS and Bluetooth. The
        // GPS and Bluetooth entries use plain string keys rather than Manifest permission names,
        // so their handling belongs to the permission service. The take-stairs page opens from the
        // PermissionExtra callback, not directly.
        obj.permissionService.requestPermissions(obj.context,
                mData,
                //定位权限
                new PermissionItem(
                        obj.context.getString(R.string.permission_item_get_location_title),
                        obj.context.getString(R.string.permission_item_get_location_label),
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }),
                //GPS
                new PermissionItem(
                        obj.context.getString(R.string.permission_item_open_gps_title),
                        obj.context.getString(R.string.permission_item_open_gps_label),
                        new String[]{"PERMISSION_GPS"}),
                //蓝牙
                new PermissionItem(
                        obj.context.getString(R.string.permission_item_open_blue_tooth_title),
                        obj.context.getString(R.string.permission_item_open_blue_tooth_label),
                        new String[]{"PERMISSION_BLUETOOTH"})
        );
    }

    /**
     * Take stairs gate: passing the house check starts the permission request rather than opening
     * a page.
     */
    private static final void takeStairsAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            requestTakeStairsPermissions(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);;
            }
        }
    }

    //请求开门权限
    private static final void requestOpenDoorPermissions(AppMenuHandleProxy obj, final JoinPoint jp) {
        //请求权限
        PermissionExtra mData = new PermissionExtra(
                obj.context.getString(R.string.request_permission),
                obj.context.getString(R.string.permission_open_door_info),
                obj.context.getString(R.string.permission_open_door_confirm),
                () -> obj.refreshDoorState()
        );

        // Same three permission groups as the take-stairs request. Here, the PermissionExtra
        // carries the open-door texts and a callback that calls refreshDoorState on this proxy
        // instead of navigating.
        obj.permissionService.requestPermissions(obj.context,
                mData,
                //定位权限
                new PermissionItem(
                        obj.context.getString(R.string.permission_item_get_location_title),
                        obj.context.getString(R.string.permission_item_get_location_label),
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }),
                //GPS
                new PermissionItem(
                        obj.context.getString(R.string.permission_item_open_gps_title),
                        obj.context.getString(R.string.permission_item_open_gps_label),
                        new String[]{"PERMISSION_GPS"}),
                //蓝牙
                new PermissionItem(
                        obj.context.getString(R.string.permission_item_open_blue_tooth_title),
                        obj.context.getString(R.string.permission_item_open_blue_tooth_label),
                        new String[]{"PERMISSION_BLUETOOTH"})
        );
    }

    //物业投票
    private static final void openVotePage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the vote list with no extras.
        ARouter.getInstance().build("/App/ActivityVoteList").navigation();
    }

    //我要投票
    private static final void voteAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        // Vote gate: it applies the shared user and house check, then openVotePage.
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openVotePage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);;
            }
        }
    }

    //仪表费用
    private static final void openMeterFeePage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the meter fee main page with no extras.
        ARouter.getInstance().build("/App/ActivityMeterFeeMain").navigation();
    }

    /**
     * Meter fee gate: it guards openMeterFeePage with the shared check.
     */
    private static final void meterFeeAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openMeterFeePage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);;
            }
        }
    }

    //巡检
    private static final void openPatrolExaminePage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the patrol examine page with no extras.
        ARouter.getInstance().build("/App/ActivityPatrolExamine").navigation();
    }

    /**
     * Patrol examine gate: it guards openPatrolExaminePage with the shared check.
     */
    private static final void patrolExamineAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openPatrolExaminePage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    //便民服务列表
    private static final void openBcServicePage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the property house Bc list with no extras.
        ARouter.getInstance().build("/App/ActivityPropertyHouseBcList").navigation();
    }

    //便民服务
    private static final void bcServiceAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        // Bc service gate: it guards openBcServicePage with the shared check.
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openBcServicePage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);;
            }
        }
    }

    private static final void openPlServicePage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the property house Pl list with no extras.
        ARouter.getInstance().build("/App/ActivityPropertyHousePlList").navigation();
    }

    /**
     * Pl service gate: it guards openPlServicePage with the shared check.
     */
    private static final void plServiceAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openPlServicePage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);;
            }
        }
    }

    //物品列表
    private static final void openGoodsListPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the property goods list with no extras.
        ARouter.getInstance().build("/App/ActivityPropertyGoodsList").navigation();
    }

    //物品服务
    private static final void goodsServiceAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        // Goods service gate: it guards openGoodsListPage with the shared check.
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openGoodsListPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);;
            }
        }
    }

    //物业推荐
    private static final void openPropertyRecommendPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Opens the property recommend list for the DescriptionNotice menu.
        ARouter.getInstance().build("/App/ActivityPropertyRecommendList").navigation();
    }

    //物业推荐
    private static final void descriptionNoticeAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        // Description notice gate: it guards openPropertyRecommendPage with the shared check.
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openPropertyRecommendPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);;
            }
        }
    }

    //积分商城
    private static final void openPointsShopPage(AppMenuHandleProxy obj, final JoinPoint jp) {
        // Second user read. A null user here leaves the tap without effect even after the gate has
        // passed.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        // Appends the punit key under unitKey, not k as in the parking-lot page, and then the
        // ruid. For example, key A1 and ruid 9 add ?unitKey=A1&ruid=9 to the base page before it
        // opens in the web view.
        WebViewEx.navigation(new StringBuffer("https://mwp.owner-portal.example/owner/pointmall/pointslist")
                .append("?unitKey=")
                .append(user.getPunitKey())
                .append("&ruid=")
                .append(user.getRuid())
                .toString());
    }

    //积分商城
    private static final void pointsShopAspect(AppMenuHandleProxy obj, JoinPoint jp, NeedHouseAuthAspect aspectOf, final ProceedingJoinPoint jd) {
        // Points shop gate: the house check comes before the web page is built.
        User user = UserManager.getInstance().getUser();
        if (null != user && user.isHasHouse()) {
            openPointsShopPage(obj, jd);
        } else {
            Activity curTopActivity = ActivityUtils.getTopActivity();
            if (curTopActivity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) curTopActivity);
            }
        }
    }

    // 创建各方法的连接点静态信息
    private static void initPointcuts() {
        // One Factory, tied to this class and a source file name, produces every static part. The
        // kind method-execution describes the execution of each handler.
        Factory factory = new Factory("AppMenuHandleProxy.java", AppMenuHandleProxy.class);
        // Each signature gives the modifiers as the hex string 2 (private, matching the handlers),
        // the method name, a declaring type name, empty parameter types, names and exceptions
        // because the handlers take no arguments, and void as the return type.
        openDoorPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleOpenDoor",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 156);
        takeStairsPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleTakeStairs",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 168);
        lockCarPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleLockCar",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 246);
        evaluatePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleEvaluate",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 252);
        // Each handleX method must read the field made with its own method name. Pairing a handler
        // with another field would give its join point the wrong method signature.
        remoteOpenDoorPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleRemoteOpenDoor",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 263);
        passCodePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handlePassCode",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 269);
        votePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleVote",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 278);
        eventPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleEvent",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 284);
        meterFeePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleMeterFee",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 290);
        patrolExaminePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handlePatrolExamine",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 296);
        plServicePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handlePlService",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 302);
        bcServicePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleBcService",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 308);
        // The order of these assignments has no effect, because each one writes its own field
        // exactly once.
        visitorPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleVisitor",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 181);
        goodsServicePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleGoodsService",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 314);
        descriptionNoticePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleDescriptionNotice",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 320);
        pointsShopPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handlePointsShop",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 326);
        workOrderPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleWorkOrder",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 187);
        propertyFeePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handlePropertyFee",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 193);
        articlePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleArticle",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 205);
        dtdPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleDtd",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 222);
        parkingFeePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleParkingFee",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 228);
        lifePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleLife",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 234);
        // Adding a gated menu needs a new field below, an assignment here, a handleX method that
        // passes that field to makeJP, and a branch in handleSystemMenu.
        bikeChargePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleBikeCharge",
                        "com.eltenor.owner.module.menu.proxy.AppMenuHandleProxy",
                        "", "", "", "void"), 240);
    }

    // 由上方静态块赋值，不能带初始值，否则会被重置为null
    private static JoinPoint.StaticPart openDoorPointcut;
    /**
     * One static part per handleX method, 23 in all, each assigned once in initPointcuts and read
     * only by its own handler.
     */
    private static JoinPoint.StaticPart takeStairsPointcut;
    private static JoinPoint.StaticPart visitorPointcut;
    private static JoinPoint.StaticPart workOrderPointcut;
    private static JoinPoint.StaticPart propertyFeePointcut;
    private static JoinPoint.StaticPart articlePointcut;
    private static JoinPoint.StaticPart dtdPointcut;
    private static JoinPoint.StaticPart parkingFeePointcut;
    private static JoinPoint.StaticPart lifePointcut;
    private static JoinPoint.StaticPart bikeChargePointcut;
    private static JoinPoint.StaticPart lockCarPointcut;
    private static JoinPoint.StaticPart evaluatePointcut;
    private static JoinPoint.StaticPart remoteOpenDoorPointcut;
    private static JoinPoint.StaticPart passCodePointcut;
    private static JoinPoint.StaticPart votePointcut;
    private static JoinPoint.StaticPart eventPointcut;
    private static JoinPoint.StaticPart meterFeePointcut;
    private static JoinPoint.StaticPart patrolExaminePointcut;
    private static JoinPoint.StaticPart plServicePointcut;
    private static JoinPoint.StaticPart bcServicePointcut;
    private static JoinPoint.StaticPart goodsServicePointcut;
    private static JoinPoint.StaticPart descriptionNoticePointcut;
    private static JoinPoint.StaticPart pointsShopPointcut;

}
