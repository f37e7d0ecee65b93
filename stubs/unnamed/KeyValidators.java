// Stand-in for the crypto library's key checks: key version and AES key size.
package unnamed;

public final class KeyValidators {
    private KeyValidators() {
    }

    public static void validateVersion(int version) {
        if (version != 0) {
            throw new IllegalArgumentException("Key version " + version + " is not supported");
        }
    }

    public static void validateAesKeySize(int sizeInBytes) {
        if (sizeInBytes != 16 && sizeInBytes != 24 && sizeInBytes != 32) {
            throw new IllegalArgumentException("Invalid AES key size " + sizeInBytes);
        }
    }
}
