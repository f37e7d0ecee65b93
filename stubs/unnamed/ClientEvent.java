// Stand-in for the ads SDK's crash/client event proto message.
package unnamed;

/**
 * Setters accept null here, whereas generated protobuf-lite setters for string fields throw
 * NullPointerException.
 */
public final class ClientEvent extends LiteMessage {
    public static final ClientEvent DEFAULT_INSTANCE = new ClientEvent();

    static {
        defaultInstances.put(ClientEvent.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public String packageName = "";
    public long eventValue;
    public String detail = "";
    public String stackTrace = "";
    public String exceptionClass = "";

    public static void setPackageName(ClientEvent event, String value) {
        event.bitField0 |= 1;
        event.packageName = value;
    }

    public static void setDetail(ClientEvent event, String value) {
        event.bitField0 |= 4;
        event.detail = value;
    }

    public static void setStackTrace(ClientEvent event, String value) {
        event.bitField0 |= 8;
        event.stackTrace = value;
    }

    public static void setExceptionClass(ClientEvent event, String value) {
        event.bitField0 |= 16;
        event.exceptionClass = value;
    }

    @Override
    public Object invokeMethod(int method, Object arg0, Object arg1) {
        if (MessageMethod.allValues()[method - 1] == MessageMethod.NEW_BUILDER) {
            return new ClientEventBuilder();
        }
        return super.invokeMethod(method, arg0, arg1);
    }
}
