// Stand-in for the marker type of the bundled WrappedException's constructor.
package unnamed;

public interface ExceptionMarker {
}
