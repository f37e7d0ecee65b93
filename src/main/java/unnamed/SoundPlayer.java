/*
 * Plays short note samples and success or error sounds through a SoundPool limited to four
 * streams. loadSoundSet loads note samples into soundIdMap under keys of the form pitch_octave,
 * such as 3_4. playNote looks them up by the same key, so a note plays only after its sample has
 * been loaded. Playback volume follows the music stream's current level as a fraction of its
 * maximum. loadSoundsAsync hands loading parameters to a SoundLoadTask on a new thread, and
 * clearResources releases the pool.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import fr.dravidex.notesdemusique.R;

public class SoundPlayer {

    public SoundPool soundPool;
    /**
     * Maps pitch_octave keys to the ids returned by soundPool.load.
     */
    public SoundIdCache soundIdMap;
    public AudioManager audioManager;
    public Context context;
    public int successSoundId;
    public int errorSoundId;

    public SoundPlayer(Context context) {
        this.context = context;
        // API 21 and later use the builder with game usage and music content type; older versions
        // use the legacy constructor on STREAM_MUSIC. Both allow at most four streams at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            this.soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(4).build();
        } else {
            this.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        }
        this.soundIdMap = new SoundIdCache(this, -1);
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // The two feedback sounds are loaded here with priority 1, while note samples load only
        // through loadSound.
        this.successSoundId = this.soundPool.load(this.context, R.raw.success, 1);
        this.errorSoundId = this.soundPool.load(this.context, R.raw.error, 1);
    }

    /**
     * Returns pitch unchanged for 1 through 12 and 0 for anything else; for example 7 gives 7,
     * while 13 or -1 give 0.
     */
    public int clampStreamIndex(int pitch) {
        int index;
        switch (pitch) {
            case 1: {
                index = 1;
                break;
            }
            case 2: {
                index = 2;
                break;
            }
            case 3: {
                index = 3;
                break;
            }
            case 4: {
                index = 4;
                break;
            }
            case 5: {
                index = 5;
                break;
            }
            case 6: {
                index = 6;
                break;
            }
            case 7: {
                index = 7;
                break;
            }
            case 8: {
                index = 8;
                break;
            }
            case 9: {
                index = 9;
                break;
            }
            case 10: {
                index = 10;
                break;
            }
            case 11: {
                index = 11;
                break;
            }
            case 12: {
                index = 12;
                break;
            }
            default: {
                index = 0;
                break;
            }
        }
        return index;
    }

    /**
     * Releases the pool's resources and replaces the key map so that no old ids remain. The
     * soundPool field still refers to the released pool.
     */
    public void clearResources() {
        this.soundPool.release();
        this.soundIdMap = new SoundIdCache(this, -1);
    }

    public void playNote(int pitch, int octave) {
        // A pitch or octave of zero or less plays nothing.
        if (pitch > 0 && octave > 0) {
            // The volume is a fraction from 0 to 1; with music at 6 of 15 steps, both channels get
            // 0.4.
            float streamVolume = (float) this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The key is built the same way as in loadSoundSet, for example pitch 10 and octave 2
            // give 10_2. Only a positive stored id is played, at priority 1, with no loop and
            // normal rate.
            if (this.soundIdMap.get(pitch + "_" + octave) > 0) {
                this.soundPool.play(this.soundIdMap.get(pitch + "_" + octave), streamVolume, streamVolume, 1, 0, 1.0f);
            }
        }
    }

    /**
     * Only soundSet 1 loads anything. With skip 0 the samples run from 5_1 to 12_6. skip 1 loads
     * only octaves 4 and 5, and any other skip value loads nothing. Pitches 2, 4, 7, 9 and 11 load
     * only when sharps is true, so a full octave has 12 samples with sharps and 7 without.
     */
    public void loadSoundSet(int soundSet, boolean sharps, int skip) {
        if (soundSet == 1) {
            if (skip == 0) {
                // Octave 1 starts at pitch 5, giving 8 samples with sharps and 5 without.
                loadSound("5_1", R.raw.t5_1);
                loadSound("6_1", R.raw.t6_1);
                if (sharps) {
                    loadSound("7_1", R.raw.t7_1);
                }
                loadSound("8_1", R.raw.t8_1);
                if (sharps) {
                    loadSound("9_1", R.raw.t9_1);
                }
                loadSound("10_1", R.raw.t10_1);
                if (sharps) {
                    loadSound("11_1", R.raw.t11_1);
                }
                loadSound("12_1", R.raw.t12_1);
            }
            if (skip == 0) {
                loadSound("1_2", R.raw.t1_2);
                if (sharps) {
                    loadSound("2_2", R.raw.t2_2);
                }
                loadSound("3_2", R.raw.t3_2);
                if (sharps) {
                    loadSound("4_2", R.raw.t4_2);
                }
                loadSound("5_2", R.raw.t5_2);
                loadSound("6_2", R.raw.t6_2);
                if (sharps) {
                    loadSound("7_2", R.raw.t7_2);
                }
                loadSound("8_2", R.raw.t8_2);
                if (sharps) {
                    loadSound("9_2", R.raw.t9_2);
                }
                loadSound("10_2", R.raw.t10_2);
                if (sharps) {
                    loadSound("11_2", R.raw.t11_2);
                }
                loadSound("12_2", R.raw.t12_2);
            }
            if (skip == 0) {
                loadSound("1_3", R.raw.t1_3);
                if (sharps) {
                    loadSound("2_3", R.raw.t2_3);
                }
                loadSound("3_3", R.raw.t3_3);
                if (sharps) {
                    loadSound("4_3", R.raw.t4_3);
                }
                loadSound("5_3", R.raw.t5_3);
                loadSound("6_3", R.raw.t6_3);
                if (sharps) {
                    loadSound("7_3", R.raw.t7_3);
                }
                loadSound("8_3", R.raw.t8_3);
                if (sharps) {
                    loadSound("9_3", R.raw.t9_3);
                }
                loadSound("10_3", R.raw.t10_3);
                if (sharps) {
                    loadSound("11_3", R.raw.t11_3);
                }
                loadSound("12_3", R.raw.t12_3);
            }
            // Octaves 4 and 5 are the only ones loaded for skip 1 as well as skip 0.
            if (skip == 0 || skip == 1) {
                loadSound("1_4", R.raw.t1_4);
                if (sharps) {
                    loadSound("2_4", R.raw.t2_4);
                }
                loadSound("3_4", R.raw.t3_4);
                if (sharps) {
                    loadSound("4_4", R.raw.t4_4);
                }
                loadSound("5_4", R.raw.t5_4);
                loadSound("6_4", R.raw.t6_4);
                if (sharps) {
                    loadSound("7_4", R.raw.t7_4);
                }
                loadSound("8_4", R.raw.t8_4);
                if (sharps) {
                    loadSound("9_4", R.raw.t9_4);
                }
                loadSound("10_4", R.raw.t10_4);
                if (sharps) {
                    loadSound("11_4", R.raw.t11_4);
                }
                loadSound("12_4", R.raw.t12_4);
            }
            if (skip == 0 || skip == 1) {
                loadSound("1_5", R.raw.t1_5);
                if (sharps) {
                    loadSound("2_5", R.raw.t2_5);
                }
                loadSound("3_5", R.raw.t3_5);
                if (sharps) {
                    loadSound("4_5", R.raw.t4_5);
                }
                loadSound("5_5", R.raw.t5_5);
                loadSound("6_5", R.raw.t6_5);
                if (sharps) {
                    loadSound("7_5", R.raw.t7_5);
                }
                loadSound("8_5", R.raw.t8_5);
                if (sharps) {
                    loadSound("9_5", R.raw.t9_5);
                }
                loadSound("10_5", R.raw.t10_5);
                if (sharps) {
                    loadSound("11_5", R.raw.t11_5);
                }
                loadSound("12_5", R.raw.t12_5);
            }
            if (skip == 0) {
                loadSound("1_6", R.raw.t1_6);
                if (sharps) {
                    loadSound("2_6", R.raw.t2_6);
                }
                loadSound("3_6", R.raw.t3_6);
                if (sharps) {
                    loadSound("4_6", R.raw.t4_6);
                }
                loadSound("5_6", R.raw.t5_6);
                loadSound("6_6", R.raw.t6_6);
                if (sharps) {
                    loadSound("7_6", R.raw.t7_6);
                }
                loadSound("8_6", R.raw.t8_6);
                if (sharps) {
                    loadSound("9_6", R.raw.t9_6);
                }
                loadSound("10_6", R.raw.t10_6);
                if (sharps) {
                    loadSound("11_6", R.raw.t11_6);
                }
                loadSound("12_6", R.raw.t12_6);
            }
        }
    }

    /**
     * Stores the id that load returns at once. SoundPool decodes in the background, so a note
     * played right after loading may stay silent until decoding completes.
     */
    public final void loadSound(String key, int resId) {
        this.soundIdMap.put(key, this.soundPool.load(this.context, resId, 1));
    }

    /**
     * Uses the same volume fraction as playNote, but plays the chosen id without checking it.
     */
    public void playSuccessOrFailure(boolean success) {
        float streamVolume = (float) this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.soundPool.play(success ? this.successSoundId : this.errorSoundId, streamVolume, streamVolume, 1, 0, 1.0f);
    }

    public void loadSoundsAsync(int soundSet, boolean sharps, int skip) {
        // Returns at once; the arguments go to a SoundLoadTask that runs on a new thread.
        new Thread(new SoundLoadTask(this, soundSet, sharps, skip)).start();
    }
}
