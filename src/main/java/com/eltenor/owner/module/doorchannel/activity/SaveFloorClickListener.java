/*
 * Saves the floor text typed into the set-floor dialog into the activity's channel list and closes
 * the dialog, after the click passes OnClickAspect's throttle. onClick builds a join point and
 * calls aroundClick_aroundBody2, which runs saveFloor_aroundBody0 unless the ok view was clicked
 * too recently. At save time the dialog's holder, the binder's activity and position, and the
 * dialog are used together.
 */
package com.eltenor.owner.module.doorchannel.activity;

import android.view.View;

import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspect.OnClickAspect;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class SaveFloorClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint;
    final DoorChannelFloorListActivity.FloorDialogViewHolder holder;
    final FloorDialogBinder binder;
    final CustomDialog dialog;

    SaveFloorClickListener(FloorDialogBinder binder, DoorChannelFloorListActivity.FloorDialogViewHolder holder, CustomDialog dialog) {
        this.binder = binder;
        this.holder = holder;
        this.dialog = dialog;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory2 = new Factory("DoorChannelFloorListActivity.java", SaveFloorClickListener.class);
        clickPoint = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onClick", "com.eltenor.owner.module.doorchannel.activity.DoorChannelFloorListActivity$5$1", "android.view.View", "v", "", "void"), 104);
    }

    private static final void saveFloor_aroundBody0(SaveFloorClickListener listener, View v, JoinPoint jp) {
        // The trimmed input has every dot replaced by a comma, so " 3.5.7 " becomes "3,5,7";
        // replaceAll takes a regex, which is why the dot is escaped.
        String inputData = listener.holder.etFloor.getText().toString().trim().replaceAll("\\.", ",");
        DoorChannelFloorListActivity doorChannelFloorListActivity = listener.binder.activity;
        // position must still be a valid index in channels, or get throws
        // IndexOutOfBoundsException; the entry changed is the one the confirm button later
        // returns.
        doorChannelFloorListActivity.channels.get(listener.binder.position).setFnum(inputData);
        listener.dialog.dismiss();
    }

    // Runs the click unless the same view was clicked again within the aspect's interval
    private static final void aroundClick_aroundBody2(SaveFloorClickListener listener, View v, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint point) {
        // Once true, any Throwable comes from the save itself and is rethrown, so the save never
        // runs twice for one click.
        boolean proceeded = false;
        try {
            Signature signature = point.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    saveFloor_aroundBody0(listener, v, point);
                    return;
                }
            }
            View view = aspect.findClickedView(point.getArgs());
            if (view == null) {
                OnClickAspect.getTagKey();
                proceeded = true;
                saveFloor_aroundBody0(listener, v, point);
                return;
            }
            // The same -7 tag key as the cancel listener, but each view keeps its own stamp, so ok
            // and cancel are throttled separately.
            Long t = (Long) view.getTag(-7);
            if (t == null) {
                OnClickAspect.getTagKey();
                view.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                saveFloor_aroundBody0(listener, v, point);
                return;
            }
            // If the interval has elapsed, the stamp is replaced with the current time and the
            // save runs; otherwise the click ends with the text unsaved and the dialog open.
            boolean elapsed = aspect.isIntervalElapsed(t);
            if (elapsed) {
                OnClickAspect.getTagKey();
                view.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                saveFloor_aroundBody0(listener, v, point);
                return;
            }
            // Throttled path: the stamp is left unchanged and nothing is saved.
            OnClickAspect.getTagKey();
            String throttleMessage = "throttle the click event, view id = " + view.getId();
        } catch (Throwable e) {
            if (proceeded) {
                // Failures inside the save itself reach the caller unchanged.
                throw e;
            }
            // A Throwable raised before the save leads to running it here.
            e.printStackTrace();
            OnClickAspect.getTagKey();
            String message = e.getMessage();
            saveFloor_aroundBody0(listener, v, point);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The join point's only argument is v, which findClickedView receives through getArgs.
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        aroundClick_aroundBody2(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
