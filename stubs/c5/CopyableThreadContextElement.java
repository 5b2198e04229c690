// Stand-in for kotlinx.coroutines' CopyableThreadContextElement: copyForChild() and mergeForChild().
package c5;

import kotlin.coroutines.CoroutineContext;

/**
 * Declares a context element with copyForChild and mergeForChild. Unlike kotlinx.coroutines, it is
 * not generic and does not extend ThreadContextElement.
 */
public interface CopyableThreadContextElement extends CoroutineContext.Element {
    CoroutineContext copyForChild();

    CoroutineContext mergeForChild(CoroutineContext.Element other);
}
