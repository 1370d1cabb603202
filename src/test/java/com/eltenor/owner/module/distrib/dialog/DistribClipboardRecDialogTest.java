/*
 * Robolectric tests show the copied-link dialog over a bare activity with a starting link, then
 * drive its edit field and confirm button through its view binding. Every link the dialog confirms
 * is recorded in a list.
 */
package com.eltenor.owner.module.distrib.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.module.car.CarTesting;
import com.eltenor.owner.testing.ShadowMMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The copied-link dialog of the home screen: the link as edited is handed on; an emptied one is not. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class DistribClipboardRecDialogTest {

    /**
     * The confirm listener appends each link it receives, so this list shows both whether a link
     * was handed on and which one.
     */
    private final List<String> confirmed = new ArrayList<>();
    private DistribClipboardRecDialog dialog;

    @Before
    public void setUp() throws Exception {
        CarTesting.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new DistribClipboardRecDialog("https://item.example.com/1");
        dialog.setConfirmListener(confirmed::add);
        dialog.show(host);
        // The tests touch etContent and tvConfirm only through the binding, so they wait here
        // until showing the dialog has set it.
        CarTesting.await(() -> dialog.binding != null);
    }

    @Test
    public void editedLinkIsHandedOn() throws Exception {
        assertEquals("https://item.example.com/1", dialog.binding.etContent.getText().toString());
        dialog.binding.etContent.setText("https://item.example.com/2");

        dialog.binding.tvConfirm.performClick();

        assertEquals(List.of("https://item.example.com/2"), confirmed);
    }

    @Test
    public void emptyLinkIsRefused() throws Exception {
        dialog.binding.etContent.setText("");

        dialog.binding.tvConfirm.performClick();
        // Pending main-looper work is run before the toast is read, so the refusal message has
        // been posted by the time of the check.
        CarTesting.settle();

        assertTrue(confirmed.isEmpty());
        assertEquals("转链链接不能为空", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
