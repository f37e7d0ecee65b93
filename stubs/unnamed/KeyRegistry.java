// Stand-in for the crypto library's registry of key managers (by type URL) and primitive wrappers.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyRegistry {
    private static final Map<String, BaseKeyManager> managers = new ConcurrentHashMap<>();
    private static final Map<Class<?>, AeadPrimitiveWrapper> wrappers = new ConcurrentHashMap<>();

    private KeyRegistry() {
    }

    /**
     * Silently replaces any earlier manager for the same type URL, whereas Tink refuses a
     * different manager class for it.
     */
    public static void registerKeyManager(BaseKeyManager manager) {
        managers.put(manager.typeUrl, manager);
    }

    public static void registerWrapper(AeadPrimitiveWrapper wrapper) {
        wrappers.put(wrapper.primitiveClass(), wrapper);
    }

    private static BaseKeyManager manager(String typeUrl) {
        BaseKeyManager manager = managers.get(typeUrl);
        if (manager == null) {
            // Tink throws GeneralSecurityException here, not IllegalStateException.
            throw new IllegalStateException("No key manager for " + typeUrl);
        }
        return manager;
    }

    public static Object getPrimitive(String typeUrl, LiteMessage key, Class<?> primitiveClass) {
        BaseKeyManager manager = manager(typeUrl);
        if (manager.primitiveClass != primitiveClass) {
            throw new IllegalArgumentException(typeUrl + " does not give " + primitiveClass.getName());
        }
        manager.validateKey(key);
        return manager.getPrimitive(key);
    }

    public static LiteMessage newKey(String typeUrl, LiteMessage keyFormat) {
        BaseKeyManager manager = manager(typeUrl);
        manager.validateKeyFormat(keyFormat);
        return manager.createKey(keyFormat);
    }
}
