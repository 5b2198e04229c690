// Stand-in for the Kotlin coroutine runtime's Continuation (shrunk name m4.d_2): marker type only.
package m4;

public interface d_2<T> {}
