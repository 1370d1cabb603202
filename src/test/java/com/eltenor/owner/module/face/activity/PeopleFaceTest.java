/*
 * A Robolectric test takes a member from the stub server's residents through the face flow. The
 * flow runs from the camera, to the info screen, to the commit result, to the check list. Each
 * screen is built from the intent its predecessor started, which next finds on the activity or the
 * application. Native graphics mode is on so the camera view can handle a real shot.
 */
package com.eltenor.owner.module.face.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.module.facecheck.activity.FaceCheckCommitResultActivity;
import com.eltenor.owner.module.facecheck.activity.FaceCheckListActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubdevice.FaceCamera;
import com.eltenor.stubserver.area.HouseArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member's face: the face camera's shot goes up from the face info screen, the commit result leads to the face
 * check list, where the check shows 审核中, and cancelling it (撤销申请, 确定) turns it 已撤销.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleFaceTest {

    @Before
    public void setUp() throws Exception {
        HouseArea.reset();
        AppTesting.signIn();
    }

    private static Intent next(Activity screen) throws InterruptedException {
        // A one-element array lets the lambda store the intent it finds, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        AppTesting.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The wait's result is not checked, so a screen that starts nothing fails here instead.
        assertNotNull(next[0]);
        return next[0];
    }

    private static String state(FaceCheckListActivity list) {
        // The state is read from the tvState text of the first row.
        return ((TextView) AppTesting.row(list.viewBinding.recyclerView, 0).findViewById(R.id.tvState)).getText().toString();
    }

    @Test
    public void aMembersShotIsListedForCheckAndCanBeCancelled() throws Exception {
        // 李四, a member of 1-1-101, as the member list hands it on
        HouseMember member = JSON.toJavaObject(HouseArea.RESIDENTS.get(1101L).get(1), HouseMember.class);
        // The member is handed on as the "data" extra, as the member list would pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeopleFaceCameraActivity.class).putExtra("data", member);
        PeopleFaceCameraActivity camera = Robolectric.buildActivity(PeopleFaceCameraActivity.class, intent).setup().get();
        FaceCamera.shoot(camera.viewBinding.cameraView);
        // Accepting the shot is possible only once the camera's option bar is visible after the
        // shot.
        AppTesting.await(() -> camera.viewBinding.llCameraOpt.getVisibility() == View.VISIBLE);
        camera.viewBinding.llOk.performClick();

        PeopleFaceInfoActivity info = Robolectric.buildActivity(PeopleFaceInfoActivity.class, next(camera)).setup().get();
        // The info screen starts the commit result by itself after the upload, so the test only
        // waits for that intent.
        Intent result = next(info);
        assertEquals(FaceCheckCommitResultActivity.class.getName(), result.getComponent().getClassName());
        // The server must have set this resident's faceImg to the member's id under face/ with a
        // .jpg ending.
        assertEquals("face/" + member.getId() + ".jpg", HouseArea.RESIDENTS.get(1101L).get(1).getString("faceImg"));
        FaceCheckCommitResultActivity committed = Robolectric.buildActivity(FaceCheckCommitResultActivity.class, result).setup().get();
        committed.viewBinding.confirmButton.performClick();

        FaceCheckListActivity list = Robolectric.buildActivity(FaceCheckListActivity.class, next(committed)).setup().get();
        AppTesting.await(() -> AppTesting.rows(list.viewBinding.recyclerView) > 0);
        assertEquals("审核中", state(list));

        AppTesting.row(list.viewBinding.recyclerView, 0).findViewById(R.id.btnCancel).performClick();
        // The confirm dialog of 撤销申请 is awaited before its 确定 is tapped. The row must then read
        // 已撤销.
        AppTesting.await(() -> AppTesting.withText(list.getWindow().getDecorView(), "确定") != null);
        AppTesting.withText(list.getWindow().getDecorView(), "确定").performClick();
        AppTesting.await(() -> "已撤销".equals(state(list)));

        assertEquals("已撤销", state(list));
    }
}
