// Stand-in for the ad SDK's ad request (an ad service is not rebuilt).
package q1;

/**
 * Carries no data; r1.a_2 extends it, and AdView.b accepts it.
 */
public class f_2 {
}
