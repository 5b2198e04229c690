// Stand-in for the ad SDK's load error (an ad service is not rebuilt).
package q1;

/**
 * Adds only a type to a_2 and passes its message through a_2's constructor.
 */
public class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
