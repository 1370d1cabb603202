/*
 * Opens the /Dtd/ActivityHouseAddress picker with the activity's house list and request code 101,
 * which equals the activity's requestCodeAddress. The picker's receiveAddress extra then comes
 * back through the activity's onActivityResult. As with the other listeners, onClick hands a
 * closure over the listener, view and join point to OnClickAspect.throttleClick.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HouseAddressClickListener implements View.OnClickListener {
    /**
     * Set once in the static initializer; it describes onClick on DtdHelpActivity$8.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DtdHelpActivity activity;

    static {
        initStaticPart();
    }

    HouseAddressClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DtdHelpActivity.java", HouseAddressClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$8", "android.view.View",
            "v", "", "void"), 404);
    }

    static final void handleClick(HouseAddressClickListener listener, View v, JoinPoint point) {
        // houses is whatever showHouseList last delivered and is still null before that callback
        // runs; HouseListUtils.toArrayList converts it for the parcelable array list extra.
        ARouter.getInstance()
            .build("/Dtd/ActivityHouseAddress")
            .withParcelableArrayList("houseList", HouseListUtils.toArrayList(listener.activity.houses))
            .navigation(listener.activity.getActivity(), 101);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.throttleClick(new HouseAddressClickClosure(args)
                .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the throttled call leaves through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
