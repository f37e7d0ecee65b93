// Stand-in for the futures library's listenable future returned by an async function.
package unnamed;

public interface ResultFuture extends PendingResult {
}
