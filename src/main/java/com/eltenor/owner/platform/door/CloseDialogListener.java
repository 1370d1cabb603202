/*
 * Closes the bottom loading screen that showLoadingDialog builds. Clicks go through
 * OpenDoorDialogAspect.onDebounceClick in a CloseDialogClosure. onClick_aroundBody0 then releases
 * the GIF player, resets the Bluetooth scan and hides the dialog.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import com.eltenor.owner.common.aspect.OpenDoorDialogAspect;
import com.eltenor.owner.platform.door.ble.doorble.DoorBluetooth;
import com.eltenor.owner.platform.door.utils.GifPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseDialogListener implements View.OnClickListener{

    /**
     * Static description of onClick, set once in the static block and shared by every click's join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final DoorDialogManager manager;
    CloseDialogListener(DoorDialogManager manager) {
        this.manager = manager;
    }

    // 点击先交给切面处理，再执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            OpenDoorDialogAspect.aspectOf().onDebounceClick(new CloseDialogClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, (Object) this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        Factory factory = new Factory("OpenDoorDialog.java", CloseDialogListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.door.OpenDoorDialog$1", "android.view.View", "v", "", "void"), 102);
    }

    static final void onClick_aroundBody0(CloseDialogListener CloseDialogListener, View v, JoinPoint joinPoint) {
        CloseDialogListener.manager.loadingView = null;
        GifPlayer.getInstance().release();
        DoorBluetooth.getInstance().resetScan();
        CloseDialogListener.manager.stopCountdown();
        // Unlike the cancel, reset and door-list handlers, this one leaves both the dialog
        // reference and OpenDoorAs.isDoorOpening as they are, so the next showBottomDialog or
        // showCenterDialog reuses the same KeyCancelDialog.
        CloseDialogListener.manager.dismissIfShowing();


    }

    /**
     * Rethrows the aspect's Throwable as it is, checked ones included, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
