package fr.dravidex.notesdemusique;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import unnamed.AppSettings;
import unnamed.DisplaySettings;

//Extension de Application pour initialiser la pub
public class NotesDeMusiqueApp extends Application
{
    @Override
    public void onCreate()
    {
        // MobileAds is initialized only if ads were not disabled when the process started.
        // Changing the setting later in the same process does not undo or repeat this
        // initialization.
        super.onCreate();
        //Lire les préférences de l'utilisateur pour les pubs
        AppSettings settingsStore = new AppSettings(getApplicationContext());

        DisplaySettings displaySettings = settingsStore.load();
        //Si on a pas acheté l'application, on lance l'initialisation des pubs
        if (!displaySettings.adsDisabled) {
            // Initialiser MobileAds.
            MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        }
    }
}
