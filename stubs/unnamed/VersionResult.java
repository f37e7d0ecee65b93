// Stand-in for the dynamite module loader's selection: versions found and which one to use.
package unnamed;

public final class VersionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
