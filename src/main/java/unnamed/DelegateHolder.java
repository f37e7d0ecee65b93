/*
 * Implements PrimitiveComponent and holds no state or behaviour of its own.
 */
package unnamed;

public final class DelegateHolder implements PrimitiveComponent
{
    public DelegateHolder(final PrimitiveSource source) {
    }
}
