package unnamed;

public final class SafeBrowsingInitTask extends LiteMessageBuilder implements ProtoBuilderType {
    public SafeBrowsingInitTask(ProtoAccessor walletFuture) {
        super(SafeBrowsingMessage.defaultInstance);
    }
}
