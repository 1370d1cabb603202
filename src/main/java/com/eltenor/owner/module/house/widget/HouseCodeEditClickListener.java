/*
 * Handles clicks on the dialog's password button by running them through ClickThrottleAspect
 * before opening the code editor. onClick builds an AspectJ join point from a static part created
 * once in the static initializer, then hands it to handleClickThrottle. That method calls
 * openCodeEditor unless a recent accepted click is recorded on the found view. openCodeEditor
 * resolves an ARouter postcard for the edit screen, passes the house as "data", and starts it
 * through ActivityOnResultKit so the result reaches HouseCodeEditResultCallback.
 */
package com.eltenor.owner.module.house.widget;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.meltevel.community.common.result.ActivityOnResultKit;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

// 房屋密码编辑点击监听
class HouseCodeEditClickListener implements View.OnClickListener {

    /**
     * Set by the static initializer before any instance exists, so onClick always has it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    /**
     * Package-private so HouseCodeEditResultCallback can reach the dialog's house, callback and
     * updateCodeView.
     */
    final HouseCodeDialog dialog;

    HouseCodeEditClickListener(HouseCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This listener is passed as both the executing object and the target, with v as the sole
        // argument.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        handleClickThrottle(this, v, joinPoint, ClickThrottleAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The join point argument is unused here; only the dialog and its activity matter.
     */
    private static final void openCodeEditor(HouseCodeEditClickListener _this, View v, JoinPoint j) {
        Postcard postcard = ARouter.getInstance().build("/App/ActivityHouseCodeEdit")
                .withSerializable("data", _this.dialog.house);
        LogisticsCenter.completion(postcard); // 可以先手动初始化路由，再设置跳转
        Intent intent = new Intent(BaseDialog.getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        // Starting through the dialog's activity routes the result to HouseCodeEditResultCallback,
        // which closes the loop back into the dialog.
        ActivityOnResultKit.start(_this.dialog.activity, intent, new HouseCodeEditResultCallback(_this));
    }

    /**
     * 控件点击防抖动
     *
     * @param joinPoint PJP
     */
    private static final void handleClickThrottle(HouseCodeEditClickListener _this, View v, JoinPoint joinPoint, ClickThrottleAspect aspectOf, ProceedingJoinPoint joinPoint2) {
        // Any throwable below before the editor opens lands in the catch, which still opens it, so
        // a throttling failure never swallows a click.
        boolean proceeded = false;
        try {
            Signature signature = joinPoint2.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();

                // 方法拦截，注解形式
                boolean hasExcept = method != null && method.isAnnotationPresent(OnClickExcept.class);
                // An OnClickExcept annotation on the method bypasses throttling entirely.
                if (hasExcept) {
                    ClickThrottleAspect.logThrottle();
                    proceeded = true;
                    openCodeEditor(_this, v, joinPoint2);
                    return;
                }
            }
            // 查找当前方法结点
            View view = aspectOf.findView(joinPoint2.getArgs());
            // Without a view to hold a timestamp there is nothing to throttle against, so the
            // click goes through.
            if (view == null) {
                ClickThrottleAspect.logThrottle();
                proceeded = true;
                openCodeEditor(_this, v, joinPoint2);
                return;
            }
            // 读取控件设置的标识时间
            Long tag = (Long) view.getTag(-7);
            // First click on this view: record the time and open the editor.
            if (tag == null) {
                ClickThrottleAspect.logThrottle();
                view.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                openCodeEditor(_this, v, joinPoint2);
                return;
            }
            // 不是连续点击事件
            if (aspectOf.isExpired(tag)) {
                ClickThrottleAspect.logThrottle();
                // Re-stamping restarts the window from this click. Example: a click stamped at
                // 1000 ms, another soon after is dropped while 1000 has not expired, and a later
                // one opens the editor and stores its own time.
                view.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                openCodeEditor(_this, v, joinPoint2);
                return;
            }

            // Reaching here means a repeat click inside the window: the editor is not opened and
            // the stored time is left as it was, so the window still runs from the last accepted
            // click.
            ClickThrottleAspect.logThrottle();
            new StringBuilder().append("throttle the click event, view id = ")
                    .append(view.getId());
        } catch (Throwable throwable) {
            if (proceeded) {
                throw throwable;
            }
            // Throttling failures are logged and the click still proceeds.
            throwable.printStackTrace();
            ClickThrottleAspect.logThrottle();
            Object obj = throwable.getMessage();
            openCodeEditor(_this, v, joinPoint2);
        }
    }

    static {
        initStaticPart();
    }

    // 创建 onClick 的连接点静态信息
    private static void initStaticPart() {
        // The Factory and the static part record the file name, a method signature and a source
        // position; these are metadata only and do not affect whether the editor opens.
        Factory factory = new Factory("HouseCodeDialog.java", HouseCodeEditClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house.widget.HouseCodeDialog$2", "android.view.View", "v", "", "void"), 59);
    }
}
