// Stand-in for kotlinx.coroutines' CoroutineScope (shrunk name c5.c0_2): g() is the scope's context.
package c5;

public interface c0_2 {
    m4.g_2 g();
}
