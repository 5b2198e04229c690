// Unit test for c5.y_2: context merging in d() and undispatched-frame lookup in f().
package c5;

import static org.junit.Assert.*;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class y_2Test {
    static final class Key implements CoroutineContext.Key<CoroutineContext.Element> {}

    static final Key K = new Key(), L = new Key(), R = new Key(), P = new Key();

    static final class Plain extends AbstractCoroutineContextElement {
        Plain(Key k) { super(k); }
    }

    static final class Copy extends AbstractCoroutineContextElement implements x_2 {
        final String tag;
        Copy(Key k, String tag) { super(k); this.tag = tag; }
        public CoroutineContext H() { return new Copy((Key) getKey(), tag + "H"); }
        public CoroutineContext A(CoroutineContext.Element o) { return new Copy((Key) getKey(), tag + "+" + ((Copy) o).tag); }
    }

    static final class Own extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        Own() { super(ContinuationInterceptor.Key); }
        @SuppressWarnings("unchecked")
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> c) { return (Continuation<T>) c; }
        public void releaseInterceptedContinuation(Continuation<?> c) {}
    }

    static String tag(CoroutineContext c, Key k) { return ((Copy) c.get(k)).tag; }

    @Test
    public void dMergesCopiesAndAddsDispatcher() {
        Plain p1 = new Plain(P), p2 = new Plain(P);
        CoroutineContext scope = new Copy(K, "s").plus(new Copy(L, "l")).plus(p1);
        CoroutineContext r = y_2.d(() -> scope, new Copy(K, "a").plus(p2).plus(new Copy(R, "r")));
        assertEquals("s+a", tag(r, K));
        assertEquals("lH", tag(r, L));
        assertEquals("rH", tag(r, R));
        assertSame(p2, r.get(P));
        assertSame(p0_2.a(), r.get(ContinuationInterceptor.Key));
        assertEquals(5, (int) r.fold(0, (n, e) -> n + 1));

        Own own = new Own();
        assertSame(own, y_2.d(() -> p1, own).get(ContinuationInterceptor.Key));
        assertSame(p0_2.a(), y_2.d(() -> EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void fHandsContextToFirstUndispatchedFrame() {
        CoroutineContext ctx = w1_2.f.plus(new Plain(P));
        v1_2<Object> top = new v1_2<>(null), mid = new v1_2<>(top), start = new v1_2<>(mid);
        assertSame(mid, y_2.f(start, ctx, "v"));
        assertArrayEquals(new Object[] {ctx, "v"}, mid.saved());
        assertNull(start.saved());
        assertNull(top.saved());

        assertNull(y_2.f(new v1_2<>(new m0_2(top)), ctx, 1));
        assertNull(top.saved());
        assertNull(y_2.f(start, new Plain(P), "w"));
        assertEquals("v", mid.saved()[1]);
    }
}
