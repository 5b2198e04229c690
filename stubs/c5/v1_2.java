// Stand-in for kotlinx.coroutines' UndispatchedCoroutine (shrunk name c5.v1_2): frame saving a (context, value) pair per thread.
package c5;

public class v1_2<T> implements o4.d_2, m4.d_2<T> {
    private final o4.d_2 caller;
    private final ThreadLocal<Object[]> saved = new ThreadLocal<>();

    public v1_2(o4.d_2 caller) { this.caller = caller; }

    public o4.d_2 c() { return caller; }

    public void D0(m4.g_2 context, Object value) { saved.set(new Object[] {context, value}); }

    // {context, value} from the last D0 on this thread, or null.
    public Object[] saved() { return saved.get(); }
}
