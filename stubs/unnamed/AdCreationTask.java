// Stand-in for the ads SDK's creation task: a remote, a local and a fallback way to make an ad object.
package unnamed;

public abstract class AdCreationTask {
    public abstract Object createFallback();

    public abstract Object createRemote(AdManagerCreator creator);

    public abstract Object createLocal();
}
