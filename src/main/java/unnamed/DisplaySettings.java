package unnamed;

/**
 * The user's stored choices, one field per stored value, read and written through AppSettings.
 */
public class DisplaySettings {
    // Note names: 1-based index in scale_array (type_list_key)
    public int notation = 1;
    // Answer buttons: 1-based index in clef_array_short (value_list_key); 1 sorted, 2 shuffled,
    // 3 compact, 4 without names
    public int layoutMode = 1;
    public boolean soundEnabled = true;
    public boolean vibrationEnabled = true;
    public boolean hintEnabled = true;
    public boolean tabNoteEnabled = false;
    public boolean showMarkerTwo = true;
    public boolean showMarkerThree = true;
    // Set once the ad-removal product is owned
    public boolean adsDisabled = false;
    // Counts the screens opened since the last interstitial
    public int adCounter = 0;
}
