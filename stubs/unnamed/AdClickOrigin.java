// Stand-in for the ads SDK's click origin type.
package unnamed;

public interface AdClickOrigin {
}
