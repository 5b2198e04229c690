/*
 * Holds one log tag string shared across the app.
 */
package constants;

public class AppConstants {
    public static final String TAG = "ChalisaApp";
}
