// Stand-in for the generated builder of the bundled PairedStringMessage.
package unnamed;

public final class PairedStringMessageBuilder extends LiteMessageBuilder {
    public PairedStringMessageBuilder(Object unused) {
        super(PairedStringMessage.DEFAULT_INSTANCE);
    }
}
