// Stand-in for the Kotlin runtime's Ref.ObjectRef (shrunk name v4.o_2): mutable box with field e.
package v4;

public final class o_2<T> {
    public T e;
}
