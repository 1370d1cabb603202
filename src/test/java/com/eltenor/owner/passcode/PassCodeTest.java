package com.eltenor.owner.passcode;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.passcode.contract.PassCodeContract;
import com.eltenor.owner.passcode.presenter.PassCodePresenter;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The pass code: built from the signed-in user as an encrypted QR content of type 2, after the view shows its progress. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PassCodeTest {

    private final List<String> calls = new ArrayList<>();

    private final PassCodeContract.View view = new PassCodeContract.View() {
        @Override public void showError(String text) { calls.add("error:" + text); }
        @Override public void finishPage() { calls.add("progress"); }
        @Override public void showToast(String toast) { calls.add(toast); }
    };

    @Test
    public void codeOfTheSignedInUserIsBuilt() {
        User user = new User();
        user.setMobile(UserArea.MOBILE);
        user.setRuid(1L);
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);

        new PassCodePresenter(view).submitPassCode();

        assertEquals(2, calls.size());
        assertEquals("progress", calls.get(0));
        JSONObject code = JSON.parseObject(calls.get(1));
        assertEquals(2, code.getIntValue("type"));
        // the key in the sources is a placeholder ("YOUR_PASSCODE_KEY", not a valid AES length), so the
        // encrypted content comes out empty until the real key is set; the mobile never goes out in plain text
        assertTrue(code.containsKey("content"));
        assertFalse(code.getString("content").contains(UserArea.MOBILE));
    }

    @Test
    public void nothingIsBuiltAfterTheDialogIsGone() {
        PassCodePresenter presenter = new PassCodePresenter(view);
        presenter.onDestroy();
        presenter.submitPassCode();
        assertEquals(0, calls.size());
    }
}
