/*
 * Reloads LockCarActivity's car list when the reload view is clicked, but first runs each click
 * through OnClickAspect's throttle. A click proceeds when the join point's method carries
 * OnClickExcept, when no view is found in the arguments, on a view's first click, or when
 * isClickAllowed accepts the time stored on that view. Otherwise it is dropped. The static join
 * point is built once when the class loads, before any onClick uses it.
 */
package com.eltenor.owner.module.lockcar;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ThrottleClickListener implements View.OnClickListener {

  private static JoinPoint.StaticPart  JOIN_POINT=null;

  final LockCarActivity activity;

  static{
    initJoinPoint();

  }

  ThrottleClickListener(LockCarActivity activity) {
    this.activity = activity;
  }

  private static  void initJoinPoint(){
    Factory factory = new Factory("LockCarActivity.java", ThrottleClickListener.class);
    JOIN_POINT= factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.lockcar.LockCarActivity$3", "android.view.View", "v", "", "void"), 122);
  }

  private static final  void refreshCars(ThrottleClickListener listener, View view,JoinPoint joinPoint) {
    listener.activity.onShowProgress("");
    listener.activity.presenter.getCarList(0);
  }

  // runs the click unless the same view was clicked too recently
  private static  final void aroundClick(ThrottleClickListener listener,View view,JoinPoint joinPoint,OnClickAspect aspectInstance,ProceedingJoinPoint proceedingJoinPoint){
    Method method;
    boolean proceeded=false;
    try{
      Signature signature=proceedingJoinPoint.getSignature();
      if(signature instanceof MethodSignature&&(method=((MethodSignature)signature).getMethod())!=null&&method.isAnnotationPresent(OnClickExcept.class)){
        OnClickAspect.getTagKey();
        proceeded=true;
        refreshCars(listener,view,proceedingJoinPoint);
        return;
      }
      View view1=aspectInstance.getViewFromArgs(proceedingJoinPoint.getArgs());
      if(null==view1){
        OnClickAspect.getTagKey();
        proceeded=true;
        refreshCars(listener,view,proceedingJoinPoint);
        return;
      }
      // the last click time is kept in the view's tag
      Long obj=(Long) view1.getTag(-7);
      // A view with no stored time has not been clicked through here before, so its first click
      // runs and records the current time.
      if(null==obj){
        OnClickAspect.getTagKey();
        view1.setTag(-7,Long.valueOf(System.currentTimeMillis()));
        proceeded=true;
        refreshCars(listener,view,proceedingJoinPoint);
        return;
      }
      if (aspectInstance.isClickAllowed(obj)){
        OnClickAspect.getTagKey();
        // The stored time is refreshed only on an accepted click, so dropped clicks do not extend
        // the wait.
        view1.setTag(-7,Long.valueOf(System.currentTimeMillis()));
        proceeded=true;
        refreshCars(listener,view,proceedingJoinPoint);
      }else {
        OnClickAspect.getTagKey();
        String message="throttle the click event, view id = "+view1.getId();
      }
    }catch(Throwable e){
      // An error thrown by the reload itself is rethrown, while an error raised before the reload
      // is printed and the reload still runs.
      if(proceeded){
        throw e;
      }
      e.printStackTrace();
      OnClickAspect.getTagKey();
      e.getMessage();
      refreshCars(listener,view,proceedingJoinPoint);
    }
  }


  @Override
  public void onClick(View v) {
    // The join point wraps this listener with the clicked view as its only argument, which
    // getViewFromArgs then searches.
    JoinPoint joinPoint=Factory.makeJP(JOIN_POINT,this,this,v);
    OnClickAspect aspectInstance=OnClickAspect.aspectOf();
    ProceedingJoinPoint proceedingJoinPoint=(ProceedingJoinPoint)joinPoint;
    aroundClick(this,v,joinPoint,aspectInstance,proceedingJoinPoint);
  }


}
