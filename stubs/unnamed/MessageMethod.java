// Stand-in for the proto-lite runtime's generated-message operations, in the order the bundled
// MethodIndexTable maps them.
package unnamed;

public enum MessageMethod {
    GET_IS_INITIALIZED,
    SET_IS_INITIALIZED,
    BUILD_SCHEMA,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER;

    public static MessageMethod[] allValues() {
        return values();
    }
}
