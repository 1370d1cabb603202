/*
 * Copies the "id" extra into ArticleDetailActivity.id, keeping the field's current value when the
 * intent has no extras or no "id" key.
 */
package com.eltenor.owner.module.article.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    
    ArticleDetailActivity substitute = (ArticleDetailActivity)target;
    // getExtras is tested for null first, so getString is never called on a missing bundle.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
