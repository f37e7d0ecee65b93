// Stand-in for the ads SDK's remote ad manager creator interface.
package unnamed;

public interface AdManagerCreator {
    Object newAdLoader(WrappedObject context, String adUnitId, MediationAdapterCreator adapters, int clientVersion);
}
