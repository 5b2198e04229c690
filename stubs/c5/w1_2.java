// Stand-in for kotlinx.coroutines' UndispatchedMarker (shrunk name c5.w1_2): marker key e and marker element f.
package c5;

public final class w1_2 implements m4.g_2.b_2 {
    public static final m4.g_2.c_2 e = new m4.g_2.c_2();
    public static final w1_2 f = new w1_2();

    private w1_2() {}

    public m4.g_2.c_2 getKey() { return e; }
}
