// Stand-in for the Kotlin runtime's Lambda base class (shrunk name v4.j_2): takes the arity.
package v4;

public abstract class j_2<R> {
    // The stand-in's lambdas are called directly, so the arity is not kept.
    public j_2(int arity) {}
}
