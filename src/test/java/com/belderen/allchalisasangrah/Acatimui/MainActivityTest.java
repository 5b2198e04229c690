/*
 * Exercises MainActivity: font loading, the category 1 list with its action card, the open counter
 * with interstitial ads, unlocking and the store link, drawer items, help and the exit dialog. Its
 * static helpers click, started, latestDialog, press and message are shared with the other
 * activity tests. The tests expect the seeded database, with Night and Evening Chalisa hidden, at
 * the start of each test.
 */
package com.belderen.allchalisasangrah.Acatimui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belderen.allchalisasangrah.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
        // Draining the queue lets the list lay out and posted start-up work run before any test
        // begins.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    /** Clicks the view of list row position, or the view with id inside it. */
    static void click(RecyclerView list, int position, int id) {
        // Drains queued UI work first, because findViewHolderForAdapterPosition finds only rows
        // already laid out and returns null otherwise.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Drains again so work the click posts has run before the caller checks its effects.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    static Intent started(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started activities in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        // A chooser is replaced by the intent it carries in EXTRA_INTENT, so callers see the share
        // intent itself.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    static AlertDialog latestDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper lets the dialog's posted button handling run.
        ShadowLooper.idleMainLooper();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void startLoadsFontsAndListsVisibleRowsThenActionCard() {
        // Clearing the fonts first proves the application's onCreate loaded them, not an earlier
        // test.
        AppUtils.regularFont = AppUtils.boldFont = AppUtils.detailFont = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertNotNull(AppUtils.regularFont);
        assertNotNull(AppUtils.boldFont);
        assertNotNull(AppUtils.detailFont);

        // Category 1 has three visible rows, so the action card sits at position 3 and the two
        // hidden rows are absent.
        assertEquals(4, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTitle);
        assertEquals("Morning Chalisa", title.getText().toString());
        assertEquals(activity.getString(R.string.menu_share_caption),
                ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.txtShareCaption)).getText().toString());
    }

    @Test
    public void rowOpensDetailAndNinthOpenGoesThroughAdThenCounterRestarts() {
        r1.c_2 ad = null;
        // Each pass clicks row 1, Chalisa of Courage, so every intent carries Id 2; a loaded ad
        // must be present before every open.
        for (int open = 1; open <= 9; open++) {
            ad = activity.interstitialAd;
            assertNotNull(ad);
            click(list, 1, 0);
            Intent intent = started(activity);
            assertEquals(CardDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(2, intent.getIntExtra("id", 0));
        }
        // The ninth open used up the ad, and dismissing it loaded the next.
        assertNotNull(activity.interstitialAd);
        assertNotSame(ad, activity.interstitialAd);
        // A blank ad with no callback opens nothing if shown, so the tenth open must go straight.
        activity.interstitialAd = new r1.c_2();
        click(list, 0, 0);
        // Id 1 arriving directly proves the counter restarted after the ninth open, so the blank
        // ad was never shown.
        assertEquals(1, started(activity).getIntExtra("id", 0));

        // A second screen whose ad has not loaded yet opens its ninth entry itself, not through
        // the first screen's ad.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        for (int open = 1; open <= 9; open++) second.openItem(2);
        ShadowLooper.idleMainLooper();
        for (int open = 1; open <= 9; open++) assertEquals(2, started(second).getIntExtra("id", 0));
    }

    @Test
    public void actionCardUnlocksAfterAdOrToastsWithoutAdAndOpensStore() {
        // With no ad, the first action button only toasts app_internet_msg and unlocks nothing.
        activity.interstitialAd = null;
        click(list, 3, R.id.txtShareCaption);
        assertEquals(activity.getString(R.string.app_internet_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(4, list.getAdapter().getItemCount());

        click(list, 3, R.id.txtRateCaption);
        assertEquals(AppUtils.appStoreUrl, started(activity).getDataString());

        // A fresh screen loads its ad again, so the same button now unlocks category 1's two
        // hidden rows, giving five rows plus the card.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
        click(list, 3, R.id.txtShareCaption);
        assertEquals(6, list.getAdapter().getItemCount());
        // The card has moved to position 5; after the second unlock Night Chalisa still sits at
        // position 4.
        click(list, 5, R.id.txtShareCaption);
        assertEquals("Night Chalisa", ((TextView) list.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.txtTitle)).getText().toString());
        // The second refresh went through the ad loaded after the first, not to the message.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private void drawer(int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu's selection listener as a drawer tap would.
        nav.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void drawerItems() {
        // Share, update and rate all lead to the store link, the page item opens the page URL and
        // other apps opens ExitActivity.
        drawer(R.id.nav_share);
        assertTrue(started(activity).getStringExtra(Intent.EXTRA_TEXT).endsWith(AppUtils.appStoreUrl));
        drawer(R.id.nav_update_app);
        assertEquals(AppUtils.appStoreUrl, started(activity).getDataString());
        drawer(R.id.nav_rate);
        assertEquals(AppUtils.appStoreUrl, started(activity).getDataString());
        drawer(R.id.nav_facebook);
        assertEquals(AppUtils.facebookUrl, started(activity).getDataString());
        drawer(R.id.nav_other_app);
        assertEquals(ExitActivity.class.getName(), started(activity).getComponent().getClassName());
        drawer(R.id.nav_feedback);
        Intent mail = started(activity);
        // Feedback sends a message/rfc822 mail intent with the feedback address as its first
        // recipient.
        assertEquals("message/rfc822", mail.getType());
        assertEquals(AppUtils.feedbackEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        drawer(R.id.nav_disclaimer);
        assertEquals(activity.getString(R.string.disclaimer_msg), message(latestDialog()));

        drawer(R.id.nav_policy);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // The read defaults to true, so a missing key fails the check just as an unchanged flag
        // would.
        assertFalse(activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("privacy_pending", true));
        assertFalse(activity.isFinishing());
        drawer(R.id.nav_policy);
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpAndExitDialog() {
        shadowOf(activity).clickMenuItem(R.id.action_help);
        assertEquals(activity.getString(R.string.help_msg), message(latestDialog()));

        // Back opens the exit dialog instead of finishing, because exitWithoutDialog starts false.
        activity.onBackPressed();
        AlertDialog exit = latestDialog();
        assertEquals(activity.getString(R.string.exit_caption), message(exit));
        assertFalse(activity.isFinishing());
        press(exit, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
