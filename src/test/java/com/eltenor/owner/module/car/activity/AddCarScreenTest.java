/*
 * Fills the add-car screen's seven one-character plate boxes and taps commit, then checks the stub
 * server's car list and the tips shown. A full plate is stored after the car already in the reset
 * data. A plate with empty boxes gets a format tip and leaves the server's list at one car.
 */
package com.eltenor.owner.module.car.activity;

import android.widget.EditText;

import com.eltenor.owner.R;
import com.eltenor.owner.module.car.CarTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.CarArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Adding a car on /App/ActivityCarAdd: the plate typed into its boxes is added to the resident's cars. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AddCarScreenTest {

    @Before
    public void setUp() throws Exception {
        CarTesting.signIn();
    }

    /**
     * Writes chars[i] into box i, and an empty string leaves that box blank. At least seven
     * strings are needed, or the loop throws ArrayIndexOutOfBoundsException; any extra ones are
     * ignored.
     */
    private static void type(AddCarActivity screen, String... chars) {
        int[] ids = {R.id.edit_province, R.id.edit_1, R.id.edit_2, R.id.edit_3, R.id.edit_4, R.id.edit_5, R.id.edit_6};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(chars[i]);
        }
    }

    @Test
    public void typedPlateIsAdded() throws Exception {
        AddCarActivity screen = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        type(screen, "粤", "A", "6", "6", "6", "6", "6");

        screen.findViewById(R.id.bt_commit).performClick();
        // A size of 2 means the new car was stored after the reset data's one car. Both the server
        // write and the success tip are awaited.
        CarTesting.await(() -> CarArea.CARS.size() == 2 && CarTesting.tips().contains("添加成功"));

        assertEquals("粤A66666", CarArea.CARS.get(1).getString("plateNum"));
        assertTrue(CarTesting.tips().toString(), CarTesting.tips().contains("添加成功"));
    }

    @Test
    public void shortPlateIsNotSent() throws Exception {
        AddCarActivity screen = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        type(screen, "粤", "A", "6", "6", "", "", "");

        screen.findViewById(R.id.bt_commit).performClick();
        // Nothing changes that could be awaited, so the looper just runs for a while before the
        // list is checked to still hold one car.
        CarTesting.settle();

        assertTrue(CarTesting.tips().toString(), CarTesting.tips().contains("车牌号格式错误"));
        assertEquals(1, CarArea.CARS.size());
    }
}
