// Stand-in for kotlinx.coroutines' Dispatchers (shrunk name c5.p0_2): a() is the shared default dispatcher.
package c5;

public final class p0_2 {
    private static final m4.e_2 D = () -> m4.e_2.d;

    private p0_2() {}

    public static m4.e_2 a() { return D; }
}
