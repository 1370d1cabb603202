/*
 * Handles taps on the tip's close button by routing them through OnClickAspect.throttleClick.
 * onClick builds a join point from the static part prepared once at class load. It packs the
 * listener, view and join point into a TipCloseClosure. The aspect then decides whether the
 * closure runs hideTip, which sets the owning TipLayout to GONE.
 */
package com.eltenor.owner.base.widget.tip;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseListener implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickStaticPart = null;
   final TipLayout tipLayout;

   static {
      initStaticPart();
   }

   CloseListener(TipLayout tipLayout) {
      this.tipLayout = tipLayout;
   }

   private static void initStaticPart() {
      Factory factory = new Factory("TipLayout.java", CloseListener.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.base.widget.tip.TipLayout$1", "android.view.View", "v", "", "void"), 65);
   }

   static final void hideTip(CloseListener listener, View view, JoinPoint joinPoint) {
      listener.tipLayout.setVisibility(View.GONE);
   }

   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
         // 点击事件交由切面处理，由切面决定是否执行 hideTip
         OnClickAspect aspect = OnClickAspect.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspect.throttleClick((new TipCloseClosure(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Throws any throwable unchecked through a generic cast, so checked exceptions from the aspect
    * leave onClick without being wrapped.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
