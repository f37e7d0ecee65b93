/*
 * Builder for SafeBrowsingMessage that starts from its default instance.
 */
package unnamed;

public final class SafeBrowsingInitTask extends LiteMessageBuilder implements ProtoBuilderType {
    public SafeBrowsingInitTask(ProtoAccessor accessor) {
        super(SafeBrowsingMessage.defaultInstance);
    }
}
