// Stand-in for the proto-lite runtime's message schema info: default instance, info string, objects.
package unnamed;

public class MessageSchema {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchema(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
