// Stand-in for the crypto library's key status type.
package unnamed;

public interface EntryStatus {
}
