/*
 * Copies the "url" and "maxPlayTime" intent extras into a MonitoringWebPlayActivity's playUrl and
 * maxPlayMinutes, keeping each field's current value when its extra is absent.
 */
package com.eltenor.owner.module.monitoring.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitoringWebPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonitoringWebPlayActivity substitute = (MonitoringWebPlayActivity)target;
    // getExtras() returns null when the intent has no extras, so this check keeps playUrl rather
    // than calling getString on null.
    substitute.playUrl = substitute.getIntent().getExtras() == null ? substitute.playUrl : substitute.getIntent().getExtras().getString("url", substitute.playUrl);
    substitute.maxPlayMinutes = substitute.getIntent().getIntExtra("maxPlayTime", substitute.maxPlayMinutes);
  }
}
