// Stand-in for kotlinx.coroutines' UndispatchedMarker (shrunk name c5.w1_2): marker key e and marker element f.
package c5;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class w1_2 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<w1_2> e = new CoroutineContext.Key<w1_2>() {};
    public static final w1_2 f = new w1_2();

    private w1_2() { super(e); }
}
