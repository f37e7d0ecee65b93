// Stand-in for appcompat's alert controller view callback type.
package unnamed;

public interface ViewCallback {
}
