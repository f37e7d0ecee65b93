// Stand-in for the crypto library's key material type.
package unnamed;

public enum KeyMaterialKind {
    SYMMETRIC
}
