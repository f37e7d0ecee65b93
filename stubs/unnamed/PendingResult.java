// Stand-in for the ads SDK's pending result (a listenable future), used by the bundled fragments.
package unnamed;

public interface PendingResult extends ObservableFuture {
}
