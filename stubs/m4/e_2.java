// Stand-in for the Kotlin coroutine runtime's ContinuationInterceptor (shrunk name m4.e_2): element under key d.
package m4;

public interface e_2 extends g_2.b_2 {
    public static final g_2.c_2 d = new g_2.c_2();
}
