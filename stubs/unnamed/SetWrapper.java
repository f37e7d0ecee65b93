// Stand-in for the ads SDK's configuration built from an injected set.
package unnamed;

import java.util.Set;

public final class SetWrapper {
    public final Set values;

    public SetWrapper(Set values) {
        this.values = values;
    }
}
