/*
 * Help screen that steps through the notes of a clef on a staff view, one note at a time. It has
 * previous and next buttons, a play button labelled with the current note's name, a clef spinner
 * and an optional banner ad. loadClef builds a list of 28 notes from a Clef and then calls
 * refreshStaff. refreshStaff derives the button states, the displayed note and the play label from
 * currentIndex. The state is kept in public fields (notes, currentIndex, player), and the listener
 * classes are constructed with the activity itself. The sound player exists only between onResume
 * and onPause or onStop, so playCurrentNote does nothing outside that window.
 */
package fr.dravidex.notesdemusique;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import fr.dravidex.notesdemusique.graphisme.PorteeView;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.Clef;
import unnamed.ClefSelectedListener;
import unnamed.ClefSpinnerAdapter;
import unnamed.NextNoteListener;
import unnamed.NoteNameFormatter;
import unnamed.PlayNoteListener;
import unnamed.PreviousNoteListener;
import unnamed.SoundPlayer;
import unnamed.StaffNote;

public class AideActivity extends Activity {
	public Context context;

	public AppSettings settings;

	public String title;

	public PorteeView staff;

	/**
	 * Raw list of StaffNote objects; each element is cast when read. currentIndex selects the note
	 * shown.
	 */
	public ArrayList notes;

	/**
	 * Null while the activity is not resumed, and also after back, pause, stop or destroy release
	 * it.
	 */
	public SoundPlayer player;

	/**
	 * Passed to the staff view on every refresh.
	 */
	public int columnCount;

	public TextView titleView;

	public Button next, previous, play;

	public AdView adView;

	/**
	 * Position in notes. refreshStaff disables previous at 0 and next at the last index, 27 for
	 * the 28-note list.
	 */
	public int currentIndex;

