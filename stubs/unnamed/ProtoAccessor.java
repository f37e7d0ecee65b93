// Stand-in for the type handed to the bundled SafeBrowsingInitTask, which does not use it.
package unnamed;

public interface ProtoAccessor {
}
