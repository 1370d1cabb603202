/*
 * Closure handed to the click aspect: when run, it unpacks the listener, view and join point from
 * its state and calls CloseListener.hideTip.
 */
package com.eltenor.owner.base.widget.tip;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TipCloseClosure extends AroundClosure {
   public TipCloseClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CloseListener.hideTip((CloseListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
