/*
 * Copies the "sQRCode" extra into ArticleQrCodeActivity.qrContent, keeping its default "" when the
 * intent has no extras or lacks that key.
 */
package com.eltenor.owner.module.article.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleQrCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    
    ArticleQrCodeActivity substitute = (ArticleQrCodeActivity)target;
    // Null extras are tested first, so getString is never called on a missing bundle.
    substitute.qrContent = substitute.getIntent().getExtras() == null ? substitute.qrContent : substitute.getIntent().getExtras().getString("sQRCode", substitute.qrContent);
  }
}
