// Stand-in for the ad SDK's full-screen content callback (an ad service is not rebuilt).
package q1;

/**
 * All three callbacks are abstract with no default bodies, so every subclass must implement each
 * one.
 */
public abstract class j_2 {
    /** The ad was dismissed. */
    public abstract void b();

    /** The ad failed to show. */
    public abstract void c(a_2 adError);

    /** The ad was shown. */
    public abstract void e();
}
