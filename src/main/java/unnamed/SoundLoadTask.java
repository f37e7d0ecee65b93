/*
 * Holds the arguments of SoundPlayer.loadSoundSet so that loading can run on whichever thread
 * executes this task; the values are passed through unchanged.
 */
package unnamed;

/** Loads a SoundPlayer's sound set off the calling thread. */
public class SoundLoadTask implements Runnable {
    public final SoundPlayer player;
    public final int set;
    public final boolean sharps;
    public final int skip;

    public SoundLoadTask(SoundPlayer player, int set, boolean sharps, int skip) {
        this.player = player;
        this.set = set;
        this.sharps = sharps;
        this.skip = skip;
    }

    @Override
    public void run() {
        player.loadSoundSet(set, sharps, skip);
    }
}
