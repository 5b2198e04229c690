// Stand-in for the ad SDK's ad error (an ad service is not rebuilt).
package q1;

/**
 * Holds a message fixed at construction and returns it from c().
 */
public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
