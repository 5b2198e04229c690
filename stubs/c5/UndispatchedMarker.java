// Stand-in for kotlinx.coroutines' UndispatchedMarker: its key and its one element.
package c5;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Provides one marker element stored under Key. Unlike kotlinx.coroutines, where the marker object
 * is its own key, this key is a separate object.
 */
public final class UndispatchedMarker extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<UndispatchedMarker> Key = new CoroutineContext.Key<UndispatchedMarker>() {};
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    private UndispatchedMarker() { super(Key); }
}
