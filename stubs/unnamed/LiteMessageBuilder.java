// Stand-in for the proto-lite runtime's message builder: copies the message before the first change.
package unnamed;

public class LiteMessageBuilder {
    public LiteMessage instance;
    private boolean copied;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.instance = defaultInstance;
    }

    public void copyOnWrite() {
        if (!copied) {
            instance = instance.copy();
            copied = true;
        }
    }

    public LiteMessage build() {
        copied = false;
        return instance;
    }
}
