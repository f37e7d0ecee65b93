// Stand-in for the proto-nano runtime's write failure.
package unnamed;

import java.io.IOException;

public class MessageWriteException extends IOException {
    public MessageWriteException(String message) {
        super(message);
    }
}
