/*
 * ARouter injector that copies the launching intent's extras into TempPassEditActivity's annotated
 * fields. Each field keeps the value it already had whenever the matching extra is absent. It
 * reads and assigns the fields directly, so they have to be reachable from this package.
 */
package com.eltenor.owner.module.temppass.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TempPassEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TempPassEditActivity substitute = (TempPassEditActivity)target;
    // There are two fallbacks. If the intent has no extras bundle, the field is left as it is. If
    // the bundle lacks the key, getString returns the field's current value as the default. The
    // same pattern applies to peopleName and burId.
    substitute.houseInfo = substitute.getIntent().getExtras() == null ? substitute.houseInfo : substitute.getIntent().getExtras().getString("houseInfo", substitute.houseInfo);
    substitute.peopleName = substitute.getIntent().getExtras() == null ? substitute.peopleName : substitute.getIntent().getExtras().getString("peopleName", substitute.peopleName);
    substitute.burId = substitute.getIntent().getExtras() == null ? substitute.burId : substitute.getIntent().getExtras().getString("burId", substitute.burId);
    // getIntExtra takes the current value as its default, so no separate null-extras check is
    // needed for peopleId.
    substitute.peopleId = substitute.getIntent().getIntExtra("peopleId", substitute.peopleId);
  }
}
