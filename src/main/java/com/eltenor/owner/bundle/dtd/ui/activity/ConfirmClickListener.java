package com.eltenor.owner.bundle.dtd.ui.activity;

import android.app.Activity;
import android.content.Intent;

import anet.channel.util.StringUtils;

import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.common.aspect.ClickAspect;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements android.view.View.OnClickListener {
    /**
     * Static descriptor of the onClick join point, built once when the class loads and shared by
     * every click.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final DtdSiteAddressActivity activity;

    static {
        createJoinPointStaticPart();
    }

    ConfirmClickListener(final DtdSiteAddressActivity activity) {
        this.activity = activity;
    }

    private static void createJoinPointStaticPart() {
        final Factory factory = new Factory("DtdSiteAddressActivity.java", ConfirmClickListener.class);
        joinPointStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                        "1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdSiteAddressActivity$1", "android.view.View", "v", "", "void"
                ), 60
        );
    }

    /**
     * The actual confirm work, run when the aspect lets the click through. It keeps only addresses
     * that still have a non-blank code.
     */
    static final void saveAddressesAndFinish(final ConfirmClickListener clickListener,
                                             android.view.View view,
                                             JoinPoint joinPoint) {
        // These are the adapter's own objects, and their code lists are replaced in place below.
        List<DtdServiceAddress> dataList = clickListener.activity.adapter.getData();
        ArrayList<DtdServiceAddress> siteAddressList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dataList)) {
            for (DtdServiceAddress dtdServiceAddress : dataList) {
                // Addresses with no codes, such as untouched placeholders, are left out of the
                // result.
                if (CollectionUtils.isEmpty(dtdServiceAddress.getCodeList())) {
                    continue;
                }
                // 去掉空白编码并去重，保留原顺序
                Set<String> nonBlankSet = new LinkedHashSet<>();
                for (String code : dtdServiceAddress.getCodeList()) {
                    if (StringUtils.isNotBlank(code)) {
                        nonBlankSet.add(code);
                    }
                }
                if (CollectionUtils.isEmpty(nonBlankSet)) {
                    continue;
                }
                // Example: ["A", " ", "A", "B"] becomes ["A", "B"].
                dtdServiceAddress.setCodeList(new ArrayList<>(nonBlankSet));
                siteAddressList.add(dtdServiceAddress);
            }
        }

        Intent intent = new Intent();
        // Always returns RESULT_OK, even with an empty list, so the caller can clear all
        // addresses.
        intent.putParcelableArrayListExtra("siteAddressList", siteAddressList);
        clickListener.activity.setResult(Activity.RESULT_OK, intent);
        clickListener.activity.finish();
    }

    @Override
    public void onClick(final android.view.View view) {
        try {
            final ConfirmClickListener clickListener = this;
            final JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, clickListener, clickListener, view);
            // 点击交给切面处理，由切面回调 saveAddressesAndFinish
            ClickAspect.aspectOf().aroundClick(new SiteAddressClickClosure(new Object[]{clickListener, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows checked throwables from the aspect unchanged, without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
