// Stand-in for the crypto library's key output prefix type.
package unnamed;

public interface OutputPrefix {
}
