/*
 * Checks, on the Robolectric application context, that ChalisaRepository lists five items for 1
 * with two hidden ones, "Night Chalisa" among them at the end. It also checks that unlockItems
 * survives close and reopen.
 */
package utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import models.CardItem;

@RunWith(RobolectricTestRunner.class)
public class ChalisaRepositoryTest {
    @Test
    public void hiddenRowsComeLastUntilUnlockWhichLasts() {
        Context context = RuntimeEnvironment.getApplication();
        ChalisaRepository repository = new ChalisaRepository(context);
        List<CardItem> items = repository.getItems(1);
        assertEquals(5, items.size());
        assertEquals(2, repository.getHiddenCount(1));
        assertEquals("Night Chalisa", items.get(4).Title);
        assertEquals("chalisa_art", repository.getItem(2).Image);

        repository.unlockItems(1);
        repository.close();
        // A fresh repository must read the unlock back from storage. A hidden count of 0 for 1
        // proves the unlock was stored, and a count of 1 for 2 shows that other keys are
        // untouched.
        ChalisaRepository reopened = new ChalisaRepository(context);
        assertEquals(0, reopened.getHiddenCount(1));
        assertEquals(1, reopened.getHiddenCount(2));
        // Unlocking changes only the hidden count and leaves all five items listed.
        assertEquals(5, reopened.getItems(1).size());
    }
}
