package c5;

/**
 * Fold step: x_2 elements enter the result as their H(), and all others enter unchanged.
 */
final class y_2$a extends v4.j_2<m4.g_2> implements u4.p_2<m4.g_2, m4.g_2.b_2, m4.g_2> {
    public static final y_2$a f = new y_2$a();

    y_2$a() {
        super(2);
    }

    @Override
    public final m4.g_2 j(m4.g_2 result, m4.g_2.b_2 element) {
        return element instanceof x_2 ? result.q(((x_2) element).H()) : result.q(element);
    }
}
