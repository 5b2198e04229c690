/*
 * Opens the detail screen for Id 2, Chalisa of Courage, and checks the coloured text, the visible
 * image and the share, copy and card-share buttons. Started intents are read through
 * MainActivityTest.started, which also unwraps choosers.
 */
package com.belderen.allchalisasangrah.Acatimui;

import static com.belderen.allchalisasangrah.Acatimui.MainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.belderen.allchalisasangrah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CardDetailActivityTest {
    private CardDetailActivity activity;

    /**
     * Drains delayed UI tasks after the click so work the button posts has finished before the
     * test checks started intents or the clipboard.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    @Test
    public void showsCardAndSharesCopies() {
        // setup runs the lifecycle through to visible; draining the queue afterwards lets work
        // posted during start-up run.
        activity = Robolectric.buildActivity(CardDetailActivity.class, new Intent().putExtra("id", 2)).setup().get();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        // A later card shares at once while its own ad loads; this screen's unshown ad is not used.
        CardDetailActivity later = Robolectric.buildActivity(CardDetailActivity.class, new Intent().putExtra("id", 1)).create().start().resume().get();
        later.findViewById(R.id.txtShareOther).performClick();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertTrue(started(later).getStringExtra(Intent.EXTRA_TEXT).startsWith("*Morning Chalisa*"));
        Spanned detail = (Spanned) ((TextView) activity.findViewById(R.id.txtItemDetail)).getText();
        ForegroundColorSpan[] colours = detail.getSpans(0, detail.length(), ForegroundColorSpan.class);
        // The ~ marker opens the first span, red, and the $ marker the second, blue, whose range
        // covers exactly brave one.
        assertEquals(Color.parseColor("#BE0000"), colours[0].getForegroundColor());
        assertEquals(Color.parseColor("#0094FF"), colours[1].getForegroundColor());
        assertEquals("brave one", detail.subSequence(detail.getSpanStart(colours[1]), detail.getSpanEnd(colours[1])).toString());
        // Chalisa of Courage is the only sample row with an image name, so its image view shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgDetail).getVisibility());

        click(R.id.txtShareOther);
        String text = started(activity).getStringExtra(Intent.EXTRA_TEXT);
        // The expected shared text has two spaces before brave one where the $ marker stood, while
        // ~ and ^ leave nothing.
        assertTrue(text, text.startsWith("*Chalisa of Courage*\n\nVerse one\nFear leaves the heart that remembers the  brave one"));

        click(R.id.txtCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text carries the bare title, without the asterisks used when sharing.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Chalisa of Courage\n\nVerse one\nFear"));

        click(R.id.txtShareCard);
        Uri image = started(activity).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.belderen.allchalisasangrah.fileprovider", image.getAuthority());
        // The card image is written to images/2.jpg in the cache directory, named by the card's
        // Id, and shared through the FileProvider authority.
        assertTrue(new File(activity.getCacheDir(), "images/2.jpg").length() > 0);
    }
}
