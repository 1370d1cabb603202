/*
 * Opens House2MemberModifyActivity for room 1101's second resident with modifyPermission true,
 * types a new name and commits. The test keeps the server's own JSONObject for that resident. Once
 * the screen finishes, the asserts therefore read the stored record directly: the name has
 * changed, and the mobile is as before.
 */
package com.eltenor.owner.module.house2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.module.house2.activity.House2MemberModifyActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.HouseArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The householder renames a member of the house: the screen saves the name typed and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class House2MemberModifyTest {

    @Before
    public void setUp() throws Exception {
        HouseArea.reset();
        AppTesting.signIn();
    }

    @Test
    public void aRenamedMemberIsSaved() throws Exception {
        // the member as the house's member list hands it on: the server's entry for 李四 of room 1101
        JSONObject entry = HouseArea.RESIDENTS.get(1101L).get(1);
        // The entry is serialized and parsed into a HouseMember, so the screen gets its own
        // object. Any change seen on entry must therefore have come through the server, not
        // through a shared reference.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), House2MemberModifyActivity.class)
                .putExtra("data", JSON.parseObject(entry.toJSONString(), HouseMember.class)).putExtra("modifyPermission", true);
        House2MemberModifyActivity activity = Robolectric.buildActivity(House2MemberModifyActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.name)).setText("李小四");
        activity.findViewById(R.id.commit).performClick();
        // The screen finishing is the sign that the save round trip completed.
        AppTesting.await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("李小四", entry.getString("pname"));
        // Checking the unchanged mobile shows the save touched only the name.
        assertEquals("13800000001", entry.getString("mobile"));
    }
}
