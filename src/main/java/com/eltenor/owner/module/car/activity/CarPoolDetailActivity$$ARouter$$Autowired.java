/*
 * Fills two of the detail screen's string fields from the launching intent's extras: "cpName" goes
 * to carPoolName and "cardPoolId" goes to carPoolId. inject must run before either field is read.
 */
package com.eltenor.owner.module.car.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarPoolDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarPoolDetailActivity substitute = (CarPoolDetailActivity)target;
    // Passing the current field value as the getString default keeps that value both when the
    // extras bundle is null and when the key is absent.
    substitute.carPoolName = substitute.getIntent().getExtras() == null ? substitute.carPoolName : substitute.getIntent().getExtras().getString("cpName", substitute.carPoolName);
    substitute.carPoolId = substitute.getIntent().getExtras() == null ? substitute.carPoolId : substitute.getIntent().getExtras().getString("cardPoolId", substitute.carPoolId);
  }
}
