package unnamed;

import java.util.HashMap;

/** SoundPlayer's table of loaded sound ids by "pitch_octave"; a sound not loaded reads as missingId. */
public class SoundIdCache extends HashMap<String, Integer> {
    public final SoundPlayer player;
    public final int missingId;

    public SoundIdCache(SoundPlayer player, int missingId) {
        this.player = player;
        this.missingId = missingId;
    }

    @Override
    public Integer get(Object key) {
        Integer id = super.get(key);
        return id == null ? missingId : id;
    }
}
