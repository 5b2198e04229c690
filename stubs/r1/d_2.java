// Stand-in for the ad SDK's interstitial load callback (an ad service is not rebuilt).
package r1;

/**
 * Declares two abstract results. r1.c_2.f only ever calls b, never a.
 */
public abstract class d_2 {
    /** The load failed. */
    public abstract void a(q1.k_2 loadAdError);

    /** The ad loaded. */
    public abstract void b(c_2 ad);
}
