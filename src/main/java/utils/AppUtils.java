/*
 * Keeps process-wide static state: fonts loaded once by setupApp, flags read by the screens, and
 * the store, page and mail targets. Flags such as first_run live in the private app_prefs
 * SharedPreferences and are written with apply. The message helpers all go through one AlertDialog
 * builder with a lone OK button, and the share and clipboard helpers label their data with the
 * app_name string.
 */
package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Spanned;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.belderen.allchalisasangrah.Acatimui.ExitActivity;
import com.belderen.allchalisasangrah.R;

/**
 * App-wide fonts, flags, links, stored preferences and small shared actions.
 */
public class AppUtils {
    /**
     * Null until loaded; setupApp checks regularFont alone to decide whether all three still need
     * loading.
     */
    public static Typeface regularFont;
    public static Typeface boldFont;
    public static Typeface detailFont;

    /** When set, back on the main screen leaves without the exit dialog. */
    public static boolean exitWithoutDialog = false;
    public static boolean hasWhatsApp = false;
    public static int selectedCategoryId = 1;

    public static final String appStoreUrl = "https://play.google.com/store/apps/details?id=com.belderen.allchalisasangrah";
    public static final String facebookUrl = "https://www.facebook.com/examplesoft.example";
    public static final String facebookPageId = "100000000000000";
    public static final String feedbackEmail = "contact@examplesoft.example";

    private static final String PREFS = "app_prefs";

    /**
     * Loads the fonts when MainApplication has not, so every screen can apply them.
     */
    public static void setupApp(Context context) {
        if (regularFont == null) {
            regularFont = Typeface.createFromAsset(context.getAssets(), "fonts/finhr.ttf");
            boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/finhb.ttf");
            // The detail font reuses the bold typeface instead of loading a third asset.
            detailFont = boldFont;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isFirstRun(Context context) {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // run.
        return prefs(context).getBoolean("first_run", true);
    }

    public static void setFirstRun(boolean firstRun, Context context) {
        // apply writes to disk in the background, but SharedPreferences updates its in-memory copy
        // at once, so a read right after sees the new value.
        prefs(context).edit().putBoolean("first_run", firstRun).apply();
    }

    public static void setPrivacyPending(boolean pending, Context context) {
        prefs(context).edit().putBoolean("privacy_pending", pending).apply();
    }

    public static void setNoMoreItems(boolean noMoreItems, Context context) {
        prefs(context).edit().putBoolean("no_more_items", noMoreItems).apply();
    }

    private static void showMessage(Context context, int title, int message) {
        // The OK button has no listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showHelp(Context context) {
        showMessage(context, R.string.help_title, R.string.help_msg);
    }

    public static void showWelcome(Context context) {
        showMessage(context, R.string.welcome_title, R.string.welcome_msg);
    }

    public static void showDisclaimer(Context context) {
        showMessage(context, R.string.disclaimer_title, R.string.disclaimer_msg);
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The store link is appended straight after the message text, so the shared text always
        // ends with it.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_msg) + appStoreUrl);
        // Wrapped in a chooser so the user picks the target app; the share intent travels inside
        // as EXTRA_INTENT.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_to)));
    }

    /**
     * Opens the More Apps screen.
     */
    public static void showMoreApps(Context context) {
        context.startActivity(new Intent(context, ExitActivity.class));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only whether the lookup throws matters; flags 0 asks for no extra package details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Turns HTML, such as the card's font colour markup, into styled text.
     */
    public static Spanned formatText(String html) {
        // Tags are dropped from the text and kept as spans, so a caller needing plain text can
        // call toString on the result.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static q1.f_2 buildAdRequest() {
        return new r1.a_2.a_3().c();
    }
}
