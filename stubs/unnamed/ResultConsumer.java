// Stand-in for the ads SDK's success callback of a future.
package unnamed;

public interface ResultConsumer {
    void accept(Object value);
}
