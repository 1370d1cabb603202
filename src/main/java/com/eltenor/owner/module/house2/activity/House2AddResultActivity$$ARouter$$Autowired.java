/*
 * Copies the "status", "buId" and "burId" intent extras into a House2AddResultActivity, keeping
 * each field's current value when the extra or the whole extras bundle is missing.
 */
package com.eltenor.owner.module.house2.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class House2AddResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    House2AddResultActivity substitute = (House2AddResultActivity)target;
    // getIntExtra already returns the default when the intent has no extras bundle, so only the
    // string reads need the explicit null check.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.buId = substitute.getIntent().getExtras() == null ? substitute.buId : substitute.getIntent().getExtras().getString("buId", substitute.buId);
    substitute.burId = substitute.getIntent().getExtras() == null ? substitute.burId : substitute.getIntent().getExtras().getString("burId", substitute.burId);
  }
}
