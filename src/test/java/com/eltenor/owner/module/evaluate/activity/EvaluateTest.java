/*
 * Robolectric tests load the unit's published evaluation from the main screen and open the commit
 * screen with it. They then drive the score group, the text field and the commit button through
 * the view binding. What the server keeps is read from CarArea.FEEDBACKS. When a commit is
 * refused, the tests check the tip shown and that the screen stays open.
 */
package com.eltenor.owner.module.evaluate.activity;

import android.content.Intent;

import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;
import com.eltenor.owner.module.car.CarTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.CarArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Evaluating the unit's service (/App/ActivityBikeChargeMain and /App/ActivityBikeChargeCommit): the evaluation the
 * unit has published, then a score and a text that the server keeps; an empty text or no score is not taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class EvaluateTest {

    @Before
    public void setUp() throws Exception {
        CarTesting.signIn();
    }

    private static EvaluateCommitActivity openCommit(PunitServiceEvaluate evaluate) {
        // The evaluation is handed over as the "data" extra, just as the commit screen would get
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateCommitActivity.class).putExtra("data", evaluate);
        return Robolectric.buildActivity(EvaluateCommitActivity.class, intent).setup().get();
    }

    private static PunitServiceEvaluate loadEvaluate() throws Exception {
        EvaluateMainActivity main = Robolectric.buildActivity(EvaluateMainActivity.class).setup().get();
        // The main screen fills its evaluate field only after the server answers, so the test
        // waits for that before reading it.
        CarTesting.await(() -> main.evaluate != null);
        assertEquals("物业服务评价", main.viewBinding.titleText.getText().toString());
        return main.evaluate;
    }

    @Test
    public void scoreAndTextAreKeptAndTheScreenCloses() throws Exception {
        EvaluateCommitActivity commit = openCommit(loadEvaluate());
        // Child index 3 of the score group is stored as level 4, so the score is the tapped
        // child's index plus one.
        commit.viewBinding.score.getChildAt(3).performClick();
        commit.viewBinding.content.setText("保洁很及时");

        commit.viewBinding.commitText.performClick();
        CarTesting.await(commit::isFinishing);

        assertTrue(commit.isFinishing());
        // Exactly one feedback must be kept. Two would mean the commit went out twice.
        assertEquals(1, CarArea.FEEDBACKS.size());
        assertEquals(4, CarArea.FEEDBACKS.get(0).getIntValue("level"));
        assertEquals("保洁很及时", CarArea.FEEDBACKS.get(0).getString("content"));
    }

    @Test
    public void emptyTextIsNotSent() throws Exception {
        EvaluateCommitActivity commit = openCommit(loadEvaluate());
        // A score is set but no text, so only the empty text can cause the refusal.
        commit.viewBinding.score.getChildAt(4).performClick();

        commit.viewBinding.commitText.performClick();
        // Pending work is run before the tips are read. The commit must neither reach the server
        // nor close the screen.
        CarTesting.settle();

        assertTrue(CarTesting.tips().toString(), CarTesting.tips().contains("请填写内容"));
        assertTrue(CarArea.FEEDBACKS.isEmpty());
        assertFalse(commit.isFinishing());
    }

    @Test
    public void noScoreIsRefusedAndTheScreenStays() throws Exception {
        EvaluateCommitActivity commit = openCommit(loadEvaluate());
        // A text is set but no score, so only the missing score can cause the refusal.
        commit.viewBinding.content.setText("一般");

        commit.viewBinding.commitText.performClick();
        CarTesting.await(() -> CarTesting.tips().contains("请选择评分"));

        assertTrue(CarTesting.tips().toString(), CarTesting.tips().contains("请选择评分"));
        assertTrue(CarArea.FEEDBACKS.isEmpty());
        assertFalse(commit.isFinishing());
    }
}
