// Stand-in for the ads SDK's builder of the sets a SetCollectionHolder takes.
package unnamed;

import java.util.Set;

public final class SetCollectionBuilder {
    public Set values, names, tags, keys, labels, flags, filters, ignored, excluded;
}
