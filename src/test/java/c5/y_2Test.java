// Unit test for c5.y_2: context merging in d() and undispatched-frame lookup in f().
package c5;

import static org.junit.Assert.*;

import m4.e_2;
import m4.g_2;
import m4.h_2;
import org.junit.Test;

public class y_2Test {
    static final g_2.c_2 K = new g_2.c_2(), L = new g_2.c_2(), R = new g_2.c_2(), P = new g_2.c_2();

    static final class Plain implements g_2.b_2 {
        final g_2.c_2 k;
        Plain(g_2.c_2 k) { this.k = k; }
        public g_2.c_2 getKey() { return k; }
    }

    static final class Copy implements x_2 {
        final g_2.c_2 k;
        final String tag;
        Copy(g_2.c_2 k, String tag) { this.k = k; this.tag = tag; }
        public g_2.c_2 getKey() { return k; }
        public g_2 H() { return new Copy(k, tag + "H"); }
        public g_2 A(g_2.b_2 o) { return new Copy(k, tag + "+" + ((Copy) o).tag); }
    }

    static String tag(g_2 c, g_2.c_2 k) { return ((Copy) c.a(k)).tag; }

    @Test
    public void dMergesCopiesAndAddsDispatcher() {
        Plain p1 = new Plain(P), p2 = new Plain(P);
        g_2 scope = new Copy(K, "s").q(new Copy(L, "l")).q(p1);
        g_2 r = y_2.d(() -> scope, new Copy(K, "a").q(p2).q(new Copy(R, "r")));
        assertEquals("s+a", tag(r, K));
        assertEquals("lH", tag(r, L));
        assertEquals("rH", tag(r, R));
        assertSame(p2, r.a(P));
        assertSame(p0_2.a(), r.a(e_2.d));
        assertEquals(5, (int) r.R(0, (n, e) -> n + 1));

        e_2 own = () -> e_2.d;
        assertSame(own, y_2.d(() -> p1, own).a(e_2.d));
        assertSame(p0_2.a(), y_2.d(() -> h_2.e, h_2.e));
    }

    @Test
    public void fHandsContextToFirstUndispatchedFrame() {
        g_2 ctx = w1_2.f.q(new Plain(P));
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
