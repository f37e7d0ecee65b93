// Stand-in for the ads SDK's injection module that provides a set for a logging environment.
package unnamed;

import java.util.Set;

public interface SetModule {
    Set provideSet(LogEnvironment environment);
}
