/*
 * Copies the routing extras burId, peopleId and punitId from the intent of the
 * TempPassListActivity given to inject into that activity's fields. When an extra is absent, the
 * field keeps its current value. The method also looks up ARouter's SerializationService.
 */
package com.eltenor.owner.module.temppass.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TempPassListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TempPassListActivity substitute = (TempPassListActivity)target;
    // Only burId is read from the extras Bundle, so it needs the null check; getIntExtra and
    // getLongExtra return the supplied fallback when the intent has no extras.
    substitute.burId = substitute.getIntent().getExtras() == null ? substitute.burId : substitute.getIntent().getExtras().getString("burId", substitute.burId);
    substitute.peopleId = substitute.getIntent().getIntExtra("peopleId", substitute.peopleId);
    substitute.punitId = substitute.getIntent().getLongExtra("punitId", substitute.punitId);
  }
}
