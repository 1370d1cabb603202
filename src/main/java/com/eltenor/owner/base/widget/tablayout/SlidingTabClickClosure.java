/*
 * Wraps a tab click as an AspectJ around-closure: run unpacks the listener, clicked view and join
 * point from the captured state and calls SlidingTabClickListener.handleClick.
 */
package com.eltenor.owner.base.widget.tablayout;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingTabClickClosure extends AroundClosure {
   public SlidingTabClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SlidingTabClickListener.handleClick((SlidingTabClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
