// Stand-in for the ads SDK's request queue, used by the bundled fragments.
package unnamed;

public final class RequestQueue {
}
