/*
 * Subclass of ImplBase that adds no members, so it behaves exactly as ImplBase does.
 */
package unnamed;

public class DefaultEmptyImpl extends ImplBase {
}
