// Stand-in for kotlinx.coroutines' CoroutineScope (shrunk name c5.c0_2): g() is the scope's context.
package c5;

import kotlin.coroutines.CoroutineContext;

public interface c0_2 {
    CoroutineContext g();
}
