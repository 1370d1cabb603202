/*
 * Handles clicks on the help icon that showOpenDoorResult shows when there is no door permission.
 * onClick packs itself, the view and a join point into an AuthHintClosure and hands it to
 * OpenDoorDialogAspect.onDebounceClick. The visible work sits in onClick_aroundBody0, which the
 * closure's run calls and which shows a pop-up tip.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import com.eltenor.owner.common.aspect.OpenDoorDialogAspect;
import com.meltevel.community.common.dialog.PopTipHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AuthHintListener implements View.OnClickListener {
    /**
     * Static description of onClick, filled once by the static block before any click and reused
     * for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final DoorDialogManager manager;
    AuthHintListener(DoorDialogManager manager) {
        this.manager = manager;
    }


    // 点击先交给切面处理，再执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            OpenDoorDialogAspect.aspectOf().onDebounceClick(new AuthHintClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, (Object) this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        Factory factory = new Factory("OpenDoorDialog.java", AuthHintListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.door.OpenDoorDialog$9", "android.view.View", "v", "", "void"), 348);
    }

    static final void onClick_aroundBody0(AuthHintListener AuthHintListener, View v, JoinPoint joinPoint) {
        PopTipHelper.showPopTip("蓝牙开门功能需要您提前在物业\n管理处授权到指定的单元楼栋方\n可实现蓝牙开门");
    }

    /**
     * Rethrows the aspect's Throwable as it is, checked ones included, by casting to an unchecked
     * type parameter, so onClick needs no throws clause and nothing is wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
