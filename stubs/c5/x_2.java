// Stand-in for kotlinx.coroutines' CopyableThreadContextElement (shrunk name c5.x_2): H() copy for child, A() merge for child.
package c5;

import kotlin.coroutines.CoroutineContext;

public interface x_2 extends CoroutineContext.Element {
    CoroutineContext H();

    CoroutineContext A(CoroutineContext.Element other);
}
