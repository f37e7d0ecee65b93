// Stand-in for the crypto library's MAC primitive interface.
package unnamed;

public interface MacPrimitive {
}
