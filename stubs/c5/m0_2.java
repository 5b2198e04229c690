// Stand-in for kotlinx.coroutines' DispatchedCoroutine frame (shrunk name c5.m0_2): c() returns the caller frame.
package c5;

public class m0_2 implements o4.d_2 {
    private final o4.d_2 caller;

    public m0_2(o4.d_2 caller) { this.caller = caller; }

    public o4.d_2 c() { return caller; }
}
