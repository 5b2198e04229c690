// Stand-in for kotlinx.coroutines' CoroutineScope: getCoroutineContext() is the scope's context.
package c5;

import kotlin.coroutines.CoroutineContext;

/**
 * Exposes a scope's coroutine context, as the kotlinx.coroutines interface does.
 */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
