// Stand-in for the crypto library's HMAC key message: its parameters carry the tag size.
package unnamed;

import java.io.Serializable;

public final class HmacKeyProto extends LiteMessage {
    public static final class Params implements Serializable {
        public int tagSize;

        public int getTagSize() {
            return tagSize;
        }
    }

    public Params params = new Params();

    public Params getParams() {
        return params;
    }
}
