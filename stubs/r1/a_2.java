// Stand-in for the ad SDK's ad request with its builder (an ad service is not rebuilt).
package r1;

/**
 * Extends q1.f_2 with no data, and its builder's c() returns a new empty request on each call.
 */
public class a_2 extends q1.f_2 {
    public static class a_3 {
        /** Builds the request. */
        public a_2 c() {
            return new a_2();
        }
    }
}
