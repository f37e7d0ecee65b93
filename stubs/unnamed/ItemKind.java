// Stand-in for the enum stored in the bundled StringListMessage: a number with a range check.
package unnamed;

import java.util.function.IntPredicate;

public final class ItemKind {
    public final int number;

    public ItemKind(int number) {
        this.number = number;
    }

    public static IntPredicate verifier() {
        return number -> number >= 0;
    }
}
