// Stand-in for the ads SDK's measurement session type.
package unnamed;

public interface AdSession {
}
