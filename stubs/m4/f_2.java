// Stand-in for the Kotlin coroutine runtime's CombinedContext (shrunk name m4.f_2): ordered elements, one per key.
package m4;

import java.util.LinkedHashMap;

public final class f_2 implements g_2 {
    private final LinkedHashMap<c_2, b_2> m;

    private f_2(LinkedHashMap<c_2, b_2> m) { this.m = m; }

    private static g_2 of(LinkedHashMap<c_2, b_2> m) {
        return m.isEmpty() ? h_2.e : m.size() == 1 ? m.values().iterator().next() : new f_2(m);
    }

    // Right side wins per key and moves to the end.
    static g_2 plus(g_2 l, g_2 r) {
        if (r == h_2.e) return l;
        u4.p_2<LinkedHashMap<c_2, b_2>, b_2, LinkedHashMap<c_2, b_2>> add = (acc, e) -> {
            acc.remove(e.getKey());
            acc.put(e.getKey(), e);
            return acc;
        };
        return of(r.R(l.R(new LinkedHashMap<>(), add), add));
    }

    public b_2 a(c_2 key) { return m.get(key); }

    public g_2 q(g_2 other) { return plus(this, other); }

    public g_2 z(c_2 key) {
        if (!m.containsKey(key)) return this;
        LinkedHashMap<c_2, b_2> c = new LinkedHashMap<>(m);
        c.remove(key);
        return of(c);
    }

    public <R> R R(R initial, u4.p_2<R, b_2, R> op) {
        R acc = initial;
        for (b_2 e : m.values()) acc = op.j(acc, e);
        return acc;
    }
}
