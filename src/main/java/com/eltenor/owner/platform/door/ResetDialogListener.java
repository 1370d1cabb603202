/*
 * Closes the result screen that showOpenDoorResult sets up. Each click goes through
 * OpenDoorDialogAspect.onDebounceClick inside a ResetDialogClosure. onClick_aroundBody0 then
 * clears the loading view, GIF playback, Bluetooth scan, dialog and door-opening flag.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import com.eltenor.owner.common.aspect.OpenDoorDialogAspect;
import com.eltenor.owner.platform.door.ble.doorble.DoorBluetooth;
import com.eltenor.owner.platform.door.utils.GifPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResetDialogListener implements View.OnClickListener {
    /**
     * Static description of onClick, filled once in the static block and reused for every join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final DoorDialogManager manager;
    ResetDialogListener(DoorDialogManager manager) {
        this.manager = manager;
    }


    // 点击先交给切面处理，再执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            OpenDoorDialogAspect.aspectOf().onDebounceClick(new ResetDialogClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, (Object) this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        Factory factory = new Factory("OpenDoorDialog.java", ResetDialogListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.door.OpenDoorDialog$8", "android.view.View", "v", "", "void"), 329);
    }

    static final void onClick_aroundBody0(ResetDialogListener ResetDialogListener, View v, JoinPoint joinPoint) {
        ResetDialogListener.manager.loadingView = null;
        GifPlayer.getInstance().release();
        DoorBluetooth.getInstance().resetScan();
        ResetDialogListener.manager.stopCountdown();
        // Hides the dialog first and then drops the reference, so the next showBottomDialog or
        // showCenterDialog creates a fresh KeyCancelDialog.
        ResetDialogListener.manager.dismissIfShowing();
        if (ResetDialogListener.manager.dialog != null) {
            ResetDialogListener.manager.dialog = null;
        }
        // Puts OpenDoorAs.isDoorOpening back to false, as the other full teardowns in this package
        // do.
        OpenDoorAs.isDoorOpening = false;
    }

    /**
     * Rethrows the aspect's Throwable as it is, checked ones included, by casting to an unchecked
     * type parameter.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
