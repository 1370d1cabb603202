/*
 * Throttles clicks on the Mine tab before MainActivity shows the Mine page. onClick builds an
 * AspectJ join point from a static part made once per class and passes it to onClickAspect with
 * the OnClickAspect singleton. Methods marked OnClickExcept, and clicks where the aspect finds no
 * view, go through unchecked. Other clicks go through only when the view has no stored time, or
 * when aspect.isIntervalElapsed accepts the stored time. Accepted clicks end in performTabClick.
 */
package com.eltenor.owner.module.main.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.em.main.MainTab;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class MineTabClickListener implements View.OnClickListener {

    /**
     * Activity whose switchTab each accepted click calls; assigned once in the constructor.
     */
    final MainActivity mainActivity;

    MineTabClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }



    static {
        // Runs when the class initializes, so onClick always finds the static part set. The field
        // below has no initializer; giving it one would reset this value, because field
        // initializers run in textual order after this block.
        initJoinPoint();
    }

    private static JoinPoint.StaticPart joinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("MainActivity.java", MineTabClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.main.activity.MainActivity$2", "android.view.View", "v", "", "void"), 192);
    }

    @Override
    public void onClick(final View v) {
        // The one join point is passed both as JoinPoint and cast to ProceedingJoinPoint, whose
        // signature and arguments the checks read; v is its single argument.
        JoinPoint joinPoint = Factory.makeJP(MineTabClickListener.joinPoint, this, this, v);
        onClickAspect(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * AOP拦截方法
     * 对OnClick事件进行拦截
     */
    private static final void onClickAspect(MineTabClickListener listener, View view, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {

        // Flipped just before switchTab. In the catch block, a throwable from switchTab is
        // rethrown, while one from the checks is printed and followed by a single switch, so Mine
        // is never selected twice for one click.
        boolean proceeded = false;
        try {

            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();

                // 过滤是否有需要排除配置
                boolean isAnnotated = method != null && method.isAnnotationPresent(OnClickExcept.class);

                if (isAnnotated) {

                    // 正常执行
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    performTabClick(listener, view, proceedingJoinPoint);
                    return;
                }
            }

            // 获取被点击的View
            View itemView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            if (itemView == null) {
                // 正常执行
                OnClickAspect.getTagKey();
                proceeded = true;
                performTabClick(listener, view, proceedingJoinPoint);
                return;
            }

            // 获取上一次点击时间（tag key -7）
            Long lastClickTime = (Long) itemView.getTag(-7);
            // The accepted time lives on the clicked view under tag key -7 in epoch milliseconds.
            // Null means this view has no accepted click yet, so the click passes and starts the
            // window.
            if (lastClickTime == null) {
                // 首次点击: 记录事件
                OnClickAspect.getTagKey();
                itemView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                performTabClick(listener, view, proceedingJoinPoint);
                return;
            }

            // 判断点击间距是否超过设定阈值
            if (aspect.isIntervalElapsed(lastClickTime)) {
                // 允许点击：重新记录
                OnClickAspect.getTagKey();
                itemView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                performTabClick(listener, view, proceedingJoinPoint);

            } else {
                // 误操作：不允许点击
                OnClickAspect.getTagKey();
                // Dropped click: switchTab is skipped and the tag keeps the earlier time, so the
                // window still runs from the last accepted click.
                String message = "throttle the click event, view id = " + itemView.getId();
            }

        } catch (Throwable e) {
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();

            OnClickAspect.getTagKey();
            e.getMessage();

            // 异常执行
            performTabClick(listener, view, proceedingJoinPoint);
        }
    }

    private static final void performTabClick(MineTabClickListener listener, View view, JoinPoint joinPoint) {
        // Always selects MainTab.Mine, whichever view was clicked.
        listener.mainActivity.switchTab(MainTab.Mine);
    }
}
