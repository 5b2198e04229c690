package c5;

/**
 * Fold step that turns true once any element is an x_2. After that the flag stays true for the
 * rest of the fold.
 */
final class y_2$c extends v4.j_2 implements u4.p_2<Boolean, m4.g_2.b_2, Boolean> {
    public static final y_2$c f = new y_2$c();

    y_2$c() {
        super(2);
    }

    public final Boolean c(boolean found, m4.g_2.b_2 element) {
        return Boolean.valueOf(found || (element instanceof x_2));
    }

    @Override
    public Boolean j(Boolean found, m4.g_2.b_2 element) {
        return c(found.booleanValue(), element);
    }
}
