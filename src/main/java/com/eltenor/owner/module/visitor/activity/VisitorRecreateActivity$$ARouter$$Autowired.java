/*
 * Copies the launching Intent's extras into a VisitorRecreateActivity's fields when ARouter
 * injection runs, so it must run before those fields are read.
 */
package com.eltenor.owner.module.visitor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.bean.visitor.VisitorRecord;

public class VisitorRecreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisitorRecreateActivity substitute = (VisitorRecreateActivity)target;
    substitute.visitorRecord = (VisitorRecord) substitute.getIntent().getSerializableExtra("data");
    // buId and burId keep their current values when the Intent has no extras or lacks the key; the
    // record is read from the "data" extra directly.
    substitute.buId = substitute.getIntent().getExtras() == null ? substitute.buId : substitute.getIntent().getExtras().getString("buId", substitute.buId);
    substitute.burId = substitute.getIntent().getExtras() == null ? substitute.burId : substitute.getIntent().getExtras().getString("burId", substitute.burId);
  }
}
