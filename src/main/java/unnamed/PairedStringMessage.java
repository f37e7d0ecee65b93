/*
 * Message type with two string fields and a shared default instance. invokeMethod uses
 * MethodIndexTable to dispatch a method number to one of seven operations: a new instance, a
 * builder, the schema, the default instance, a lazily created parser, a constant byte and null.
 * Other numbers throw.
 */
package unnamed;

public final class PairedStringMessage extends BaseLiteMessage implements BaseLiteMessageInterface {
    public static final PairedStringMessage DEFAULT_INSTANCE;
    public static volatile BaseMessageParser PARSER;
    public int bitField0;
    public String left;
    public String right;

    public PairedStringMessage() {
        // Both fields start empty instead of null, so the getters never return null for a new
        // instance.
        this.left = "";
        this.right = "";
    }

    public final String getLeft() {
        return this.left;
    }

    public final String getRight() {
        return this.right;
    }

    @Override
    public final Object invokeMethod(final int method, final Object arg0, final Object arg1) {
        // The table is indexed by method - 1; for example method 5 reads methodIndex[4], which is
        // 2, and returns a new builder, while method 7 reads methodIndex[6], which is 5, and
        // returns the parser.
        switch (MethodIndexTable.methodIndex[method - 1]) {
            case 1: {
                return new PairedStringMessage();
            }
            case 2: {
                return new PairedStringMessageBuilder(null);
            }
            case 3: {
                return new BaseMessageSchema(PairedStringMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 4: {
                return PairedStringMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                BaseMessageParser parser;
                // Double-checked locking on the volatile PARSER creates exactly one parser, even
                // when several threads race here.
                if ((parser = PairedStringMessage.PARSER) == null) {
                    synchronized (PairedStringMessage.class) {
                        if ((parser = PairedStringMessage.PARSER) == null) {
                            parser = new BaseDefaultParser(PairedStringMessage.DEFAULT_INSTANCE);
                            PairedStringMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default: {
                // Reached for any method number whose table slot is 0.
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new PairedStringMessage();
        // The default instance is registered in the shared defaultInstances map when the class
        // loads, so it is there before any lookup by class.
        BaseLiteMessage.defaultInstances.put(PairedStringMessage.class, PairedStringMessage.DEFAULT_INSTANCE);
    }
}
