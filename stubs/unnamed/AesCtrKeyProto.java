// Stand-in for the crypto library's AES-CTR key message.
package unnamed;

public final class AesCtrKeyProto extends LiteMessage {
}
