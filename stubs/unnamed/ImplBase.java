// Stand-in for the empty base class of the bundled DefaultEmptyImpl.
package unnamed;

public class ImplBase {
}
