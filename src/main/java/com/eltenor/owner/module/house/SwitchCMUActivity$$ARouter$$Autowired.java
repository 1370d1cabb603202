/*
 * Injects SwitchCMUActivity's routing parameters from its launching intent: the 'title' string and
 * the 'switchEnable' flag. A missing extra keeps the field's current value.
 */
package com.eltenor.owner.module.house;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SwitchCMUActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SwitchCMUActivity substitute = (SwitchCMUActivity)target;
    // With no extras bundle, the title stays as is; getString's default covers a bundle that lacks
    // the key.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // Defaults to the field's own value, which is true unless changed.
    substitute.switchEnabled = substitute.getIntent().getBooleanExtra("switchEnable", substitute.switchEnabled);
  }
}
