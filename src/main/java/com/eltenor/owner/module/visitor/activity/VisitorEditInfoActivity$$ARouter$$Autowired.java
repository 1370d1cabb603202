/*
 * Fills the route parameters of VisitorEditInfoActivity from the Intent that launched it: the
 * visitor record is read as a Serializable extra, and two boolean flags are read by key. Each flag
 * falls back to the field's current value, so a missing extra keeps the activity's default of
 * false.
 */
package com.eltenor.owner.module.visitor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.bo.visitor.VisitorInfoBO;

public class VisitorEditInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes inject is only called with a VisitorEditInfoActivity; any other target
        // fails here with ClassCastException.
        VisitorEditInfoActivity substitute = (VisitorEditInfoActivity)target;
        substitute.visitorInfo = (VisitorInfoBO) substitute.getIntent().getSerializableExtra("visitorInfo");
        substitute.showOutConfirm = substitute.getIntent().getBooleanExtra("showOutConfirm", substitute.showOutConfirm);
        substitute.openCarAuth = substitute.getIntent().getBooleanExtra("openCarAuth", substitute.openCarAuth);
        
    }
}
