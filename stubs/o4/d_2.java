// Stand-in for the Kotlin coroutine runtime's CoroutineStackFrame (shrunk name o4.d_2): c() is the caller frame.
package o4;

public interface d_2 {
    d_2 c();
}
