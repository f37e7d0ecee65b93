// Stand-in for the ads SDK's mediation adapter creator interface.
package unnamed;

public interface MediationAdapterCreator {
}
