// Stand-in for the ads SDK's settings store, used by the bundled fragments.
package unnamed;

public interface SettingsStore {
}
