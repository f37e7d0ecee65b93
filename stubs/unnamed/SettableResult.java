// Stand-in for the futures library's settable future.
package unnamed;

public final class SettableResult extends BaseFuture implements ResultFuture {
}
