// Stand-in for the Kotlin coroutine runtime's EmptyCoroutineContext (shrunk name m4.h_2): the empty context.
package m4;

public final class h_2 implements g_2 {
    public static final h_2 e = new h_2();

    private h_2() {}

    public b_2 a(c_2 key) { return null; }

    public g_2 q(g_2 other) { return other; }

    public g_2 z(c_2 key) { return this; }

    public <R> R R(R initial, u4.p_2<R, b_2, R> op) { return initial; }
}
