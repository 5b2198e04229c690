// Stand-in for the Kotlin coroutine runtime's CoroutineContext (shrunk name m4.g_2): keyed elements with get/plus/minus/fold.
package m4;

public interface g_2 {
    b_2 a(c_2 key);

    g_2 q(g_2 other);

    g_2 z(c_2 key);

    <R> R R(R initial, u4.p_2<R, b_2, R> op);

    class c_2 {}

    interface b_2 extends g_2 {
        c_2 getKey();

        default b_2 a(c_2 key) { return getKey() == key ? this : null; }

        default g_2 q(g_2 other) { return f_2.plus(this, other); }

        default g_2 z(c_2 key) { return getKey() == key ? h_2.e : this; }

        default <R> R R(R initial, u4.p_2<R, b_2, R> op) { return op.j(initial, this); }
    }
}