	public Spinner clefSpinner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_help);

		this.context = this.getApplicationContext();

		this.settings = new AppSettings(this.context);

		FirebaseAnalytics.getInstance(this);

		this.title = this.getString(R.string.element_titre_activity_help);

		this.columnCount = 3;
		// These values must be set before loadClef below, because refreshStaff reads currentIndex.
		// Index 7 makes the eighth note of the list appear first.
		this.currentIndex = 7;

		this.notes = new ArrayList();

		this.titleView = (TextView) this.findViewById(R.id.layoutTitre);
		this.titleView.setText(this.title);

		this.clefSpinner = (Spinner) this.findViewById(R.id.spinnerClef);
		// Spinner labels in this order: viol, sol, ut, fa, at positions 0 to 3.
		ArrayList texts = new ArrayList();
		texts.add(this.getString(R.string.element_clef_viol));
		texts.add(this.getString(R.string.element_clef_sol));
		texts.add(this.getString(R.string.element_clef_ut));
		texts.add(this.getString(R.string.element_clef_fa));
		ClefSpinnerAdapter adapter = new ClefSpinnerAdapter(this.context, texts);
		this.clefSpinner.setAdapter(adapter);
		this.clefSpinner.setSelection(0);
		// This runs before the button fields are assigned. refreshStaff looks the buttons up
		// itself, so it works here.
		this.loadClef(1);

		this.previous = (Button) this.findViewById(R.id.boutonPrecedentH);
		this.previous.setOnClickListener(new PreviousNoteListener(this));
		this.next = (Button) this.findViewById(R.id.boutonSuivantH);
		this.next.setOnClickListener(new NextNoteListener(this));
		this.play = (Button) this.findViewById(R.id.boutonJouerH);
		this.play.setOnClickListener(new PlayNoteListener(this));
		// The selection listener is attached last, after the adapter and the initial selection are
		// in place.
		this.clefSpinner = (Spinner) this.findViewById(R.id.spinnerClef);
		this.clefSpinner.setOnItemSelectedListener(new ClefSelectedListener(this));

		Configuration config = this.context.getResources().getConfiguration();
		int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		if( this.settings.load().adsDisabled == false ) {
			this.adView = new AdView(this);
			this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdSize adSize = AdSize.BANNER;
			if( size == Configuration.SCREENLAYOUT_SIZE_LARGE ) {
				adSize = AdSize.FULL_BANNER;
			} else if( size == Configuration.SCREENLAYOUT_SIZE_XLARGE ) {
				adSize = AdSize.LEADERBOARD;
			}

			this.adView.setAdSize(adSize);
			LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.linearLayoutAdView);
			adContainer.addView(this.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			this.adView.loadAd(adRequest);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The inflated help menu supplies the menu_preferences item handled in
		// onOptionsItemSelected.
		this.getMenuInflater().inflate(R.menu.help, menu);

		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(this.title);

		LinearLayout layoutBarreDesTaches = (LinearLayout) this.findViewById(R.id.layoutBarreDesTaches);
		layoutBarreDesTaches.setVisibility(View.GONE);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;

		if( item != null ) {
			switch( item.getItemId() ) {
				case android.R.id.home:
					this.onBackPressed();
					result = true;
					break;
				case R.id.menu_preferences:
					// Opens the preferences screen on top of this one. Any notation change made
					// there shows in the play label the next time refreshStaff runs, since the
					// label reloads the settings.
					Intent interfacePreferences = new Intent(this.context, ParametresActivity.class);
					this.startActivity(interfacePreferences);
					result = true;
					break;
				default:
					result = super.onOptionsItemSelected(item);
					break;
			}
		}

		return result;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Replaces the list with notes 0 to 27 of a new Clef (28 entries), then redraws. currentIndex
	 * is not reset, so switching clefs keeps the same position: index 7 still shows the eighth
	 * note of the new clef.
	 */
	public final void loadClef(int pClef) {
		this.staff = (PorteeView) this.findViewById(R.id.porteeView);

		Clef clef = new Clef(pClef, 4);
		this.staff.setClef(clef);

		ArrayList notes = new ArrayList();
		notes.add(clef.getNote(0));
		notes.add(clef.getNote(1));
		notes.add(clef.getNote(2));
		notes.add(clef.getNote(3));
		notes.add(clef.getNote(4));
		notes.add(clef.getNote(5));
		notes.add(clef.getNote(6));
		notes.add(clef.getNote(7));
		notes.add(clef.getNote(8));
		notes.add(clef.getNote(9));
		notes.add(clef.getNote(10));
		notes.add(clef.getNote(11));
		notes.add(clef.getNote(12));
		notes.add(clef.getNote(13));
		notes.add(clef.getNote(14));
		notes.add(clef.getNote(15));
		notes.add(clef.getNote(16));
		notes.add(clef.getNote(17));
		notes.add(clef.getNote(18));
		notes.add(clef.getNote(19));
		notes.add(clef.getNote(20));
		notes.add(clef.getNote(21));
		notes.add(clef.getNote(22));
		notes.add(clef.getNote(23));
		notes.add(clef.getNote(24));
		notes.add(clef.getNote(25));
		notes.add(clef.getNote(26));
		notes.add(clef.getNote(27));

		this.notes = notes;

		this.refreshStaff();
	}

	/**
	 * Each view is looked up again on every call, so this works even when called from onCreate
	 * before the button fields are set.
	 */
	public final void refreshStaff() {
		this.staff = (PorteeView) this.findViewById(R.id.porteeView);

		this.previous = (Button) this.findViewById(R.id.boutonPrecedentH);
		this.next = (Button) this.findViewById(R.id.boutonSuivantH);

		if( this.notes != null ) {
			// With 28 notes, index 0 disables only previous, index 27 disables only next, and any
			// index from 1 to 26 enables both.
			if( this.currentIndex == 0 ) {
				this.previous.setEnabled(false);
			} else {
				this.previous.setEnabled(true);
			}
			if( this.currentIndex == (this.notes.size()-1) ) {
				this.next.setEnabled(false);
			} else {
				this.next.setEnabled(true);
			}
			this.staff.setNote((StaffNote) this.notes.get(this.currentIndex));
		}

		this.staff.setParametrePortee(2f, 3f, this.columnCount, false, false);

		this.staff.refresh();

		this.play = (Button) this.findViewById(R.id.boutonJouerH);

		String text = "";
		if( this.notes != null ) {
			StaffNote note = (StaffNote) this.notes.get(this.currentIndex);
			// The button label is the current pitch formatted in the notation read from settings
			// at this moment.
			text = (new NoteNameFormatter(this.context, this.settings.load().notation)).format(note.pitch);
		}
		this.play.setText(text);
	}

	@Override
	public void onBackPressed() {
		// Releases the player's sounds before finishing the activity.
		if( this.player != null ) {
			this.player.clearResources();
		}

		this.finish();
	}

	/**
	 * Static entry point that reads the activity's public fields. It silently does nothing when
	 * notes or player is null, for example while the activity is paused. The pitch goes through
	 * the player's clampStreamIndex before being played together with the octave.
	 */
	public static void playCurrentNote(AideActivity pAideActivity) {
		if( pAideActivity.notes != null ) {
			if( pAideActivity.player != null ) {
				StaffNote note = (StaffNote) pAideActivity.notes.get(pAideActivity.currentIndex);
				pAideActivity.player.playNote(pAideActivity.player.clampStreamIndex(note.pitch), note.octave);
			}
		}
	}

	@Override
	public void onDestroy() {
		if( this.adView != null ) {
			this.adView.destroy();
		}
		if( this.player != null ) {
			this.player.clearResources();
			this.player = null;
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if( this.adView != null ) {
			this.adView.pause();
		}
		super.onPause();
		// Setting player to null makes onResume build and load a fresh SoundPlayer when the screen
		// comes back.
		if( this.player != null ) {
			this.player.clearResources();
			this.player = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if( this.player == null ) {
			// A new player starts loading its sounds asynchronously each time the activity resumes
			// without one.
			this.player = new SoundPlayer(this.context);
			this.player.loadSoundsAsync(1,false,0);
		}
		if( this.notes == null ) {
			this.notes = new ArrayList();
		}

		if( this.adView != null ) {
			this.adView.resume();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		// After onPause has already released and cleared the player, this check finds null and
		// does nothing.
		if( this.player != null ) {
			this.player.clearResources();
			this.player = null;
		}
	}
}
