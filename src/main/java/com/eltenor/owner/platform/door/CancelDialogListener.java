/*
 * Closes the centered loading screen that showOpenDoorLoading builds. Each click goes through
 * OpenDoorDialogAspect.onDebounceClick inside a CancelDialogClosure. onClick_aroundBody0 then
 * tears down the open-door state held by the shared DoorDialogManager.
 */
package com.eltenor.owner.platform.door;

import android.view.View;

import com.eltenor.owner.common.aspect.OpenDoorDialogAspect;
import com.eltenor.owner.platform.door.ble.doorble.DoorBluetooth;
import com.eltenor.owner.platform.door.utils.GifPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelDialogListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final DoorDialogManager manager;
    CancelDialogListener(DoorDialogManager manager) {
        this.manager = manager;
    }
    // 点击先交给切面处理，再执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            // The closure holds this listener, the view and a join point built from the static
            // part; the aspect receives that closure once it is linked to the join point.
            OpenDoorDialogAspect.aspectOf().onDebounceClick(new CancelDialogClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        Factory factory = new Factory("OpenDoorDialog.java", CancelDialogListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.door.OpenDoorDialog$3", "android.view.View", "v", "", "void"), 191);
    }

    static final void onClick_aroundBody0(CancelDialogListener CancelDialogListener, View v, JoinPoint joinPoint) {
        CancelDialogListener.manager.loadingView = null;
        GifPlayer.getInstance().release();
        DoorBluetooth.getInstance().resetScan();
        CancelDialogListener.manager.stopCountdown();
        // dismissIfShowing keeps the reference, so it is dropped next; the following
        // showBottomDialog or showCenterDialog then creates a new KeyCancelDialog.
        CancelDialogListener.manager.dismissIfShowing();
        if (CancelDialogListener.manager.dialog != null) {
            CancelDialogListener.manager.dialog = null;
        }
        // Resets the shared OpenDoorAs flag, which the countdown-end teardown in showLoadingState
        // also clears.
        OpenDoorAs.isDoorOpening = false;
    }

    /**
     * Rethrows the aspect's Throwable unchanged, checked ones included, by casting to an unchecked
     * type parameter.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
