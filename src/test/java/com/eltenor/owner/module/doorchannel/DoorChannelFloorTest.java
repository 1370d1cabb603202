/*
 * A Robolectric test follows the door-channel choice as it comes back to a visitor screen. The
 * channel screen opens with one channel already chosen and sends that choice to the floor list for
 * a result. There a floor is typed. The floor screen's result is then handed back by hand, and the
 * channel screen's own result must carry the channel with its floors.
 */
package com.eltenor.owner.module.doorchannel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.module.doorchannel.activity.DoorChannelFloorListActivity;
import com.eltenor.owner.module.doorchannel.activity.DoorChannelListActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.kongzue.dialogx.dialogs.CustomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The door-channel choice as the visitor screens open it (the channels chosen so far come as DoorChannelAuth): a
 * channel with a lift controller goes through the floor list first, and the choice goes back with its floors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class DoorChannelFloorTest {

    @Before
    public void setUp() throws Exception {
        AppTesting.signIn();
    }

    @Test
    public void aLiftChannelGetsItsFloorsBeforeTheChoiceGoesBack() throws Exception {
        // One channel is chosen at the start. The result later read back carries channel id 2, and
        // its floors are replaced by those typed here.
        ArrayList<DoorChannelAuth> chosen = new ArrayList<>(List.of(new DoorChannelAuth(2, "1")));
        Intent intent = new Intent().putExtra("burId", "1101").putExtra("selectedDoorChannel", chosen);
        DoorChannelListActivity channels = Robolectric.buildActivity(DoorChannelListActivity.class, intent).setup().get();
        RecyclerView list = channels.findViewById(R.id.recyclerView);
        // The list must show exactly 3 channels before the commit label is read.
        assertTrue(AppTesting.await(() -> AppTesting.rows(list) == 3));
        TextView commit = channels.findViewById(R.id.btnCommit);
        // The count in the label follows the channels chosen so far, here 1.
        assertEquals("确定(1)", commit.getText().toString());

        commit.performClick();
        // The floor list is started for a result, and its intent is reused below to build that
        // screen.
        ShadowActivity.IntentForResult floorsOpened = shadowOf(channels).getNextStartedActivityForResult();
        assertEquals(DoorChannelFloorListActivity.class.getName(), floorsOpened.intent.getComponent().getClassName());

        Activity floors = Robolectric.buildActivity(DoorChannelFloorListActivity.class, floorsOpened.intent).setup().get();
        RecyclerView floorList = floors.findViewById(R.id.recyclerView);
        assertTrue(AppTesting.await(() -> floorList.getChildCount() == 1));
        floorList.getChildAt(0).findViewById(R.id.btnFloor).performClick();
        assertTrue(AppTesting.await(() -> AppTesting.shown(CustomDialog.class) != null));
        View floorDialog = AppTesting.shown(CustomDialog.class).getCustomView();
        ((TextView) floorDialog.findViewById(R.id.etFloor)).setText("3.5");
        floorDialog.findViewById(R.id.ok).performClick();
        AppTesting.withText(floors.getWindow().getDecorView(), "确定").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(floors).getResultCode());

        // This hands the floor screen's result to the channel screen, as the system would. The
        // channel screen must then set its own result and finish.
        shadowOf(channels).receiveResult(floorsOpened.intent, Activity.RESULT_OK, shadowOf(floors).getResultIntent());
        // The choice goes back as a serializable list under the "data" extra.
        ArrayList<?> back = (ArrayList<?>) shadowOf(channels).getResultIntent().getSerializableExtra("data");
        assertEquals(1, back.size());
        DoorChannelAuth auth = (DoorChannelAuth) back.get(0);
        assertEquals(2, auth.getDchId());
        assertEquals("3,5", auth.getFnum());
        assertTrue(channels.isFinishing());
    }
}
