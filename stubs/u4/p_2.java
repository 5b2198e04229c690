// Stand-in for the Kotlin runtime's Function2 (shrunk name u4.p_2): two-argument function j.
package u4;

public interface p_2<P1, P2, R> {
    R j(P1 p1, P2 p2);
}
