/*
 * Weak reference to a Throwable whose equality and hash code depend on the referent's identity, so
 * it can key a map by specific exception objects without keeping them alive.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {

    public final int identityHash;

    public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> q) {
        super(referent, q);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        // The hash is captured now so it stays stable after the referent is collected.
        identityHash = System.identityHashCode(referent);
    }

    @Override
    public boolean equals(Object object) {
        if (object != null && object.getClass() == IdentityWeakReference.class) {
            if (this == object) {
                return true;
            }
            IdentityWeakReference other = (IdentityWeakReference) object;
            // Once both referents are collected, get() returns null for each, so the two compare
            // equal only when their saved hashes match.
            return identityHash == other.identityHash && get() == other.get();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return identityHash;
    }
}
