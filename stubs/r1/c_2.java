// Stand-in for the ad SDK's interstitial ad (an ad service is not rebuilt): it always loads, and
// showing it is a blank ad that is shown and dismissed once the caller has returned.
package r1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads every time. f ignores the context, unit id and request and posts a new ad to
 * loadCallback.b. e ignores the activity and posts one task that calls the stored callback's e,
 * then b. That callback is read when the task runs, so one set by c after e still hears both
 * calls. Nothing happens until the main looper runs.
 */
public class c_2 {
    private q1.j_2 callback;

    /** Loads an ad and hands it to loadCallback on the main thread, as a real load would. */
    public static void f(Context context, String adUnitId, a_2 request, d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new c_2()));
    }

    /** Keeps the callback that hears of the ad being shown and dismissed. */
    public void c(q1.j_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    /** Shows the blank ad: after the caller returns, it is shown, then dismissed. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.e();
                callback.b();
            }
        });
    }
}
