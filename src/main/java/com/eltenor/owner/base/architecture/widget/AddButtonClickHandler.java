/*
 * Handles clicks on the adapter's add cell by routing them through OnClickAspect's around advice
 * instead of running the body directly. onClick builds a join point from the static part prepared
 * once in the static initializer. It packs the handler, view and join point into a
 * PhotoAdapterClosure and passes that to aroundOnClick. When the closure runs, it calls
 * onClickBody, which notifies the adapter's add listener if one is set.
 */
package com.eltenor.owner.base.architecture.widget;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddButtonClickHandler implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final AppPicturePhotoAdapter adapter;

    static {
        initStaticPart();
    }

    AddButtonClickHandler(AppPicturePhotoAdapter adapter) {
        this.adapter = adapter;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("AppPicturePhotoAdapter.java", AddButtonClickHandler.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.base.architecture.widget.AppPicturePhotoAdapter$1",
                        "android.view.View", "v", "", "void"), 139);
    }

    // 点击的实际处理, 由切面通过 PhotoAdapterClosure 调用
    static final void onClickBody(AddButtonClickHandler handler, View view, JoinPoint point) {
        if (handler.adapter.addPicClickListener != null) {
            handler.adapter.addPicClickListener.onAddPicClick();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundOnClick(new PhotoAdapterClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, unchanged and unwrapped. The cast to T is
     * unchecked, so nothing is converted at run time, and the declared RuntimeException return
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
