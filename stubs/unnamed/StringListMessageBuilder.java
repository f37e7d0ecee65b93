// Stand-in for the generated builder of the bundled StringListMessage.
package unnamed;

public final class StringListMessageBuilder extends LiteMessageBuilder {
    public StringListMessageBuilder(Object unused) {
        super(StringListMessage.DEFAULT_INSTANCE);
    }
}
