/*
 * Copies route extras onto a PropFee3RecordActivity: the ints "tab" and "burId" and the string
 * "houseInfo" from its launching intent. Each field keeps its current value when its extra is
 * missing, and houseInfo also does when the intent has no extras bundle at all.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PropFee3RecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PropFee3RecordActivity substitute = (PropFee3RecordActivity)target;
    substitute.tabIndex = substitute.getIntent().getIntExtra("tab", substitute.tabIndex);
    substitute.burId = substitute.getIntent().getIntExtra("burId", substitute.burId);
    substitute.houseInfo = substitute.getIntent().getExtras() == null ? substitute.houseInfo : substitute.getIntent().getExtras().getString("houseInfo", substitute.houseInfo);
  }
}
