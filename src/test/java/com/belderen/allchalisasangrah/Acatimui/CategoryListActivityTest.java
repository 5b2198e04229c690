/*
 * Drives the category screen for category 2 through its welcome dialog, a row click, the footer's
 * unlock and its store link. It reuses the static helpers of MainActivityTest.
 */
package com.belderen.allchalisasangrah.Acatimui;

import static com.belderen.allchalisasangrah.Acatimui.MainActivityTest.click;
import static com.belderen.allchalisasangrah.Acatimui.MainActivityTest.latestDialog;
import static com.belderen.allchalisasangrah.Acatimui.MainActivityTest.message;
import static com.belderen.allchalisasangrah.Acatimui.MainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belderen.allchalisasangrah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CategoryListActivityTest {
    private CategoryListActivity open() {
        // The name arrives as HTML; the action bar title is expected to show it without tags.
        Intent intent = new Intent().putExtra("catid", 2).putExtra("catname", "<b>Devi</b>");
        CategoryListActivity activity = Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
        // Drains queued UI work so the list is laid out and the welcome dialog is showing before
        // the checks.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return activity;
    }

    @Test
    public void titleWelcomeItemClickAndFooterUnlock() {
        CategoryListActivity activity = open();
        assertEquals("Devi", activity.getSupportActionBar().getTitle().toString());
        AlertDialog welcome = latestDialog();
        assertEquals(activity.getString(R.string.welcome_msg), message(welcome));

        RecyclerView list = activity.findViewById(R.id.list);
        // Category 2 starts with two visible rows plus the footer; row 1 is Chalisa of Plenty,
        // whose Id is 7.
        assertEquals(3, list.getAdapter().getItemCount());
        click(list, 1, 0);
        Intent intent = started(activity);
        assertEquals(CardDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("id", 0));

        click(list, 2, R.id.txtShareCaption);
        // Unlocking shows Chalisa of Healing, so the footer moves to position 3.
        assertEquals(4, list.getAdapter().getItemCount());
        click(list, 3, R.id.txtRateCaption);
        assertEquals(AppUtils.appStoreUrl, started(activity).getDataString());

        // The welcome shows on the first run only.
        open();
        // The latest dialog is still the first welcome, so the second open showed none.
        assertSame(welcome, ShadowDialog.getLatestDialog());
    }
}
