package unnamed;

import java.util.Map;

/** Fills a name -> resource id table four entries at a time. */
public final class ContentValuesHelper {
    private ContentValuesHelper() {
    }

    public static void putEntries(int firstId, Map<String, Integer> map, String firstName, int secondId, String secondName,
            int thirdId, String thirdName, int fourthId, String fourthName) {
        map.put(firstName, firstId);
        map.put(secondName, secondId);
        map.put(thirdName, thirdId);
        map.put(fourthName, fourthId);
    }
}
