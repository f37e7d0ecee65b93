/*
 * Message type holding an int-backed item list and three string fields, with a shared default
 * instance. invokeMethod dispatches method numbers through MethodIndexTable in the same way as the
 * other message classes. The static helpers setName and addValue change an instance in place,
 * marking presence bits and making the item list mutable before appending.
 */
package unnamed;

public final class StringListMessage extends LiteMessage implements LiteMessageInterface {
    public static final StringListMessage DEFAULT_INSTANCE;
    public static final ListConverter defaultFactory;
    public static volatile MessageParser PARSER;
    public int bitField0;
    public IntItemList items;
    public String name;
    public String displayName;
    public String summary;

    static {
        defaultFactory = new ItemConverter();
        DEFAULT_INSTANCE = new StringListMessage();
        // The default instance is registered under this class when the class loads.
        LiteMessage.defaultInstances.put(StringListMessage.class, StringListMessage.DEFAULT_INSTANCE);
    }

    public StringListMessage() {
        // Every new instance starts with the shared empty list and empty strings, so the fields
        // are never null before any change.
        items = IntItemArrayList.EMPTY;
        name = displayName = summary = "";
    }

    @Override
    public final Object invokeMethod(final int method, final Object arg0, final Object arg1) {
        // Method number minus one indexes the table; for example method 6 reads methodIndex[5],
        // which is 4, and returns DEFAULT_INSTANCE.
        switch (MethodIndexTable.methodIndex[method - 1]) {
            case 1: {
                return new StringListMessage();
            }
            case 2: {
                return new StringListMessageBuilder(null);
            }
            case 3: {
                return new MessageSchema(StringListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ItemKind.verifier(), "", "", ""});
            }
            case 4: {
                return StringListMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // The volatile read, followed by a second check under the class lock, creates
                // exactly one parser across threads.
                MessageParser parser = StringListMessage.PARSER;
                if (parser == null) {
                    synchronized (StringListMessage.class) {
                        parser = StringListMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            StringListMessage.PARSER = parser;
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
                throw new UnsupportedOperationException();
            }
        }
    }

    public static void setName(final StringListMessage stringListMessage, final String name) {
        // Calling getClass on name throws NullPointerException for a null name before any field is
        // changed.
        name.getClass();
        // Bit 0x1 records that name was set explicitly.
        stringListMessage.bitField0 |= 0x1;
        stringListMessage.name = name;
    }

    public static void addValue(final StringListMessage stringListMessage, final ItemKind kind) {
        // A null kind throws here, before the list is touched.
        kind.getClass();
        final IntItemList items = stringListMessage.items;
        // A list that is not mutable is first replaced with LiteMessage.mutableCopy of itself, so
        // the list that was there before is not written to.
        if (!((ProtoListBase) items).isMutable) {
            stringListMessage.items = LiteMessage.mutableCopy(items);
        }
        final IntItemArrayList list = (IntItemArrayList) stringListMessage.items;
        // Adding at index list.size appends kind.number at the end of the list.
        list.addInt(list.size, kind.number);
    }
}
