/*
 * Exercises House2MemberAddActivity, opened each time for unit 1, building "11" and room "1101",
 * against the StubServer's HouseArea records. The first test fills the form and picks the person
 * type from a bottom menu, found by walking the window's view tree. It then commits and checks
 * both the saved resident and the result screen. The second goes through AddressBookActivity with
 * a contact planted via StartContacts and hands the result back by hand. The third waits for the
 * required-fields area to hide. setUp resets HouseArea and signs in before each test.
 */
package com.eltenor.owner.module.house2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.StartContacts;
import com.eltenor.owner.module.house.addressbook.AddressBookActivity;
import com.eltenor.owner.module.house2.activity.House2MemberAddActivity;
import com.eltenor.owner.module.house2.activity.House2MemberAddResultActivity;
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
import org.robolectric.shadows.ShadowActivity;

/** The householder adds a member: the person type is chosen in the bottom menu, the commit saves it and shows the result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class House2MemberAddTest {

    @Before
    public void setUp() throws Exception {
        HouseArea.reset();
        AppTesting.signIn();
    }

    /**
     * Depth-first search from the given view for the first visible ListView, which is how the
     * bottom menu's rows are reached without knowing its layout. Returns null while no such list
     * is attached. The loop condition also ends the walk at leaves, since a non-ViewGroup never
     * enters it.
     */
    private static ListView menu(View view) {
        if (view instanceof ListView && view.getVisibility() == View.VISIBLE) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = menu(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anAddedMemberIsSavedAndItsResultShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), House2MemberAddActivity.class)
                .putExtra("punitId", 1L).putExtra("buId", "11").putExtra("burId", "1101");
        House2MemberAddActivity activity = Robolectric.buildActivity(House2MemberAddActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.name)).setText("王小二");
        ((TextView) activity.findViewById(R.id.mobile)).setText("13712345678");
        activity.findViewById(R.id.typeLayout).performClick();
        ListView[] list = new ListView[1];
        // Waits until the menu exists and has laid out more than one row, so row 1 can be touched.
        AppTesting.await(() -> (list[0] = menu(activity.getWindow().getDecorView())) != null && list[0].getChildCount() > 1);
        assertNotNull(list[0]);

        // 家属, the second person type: the finger goes down on the row before the menu takes its click
        View row = list[0].getChildAt(1);
        long now = SystemClock.uptimeMillis();
        // The +1 offsets put the touch point just inside row 1's bounds. The CANCEL that follows
        // ends the gesture without a touch-made click, so the only click is the performItemClick
        // below.
        list[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 1, row.getTop() + 1, 0));
        list[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, row.getLeft() + 1, row.getTop() + 1, 0));
        // The id is read from the list, so the listener gets the same position and id pair a real
        // tap would give it.
        list[0].performItemClick(row, 1, list[0].getItemIdAtPosition(1));
        activity.findViewById(R.id.commit).performClick();
        Intent[] next = new Intent[1];
        AppTesting.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        JSONObject added = null;
        // Finds the new resident by mobile among room 1101's RESIDENTS; if several match, the last
        // one wins.
        for (JSONObject m : HouseArea.RESIDENTS.get(1101L)) {
            if ("13712345678".equals(m.getString("mobile"))) added = m;
        }
        assertNotNull(added);
        // Type 2 is the value the second menu entry is saved as.
        assertEquals(2, added.getIntValue("type"));
        assertEquals(House2MemberAddResultActivity.class.getName(), next[0].getComponent().getClassName());
        House2MemberAddResultActivity result = Robolectric.buildActivity(House2MemberAddResultActivity.class, next[0]).setup().get();
        assertEquals("添加成功", ((TextView) result.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void aContactPickedFromTheAddressBookFillsTheForm() throws Exception {
        // Plants one contact as name:number. Its number keeps spaces so the test can check that
        // they are stripped.
        StartContacts.place("王五:139 0013 9002");
        // READ_CONTACTS is granted up front so the address-book tap is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), House2MemberAddActivity.class)
                .putExtra("punitId", 1L).putExtra("buId", "11").putExtra("burId", "1101");
        House2MemberAddActivity activity = Robolectric.buildActivity(House2MemberAddActivity.class, intent).setup().get();
        activity.findViewById(R.id.addressBook).performClick();
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        AppTesting.await(() -> (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);

        // the address book lists the phone's contacts; the tapped one goes back with its number's spaces taken out
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, asked[0].intent).setup().get();
        ViewGroup list = book.findViewById(R.id.address_book_re);
        AppTesting.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // receiveResult feeds the book's result code and intent to the form, as onActivityResult
        // would receive them.
        shadowOf(activity).receiveResult(asked[0].intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());

        assertEquals("王五", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        // 139 0013 9002 must arrive as 13900139002.
        assertEquals("13900139002", ((TextView) activity.findViewById(R.id.mobile)).getText().toString());
    }

    @Test
    public void theRequiredFieldsProgressIsHiddenOnceTheyArrive() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), House2MemberAddActivity.class)
                .putExtra("punitId", 1L).putExtra("buId", "11").putExtra("burId", "1101");
        House2MemberAddActivity activity = Robolectric.buildActivity(House2MemberAddActivity.class, intent).setup().get();
        ViewGroup container = activity.findViewById(R.id.requiredView);
        // The container turning GONE marks the required-fields response as handled. Its first
        // child, the progress view, must be hidden as well.
        AppTesting.await(() -> container.getVisibility() == View.GONE);

        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
    }
}
