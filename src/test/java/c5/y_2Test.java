// Unit test for c5.y_2: context merging in newCoroutineContext() and undispatched-frame lookup in
// updateUndispatchedCompletion().
package c5;

import static org.junit.Assert.*;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class y_2Test {
    /**
     * Each instance is its own key, so K, L, R and P each hold at most one element in a context.
     */
    static final class Key implements CoroutineContext.Key<CoroutineContext.Element> {}

    static final Key K = new Key(), L = new Key(), R = new Key(), P = new Key();

    static final class Plain extends AbstractCoroutineContextElement {
        Plain(Key k) { super(k); }
    }

    /**
     * copyForChild appends H and mergeForChild joins both tags with +, so a result's tag shows
     * which path produced it.
     */
    static final class Copy extends AbstractCoroutineContextElement implements CopyableThreadContextElement {
        final String tag;
        Copy(Key k, String tag) { super(k); this.tag = tag; }
        public CoroutineContext copyForChild() { return new Copy((Key) getKey(), tag + "H"); }
        public CoroutineContext mergeForChild(CoroutineContext.Element o) { return new Copy((Key) getKey(), tag + "+" + ((Copy) o).tag); }
    }

    static String tag(CoroutineContext c, Key k) { return ((Copy) c.get(k)).tag; }

    @Test
    public void newCoroutineContextMergesCopiesAndAddsDispatcher() {
        Plain p1 = new Plain(P), p2 = new Plain(P);
        CoroutineContext scope = new Copy(K, "s").plus(new Copy(L, "l")).plus(p1);
        // K is in both contexts, so its tags merge to s+a; L only in the scope and R only in the
        // added context are each copied with H; p2 replaces p1 under P; with no interceptor the
        // default dispatcher is added, making five elements.
        CoroutineContext r = y_2.newCoroutineContext(() -> scope, new Copy(K, "a").plus(p2).plus(new Copy(R, "r")));
        assertEquals("s+a", tag(r, K));
        assertEquals("lH", tag(r, L));
        assertEquals("rH", tag(r, R));
        assertSame(p2, r.get(P));
        assertSame(Dispatchers.getDefault(), r.get(ContinuationInterceptor.Key));
        assertEquals(5, (int) r.fold(0, (n, e) -> n + 1));

        ContinuationInterceptor own = new Dispatchers.Default();
        // An interceptor already in the added context is kept instead of the default one.
        assertSame(own, y_2.newCoroutineContext(() -> p1, own).get(ContinuationInterceptor.Key));
        // Two empty contexts yield the default dispatcher itself, the very same object.
        assertSame(Dispatchers.getDefault(), y_2.newCoroutineContext(() -> EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void updateUndispatchedCompletionHandsContextToFirstUndispatchedFrame() {
        CoroutineContext ctx = UndispatchedMarker.INSTANCE.plus(new Plain(P));
        UndispatchedCoroutine<Object> top = new UndispatchedCoroutine<>(null),
                mid = new UndispatchedCoroutine<>(top), start = new UndispatchedCoroutine<>(mid);
        // start is skipped and mid, the next UndispatchedCoroutine up the chain, receives the
        // context and value; top is never reached.
        assertSame(mid, y_2.updateUndispatchedCompletion(start, ctx, "v"));
        assertArrayEquals(new Object[] {ctx, "v"}, mid.saved());
        assertNull(start.saved());
        assertNull(top.saved());

        // A DispatchedCoroutine in the chain ends the search with null before top is reached.
        assertNull(y_2.updateUndispatchedCompletion(new UndispatchedCoroutine<>(new DispatchedCoroutine(top)), ctx, 1));
        assertNull(top.saved());
        // Without UndispatchedMarker in the context nothing is searched or saved, so mid keeps v.
        assertNull(y_2.updateUndispatchedCompletion(start, new Plain(P), "w"));
        assertEquals("v", mid.saved()[1]);
    }
}
