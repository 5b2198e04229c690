// Stand-in for kotlinx.coroutines' CopyableThreadContextElement (shrunk name c5.x_2): H() copy for child, A() merge for child.
package c5;

public interface x_2 extends m4.g_2.b_2 {
    m4.g_2 H();

    m4.g_2 A(m4.g_2.b_2 other);
}
