/*
 * Closes the door-guard list that showDoorList puts into the dialog. Clicks go through
 * OpenDoorDialogAspect.onDebounceClick in a DoorListCloseClosure. onClick_aroundBody0 then tears
 * down the whole open-door state held by the shared DoorDialogManager.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import com.eltenor.owner.common.aspect.OpenDoorDialogAspect;
import com.eltenor.owner.platform.door.ble.doorble.DoorBluetooth;
import com.eltenor.owner.platform.door.utils.GifPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DoorListCloseListener implements View.OnClickListener {
    /**
     * Static description of onClick, set once in the static block and reused by every click's join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final DoorDialogManager manager;
    DoorListCloseListener(DoorDialogManager manager) {
        this.manager = manager;
    }


    // 点击先交给切面处理，再执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            OpenDoorDialogAspect.aspectOf().onDebounceClick(new DoorListCloseClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, (Object) this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        Factory factory = new Factory("OpenDoorDialog.java", DoorListCloseListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.door.OpenDoorDialog$6", "android.view.View", "v", "", "void"), 273);
    }

    static final void onClick_aroundBody0(DoorListCloseListener DoorListCloseListener, View v, JoinPoint joinPoint) {
        DoorListCloseListener.manager.loadingView = null;
        GifPlayer.getInstance().release();
        DoorBluetooth.getInstance().resetScan();
        DoorListCloseListener.manager.stopCountdown();
        // The dialog is hidden and then forgotten, so a later showBottomDialog or showCenterDialog
        // makes a new KeyCancelDialog, and showDoorList returns early until one of them does.
        DoorListCloseListener.manager.dismissIfShowing();
        // Resets the shared OpenDoorAs flag in the same way as the countdown-end teardown in
        // showLoadingState.
        OpenDoorAs.isDoorOpening = false;
        if (DoorListCloseListener.manager.dialog != null) {
            DoorListCloseListener.manager.dialog = null;
        }
    }

    /**
     * Rethrows the aspect's Throwable unchanged, checked ones included, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
