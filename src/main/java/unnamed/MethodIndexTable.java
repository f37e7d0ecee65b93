/*
 * Lookup table from a 1-based method number to the case label used by invokeMethod in the message
 * classes. The array has one slot per MessageMethod value, and any slot left unset stays 0, which
 * falls to the default branch.
 */
package unnamed;

public final class MethodIndexTable {
    public static final int[] methodIndex = new int[MessageMethod.allValues().length];

    static {
        // Each assignment is guarded on its own, so a NoSuchFieldError leaves only that slot at 0.
        try {
            methodIndex[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodIndex[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodIndex[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodIndex[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodIndex[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, invokeMethod(1) reads methodIndex[0] and lands in case 6, while
            // invokeMethod(4) reads methodIndex[3] and lands in case 1.
            methodIndex[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methodIndex[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
