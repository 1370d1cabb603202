/*
 * Handles child clicks in the life menu grid. A user with a house is sent either to the full life
 * list or to one item's detail screen. Other users get the house-auth dialog. onItemChildClick
 * packs the adapter, view and position into a JoinPoint built from a static part prepared at class
 * load, and checkHouseAuthAndOpen decides between the dialog and openLifeMenuItem. Unlike the
 * other click listeners in this package, this path has no click throttle.
 */
package com.eltenor.owner.module.main.fragment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.house.HouseLifeInfo;
import com.eltenor.owner.aop.aspect.HouseAuthAspect;
import com.eltenor.owner.house.dialog.HouseAuthDialog;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.ActivityStackUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class LifeMenuClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final DescriptionFragment fragment;

    LifeMenuClickListener(DescriptionFragment fragment) {
        this.fragment = fragment;
    }

    private static final void openLifeMenuItem(LifeMenuClickListener listener, BaseQuickAdapter adapter, View view,
            int position, JoinPoint joinPoint) {
        // The item is taken from the adapter at the clicked position, so it matches the list
        // currently shown, including the appended More cell.
        HouseLifeInfo.Item mItem = (HouseLifeInfo.Item) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.container:
                // The More cell is identified by both the local flag and the placeholder's id. The
                // whole life info is passed to the list screen, so it can show every item, not
                // only the first seven.
                if (mItem.isLocalItem() && mItem.getId() == DescriptionFragment.LIFE_MENU_ITEM_MORE.getId()) {
                    ARouter.getInstance().build("/App/ActivityPropertyLife").withSerializable("data", listener.fragment.mCommonInfo.getLifeInfo()).navigation(listener.fragment.getActivity());
                } else {
                    ARouter.getInstance().build("/App/ActivityPropertyLifeDetail").withSerializable("data", mItem).navigation(listener.fragment.getActivity());
                }
                break;
        }
    }

    /**
     * User and house flag are read on each click. If the top activity is not an AppCompatActivity,
     * the refusal shows nothing.
     */
    private static final void checkHouseAuthAndOpen(LifeMenuClickListener listener, BaseQuickAdapter adapter, View view,
            int position, JoinPoint joinPoint, HouseAuthAspect houseAuthAspect, ProceedingJoinPoint proceedingPoint) {
        User user = UserManager.getInstance().getUser();
        if (user != null && user.isHasHouse()) {
            openLifeMenuItem(listener, adapter, view, position, proceedingPoint);
        } else {
            Activity activity = ActivityStackUtils.getTopActivity();
            if (activity instanceof AppCompatActivity) {
                new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) activity);
            }
        }
    }

    /*-------------------------------------以下是AspectJ是的切面处理代码-------------------------------------*/
    private static JoinPoint.StaticPart staticPart;

    /**
     * Describes onItemChildClick with its three parameters. The static block runs this once so
     * that staticPart is ready for the first click.
     */
    private static void initPointcut(){
        Factory factory = new Factory("DescriptionFragment.java", LifeMenuClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemChildClick", "com.eltenor.owner.module.main.fragment.DescriptionFragment$12", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 416);
    }

    static {
        initPointcut();
    }

    @NeedHouseAuth
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The int position is boxed with Conversions.intObject so that it can sit in the join
        // point's argument array next to the adapter and the view.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        checkHouseAuthAndOpen(this, adapter, view, position, joinPoint, HouseAuthAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
