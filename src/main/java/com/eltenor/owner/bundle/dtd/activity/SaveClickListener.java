/*
 * Handles the save button of DtdSiteAddressActivity. It keeps only address entries with at least
 * one non-blank code, and removes duplicate codes while keeping the order in which they first
 * appear. The remaining entries are returned as "siteAddressList" with RESULT_OK, and the activity
 * finishes. onClick does not call onClickBody itself; it hands ClickThrottleAspect.around a
 * closure holding the listener, the view and a join point.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import anet.channel.util.StringUtils;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every click on every instance.
     */
    private static JoinPoint.StaticPart joinPointPart;

    final DtdSiteAddressActivity activity;

    /**
     * Describes onClick as a method-execution join point taking one View parameter. Each click's
     * JoinPoint is made from this part.
     */
    private static void initJoinPoints() { Factory factory = new Factory("DtdSiteAddressActivity.java", SaveClickListener.class); joinPointPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdSiteAddressActivity$1", "android.view.View", "v", "", "void"), 65); }

    static {
        initJoinPoints();
    }

    SaveClickListener(DtdSiteAddressActivity dtdSiteAddressActivity) {
        this.activity = dtdSiteAddressActivity;
    }

    /**
     * Static and passed the listener explicitly, so the closure can call it with only its argument
     * array.
     */
    static final void onClickBody(SaveClickListener saveClickListener, View view, JoinPoint joinPoint) {
        // 获取具体地点适配器中的数据
        List<DtdServiceAddress> addresses = saveClickListener.activity.adapter.getData();

        ArrayList<DtdServiceAddress> result = new ArrayList<>();

        // 从adapter中取出具真实数据
        if (CollectionUtils.isNotEmpty(addresses)) {
            for (DtdServiceAddress address : addresses) {
                // 无地址列表的数据不添加
                if (CollectionUtils.isEmpty(address.getCodeList())) {
                    continue;
                }

                // 去除重复地址并格式化地址列表数据
                Set<String> strings = new LinkedHashSet<>();
                for (String code : address.getCodeList()) {
                    if (StringUtils.isNotBlank(code)) {
                        strings.add(code);
                    }
                }

                // 地址列表有数据就添加
                if (CollectionUtils.isEmpty(strings)) {
                    continue;
                }

                // This replaces the code list on the adapter's own entry object, so the cleaned
                // codes also stay in the adapter.
                address.setCodeList(new ArrayList<>(strings));
                result.add(address);
            }
        }

        // 放入返回集合返回
        Intent intent = new Intent();
        // RESULT_OK is sent even when nothing survives filtering, so the caller can receive an
        // empty list as well as a full one.
        intent.putParcelableArrayListExtra("siteAddressList", result);
        saveClickListener.activity.setResult(Activity.RESULT_OK, intent);
        saveClickListener.activity.finish();
    }

    // The click is routed through the click aspect, which runs onClickBody via the closure
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointPart, this, this, view);
            ClickThrottleAspect aspect = ClickThrottleAspect.aspectOf();
            // Holds the same three values that onClickBody takes, in its parameter order.
            Object[] args = {this, view, joinPoint};
            aspect.around(new SaveClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from around pass out of onClick, which cannot declare them,
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
