// Stand-in for the proto-lite runtime's list base that can be frozen.
package unnamed;

import java.io.Serializable;

public abstract class ProtoListBase implements Serializable {
    public boolean isMutable = true;
}
