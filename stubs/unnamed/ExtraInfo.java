// Stand-in for the proto-nano message nested in the bundled ProtoMessage.
package unnamed;

public final class ExtraInfo extends BaseMessage {
}
