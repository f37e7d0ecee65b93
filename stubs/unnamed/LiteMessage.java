// Stand-in for the proto-lite runtime's generated message base. The stand-in stores a message as
// Java serialization, not as the protobuf wire format.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage implements Serializable {
    public static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public Object invokeMethod(int method, Object arg0, Object arg1) {
        switch (MessageMethod.allValues()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case NEW_BUILDER:
                return new LiteMessageBuilder(defaultInstances.get(getClass()));
            case GET_DEFAULT_INSTANCE:
                return defaultInstances.get(getClass());
            case GET_IS_INITIALIZED:
                // Every message reports itself initialized here; generated protobuf messages check
                // their required fields.
                return (byte) 1;
            // The parser and schema operations give null in this stub, whereas generated protobuf
            // messages return a parser and message info for them.
            default:
                return null;
        }
    }

    public LiteMessageBuilder newBuilder() {
        return (LiteMessageBuilder) invokeMethod(MessageMethod.NEW_BUILDER.ordinal() + 1, null, null);
    }

    public LiteMessageBuilder toBuilder() {
        LiteMessageBuilder builder = newBuilder();
        builder.instance = this;
        return builder;
    }

    public static IntItemList mutableCopy(IntItemList list) {
        return list.mutableCopy();
    }

    public byte[] toBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static LiteMessage fromBytes(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (LiteMessage) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new IllegalArgumentException("Not a stored message", e);
        }
    }

    public LiteMessage copy() {
        return fromBytes(toBytes());
    }
}
