/*
 * Reads an activity name and intent extras from system properties, then drives that activity
 * through setup and drains the main looper. It then renders the window's decor view into an ARGB
 * bitmap and saves it. Extras are parsed before the activity class is resolved, and the class must
 * sit in the Acatimui subpackage.
 */
package com.belderen.allchalisasangrah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would, MainApplication then one activity, and writes a PNG of its
 * window under target/. Run it by name: -Dtest=Launcher [-Dactivity=Name] [-Dextras=key=value,...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        Intent intent = new Intent();
        // An empty extras property splits into one empty string, which has no '=' and is skipped
        // by the length check. For example, "count=3,tag=a=b" gives count as int 3 and tag as
        // "a=b", because the split keeps at most two parts.
        for (String extra : System.getProperty("extras", "").split(",")) {
            String[] pair = extra.split("=", 2);
            if (pair.length < 2) {
                continue;
            }
            try {
                // A value that parses as an int is put as an int extra, and anything else as a
                // String, so "07" becomes 7 and "3.5" stays text.
                intent.putExtra(pair[0], Integer.parseInt(pair[1]));
            } catch (NumberFormatException e) {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        // An unknown name throws ClassNotFoundException, and a class that is not an Activity makes
        // asSubclass throw ClassCastException; either one fails the test.
        Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + ".Acatimui." + name)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks still posted to the main looper so that the drawn screen reflects them.
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has zero width or height, so the view must already
        // be laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
