// Stand-in for the ads SDK's client information, used by the bundled fragments.
package unnamed;

public interface ClientInfo {
}
