/*
 * Shows a high-score table that the user narrows with four spinners, and offers settings, back
 * navigation and a confirmed erase action. onCreate fills the spinners, attaches a selection
 * listener to each and a submit listener to the button, and, unless the stored settings disable
 * ads, adds a banner sized to the screen. The four public filter fields are the state shared with
 * those listeners and with refreshTable, which reads them to pick the database query, the header
 * label and the formatting of each row. The banner follows the activity's pause, resume and
 * destroy calls, each guarded because the banner may never be created.
 */
package fr.dravidex.notesdemusique;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.CancelClickListener;
import unnamed.ClefSpinnerAdapter;
import unnamed.ConfirmClickListener;
import unnamed.CountSelectListener;
import unnamed.DisplaySettings;
import unnamed.GradeSelectListener;
import unnamed.InstrumentSelectListener;
import unnamed.ModeSelectListener;
import unnamed.ResourceHelper;
import unnamed.ScoresDbHelper;
import unnamed.ScoreEntry;
import unnamed.SubmitClickListener;

public class ScoresActivity extends Activity {

	public Context context;
	public String title;
	public TextView titleView;
	public Button submitButton;
	/**
	 * Query and display filters read by refreshTable: typeFilter 1 or 2 selects the clef-based
	 * query and any other value the chord-type query, while modeFilter decides the header label
	 * and how each row's columns are formatted.
	 */
	public int typeFilter, modeFilter, clefFilter, chordTypeFilter;
	public AdView adView;
	public AppSettings preferences;
	public Spinner gameTypeSpinner, modeSpinner, clefSpinner, chordTypeSpinner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scores);
		
		context = getApplicationContext();
		preferences = new AppSettings(context);
		FirebaseAnalytics.getInstance(this);

		title = getString(R.string.dialog_title_scores) ;
		
		titleView = (TextView) findViewById(R.id.full_screen_display_title);
		titleView.setText(title);

		// most likely default values
		typeFilter = 1;
		modeFilter = 2;
		clefFilter = 1;
		chordTypeFilter = 1;
		
	    // Spinners are filled before their listeners are attached, so each adapter is in place
	    // when its listener is set; fillSpinners looks up the same four views that are assigned
	    // again just below.
	    fillSpinners();

		gameTypeSpinner = (Spinner) findViewById(R.id.scores_table_filter_front);
		gameTypeSpinner.setOnItemSelectedListener(new InstrumentSelectListener(this));

		modeSpinner = (Spinner) findViewById(R.id.scores_table_filter_back);
		modeSpinner.setOnItemSelectedListener(new ModeSelectListener(this));

		clefSpinner = (Spinner) findViewById(R.id.scores_table_filter_count);
		clefSpinner.setOnItemSelectedListener(new CountSelectListener(this));
		
		chordTypeSpinner = (Spinner) findViewById(R.id.scores_table_filter_grade);
		chordTypeSpinner.setOnItemSelectedListener(new GradeSelectListener(this));
		
		submitButton = (Button) findViewById(R.id.scores_table_header_submit_top);
		submitButton.setOnClickListener(new SubmitClickListener(this));
		// The erase button goes through the static helper to the confirmation dialog, so nothing
		// happens until the user answers it.
		findViewById(R.id.scores_table_erase).setOnClickListener(v -> showConfirmDialogFor(this));

		// Google AdMob ADS
		// ----------------
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// The screen size bucket chooses the banner format, and the settings are read once here to
		// decide whether any ad is shown.
		DisplaySettings settings = preferences.load();
		
		if (settings.adsDisabled == false) {
		
			// adView stays null when ads are disabled, which is why onResume, onPause and
			// onDestroy check it before use.
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			// Small, normal and any other size get the standard banner, large screens the full
			// banner and extra-large screens the leaderboard.
			switch (size) {
			
			case Configuration.SCREENLAYOUT_SIZE_SMALL:
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			default:
				adView.setAdSize(AdSize.BANNER);
				break;
				
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				adView.setAdSize(AdSize.FULL_BANNER);
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				adView.setAdSize(AdSize.LEADERBOARD);
				break;
			}
			
			LinearLayout layout = (LinearLayout) findViewById(R.id.layout_ads);
			layout.addView(adView);
			
			AdRequest adRequest = new AdRequest.Builder()
			.build();
			// Loading is asynchronous, so onCreate returns without waiting for an ad.
			adView.loadAd(adRequest);
		
		}	// end if ads are not removed
		
	} // end of onCreate()

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Besides inflating the menu, this enables the action bar's up arrow, sets its title and
		// hides the description pane; returning true lets the menu show.
		getMenuInflater().inflate(R.menu.full_screen_dialog, menu);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(title);
		
		// hide description pane
		LinearLayout pane = (LinearLayout) findViewById(R.id.layout_description);
		pane.setVisibility(View.GONE);
		
		return true;
		
	} // end of onCreateOptionsMenu()

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// A null item is not handled and reports false.
		if (item != null) {

			switch (item.getItemId()) {
			case android.R.id.home:
				// Up navigation goes through onBackPressed, which just finishes this screen.
				onBackPressed();
				return true;

			case R.id.action_settings:
				// Opens the preference screen, which refreshes its list summaries from the stored
				// settings when created.
				Intent intent = new Intent(context, ParametresActivity.class);
				startActivity(intent);
				return true;
				
			default:
				return super.onOptionsItemSelected(item);
			}

		}
		
		return false;

	} // end of onOptionsItemSelected()

	@Override
	public void onStart() {
		
      super.onStart();

	} // end of onStart()
	
	@Override
	public void onResume() {

		super.onResume();
		
		// The banner is resumed only when onCreate created one.
		if (adView != null) {
			adView.resume();
		}
		
	} // end of onResume()

	@Override
	public void onSaveInstanceState(Bundle out) {

		super.onSaveInstanceState(out);
		
	} // end of onSaveInstanceState()

	@Override
	public void onRestoreInstanceState(Bundle in) {

		super.onRestoreInstanceState(in);
		
	} // end of onRestoreInstanceState()

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		return super.onPrepareOptionsMenu(menu);
		
	} // end of onPrepareOptionsMenu()

	@Override
	public void onPause() {

		// The banner is paused before the superclass call, the reverse order of onResume.
		if (adView != null) {
			adView.pause();
		}
		
		super.onPause();
		
	} // end of onPause()

	@Override
	public void onStop() {
		
      super.onStop();

	} // end of onStop()

	@Override
	public void onBackPressed() {
		
		finish();
		
	} // end of onBackPressed()

	@Override
	public void onDestroy() {

		// The banner is destroyed before the activity itself is torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
		
	} // end of onDestroy()
	
	/**
	 * Builds one table cell with wrapped size, black text and equal padding on all sides; style 0,
	 * 1 or 2 aligns text to start, center or end, and any other value keeps the TextView's default
	 * gravity.
	 */
	public final TextView createCell(int style, String text) {
		
		TextView cell = new TextView(context);
		TableRow.LayoutParams layout = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		cell.setLayoutParams(layout);
		
		// getDimension returns pixels, and dividing by the density scales it down; for example 24
		// pixels at density 2.0 gives 12, which setTextSize takes as scaled pixels.
		int size = (int) (getResources().getDimension(R.dimen.table_header_width) / getResources().getDisplayMetrics().density);
		int padding = (int) (getResources().getDimension(R.dimen.table_cell_padding) / getResources().getDisplayMetrics().density);
		cell.setPadding(padding, padding, padding, padding);
		
		cell.setTextColor(Color.BLACK);
		cell.setTextSize(size);
		
		// 0: start, 1: center, 2: end
		switch (style) {
			case 2 :
				cell.setGravity(Gravity.END);
				break;
				
			case 1 :
				cell.setGravity(Gravity.CENTER);
				break;
				
			case 0 :
				cell.setGravity(Gravity.START);
				break;
				
		}
			
		cell.setText(text);
		
		return cell;
		
	} // end of createCell()

	/**
	 * Rebuilds all four spinner adapters from string resources and selects the first entry of
	 * each; the order of each list fixes which position stands for which choice.
	 */
	public final void fillSpinners() {
		
		gameTypeSpinner = (Spinner) findViewById(R.id.scores_table_filter_front);
		modeSpinner = (Spinner) findViewById(R.id.scores_table_filter_back);
		clefSpinner = (Spinner) findViewById(R.id.scores_table_filter_count);
		chordTypeSpinner = (Spinner) findViewById(R.id.scores_table_filter_grade);

		
		ArrayList<String> gameTypes = new ArrayList<String>();
		gameTypes.add(getString(R.string.combo_mode_both));
		gameTypes.add(getString(R.string.combo_mode_frontal));
		gameTypes.add(getString(R.string.combo_mode_dorsal));
		gameTypes.add(getString(R.string.combo_mode_solmisation));
		ClefSpinnerAdapter gameTypeAdapter = new ClefSpinnerAdapter(context, gameTypes);
		gameTypeSpinner.setAdapter(gameTypeAdapter);
		
		// reset selection
		gameTypeSpinner.setSelection(0);
		
        ArrayList<String> modes = new ArrayList<String>();
		modes.add(getString(R.string.combo_clef_notelands));
		modes.add(getString(R.string.combo_clef_violin));
		modes.add(getString(R.string.combo_clef_all));
		ClefSpinnerAdapter modeAdapter = new ClefSpinnerAdapter(context, modes);
		modeSpinner.setAdapter(modeAdapter);
		
		// reset selection
		modeSpinner.setSelection(0);
		
		ArrayList<String> clefs = new ArrayList<String>();
		clefs.add(getString(R.string.combo_count_5));
		clefs.add(getString(R.string.combo_count_10));
		clefs.add(getString(R.string.combo_count_20));
		clefs.add(getString(R.string.combo_count_50));
		clefs.add(getString(R.string.combo_count_all));
		ClefSpinnerAdapter clefAdapter = new ClefSpinnerAdapter(context, clefs);
		clefSpinner.setAdapter(clefAdapter);
		
		// reset selection
		clefSpinner.setSelection(0);
		
		ArrayList<String> chordTypes = new ArrayList<String>();
		chordTypes.add(getString(R.string.dialog_button_label_undetermined));
		chordTypes.add(getString(R.string.dialog_button_label_level_business));
		chordTypes.add(getString(R.string.dialog_button_label_level_easy));
		chordTypes.add(getString(R.string.dialog_button_label_level_medium));
		chordTypes.add(getString(R.string.dialog_button_label_level_hard));
		chordTypes.add(getString(R.string.dialog_button_label_level_champion));
		chordTypes.add(getString(R.string.dialog_button_label_level_cheater));
		ClefSpinnerAdapter chordTypeAdapter = new ClefSpinnerAdapter(context, chordTypes);
		chordTypeSpinner.setAdapter(chordTypeAdapter);
		
		// reset selection
		chordTypeSpinner.setSelection(0);
		
	} // end of fillSpinners()
	
	/**
	 * The dialog is not cancelable, so back or an outside tap cannot close it; the user must pick
	 * OK, handled by ConfirmClickListener, or cancel, handled by CancelClickListener.
	 */
	public final void showConfirmDialogOf() {
		
		// display confirmation dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.score_table_confirm_erase)).setCancelable(false)
				.setPositiveButton(getString(R.string.dialog_ok_response), new ConfirmClickListener(this))
				.setNegativeButton(getString(R.string.dialog_cancel_response), new CancelClickListener(this));
		final AlertDialog confirm = builder.create();
		confirm.show();
				
	} // end of showConfirmDialogOf()

	/**
	 * Static entry point for code that holds only the activity and needs the spinners refilled and
	 * reset to their first entries.
	 */
	public static void fillSpinnersOf(ScoresActivity activity) {

		activity.fillSpinners();

	} // end of fillSpinnersOf()

	/**
	 * Used by the erase button's click lambda in onCreate.
	 */
	public static void showConfirmDialogFor(ScoresActivity activity) {

		activity.showConfirmDialogOf();

	} // end of showConfirmDialogFor()
		
	/**
	 * Rebuilds the table from the current filters: removes every row after the first child,
	 * queries the high scores, sets the condition header, switches between table and empty
	 * message, then appends one five-cell row per entry.
	 */
	public static void refreshTable(ScoresActivity activity) {
		
		int index = 0;

		TableLayout table = (TableLayout) activity.findViewById(R.id.scores_table);
		TextView message = (TextView) activity.findViewById(R.id.scores_message);
		
		int count = table.getChildCount();
		// The first child is kept; with one child or none, nothing is removed.
		if (count > 1) {
			table.removeViews(1, count - 1);
		}
				
		int columnPadding;
		String text1, text2, text3;
		
		ScoresDbHelper database = new ScoresDbHelper(activity);
		// The helper is opened for the query, and its database is closed once the results are
		// copied into the list, before any view is built.
		database.open();
		
		ArrayList<ScoreEntry> bindings = new ArrayList<ScoreEntry>();

		// tests for adapted data-binding call-----------------------------------
		if ((activity.typeFilter == 1) || (activity.typeFilter == 2)) {
			bindings.addAll(database.getHighScores(activity.typeFilter, activity.modeFilter, activity.clefFilter, 0));
		} else {
			bindings.addAll(database.getHighScores(activity.typeFilter, activity.modeFilter, 0, activity.chordTypeFilter));
		}
		//------------------------------------------------------------------------
		
		database.database.close();

		TextView conditionNameView = (TextView) activity.findViewById(R.id.scores_table_header_condition);
		// Modes 2 and 4 label the condition column as an average, every other mode as success.
		if ((activity.modeFilter == 2)
				|| (activity.modeFilter == 4)) {
			conditionNameView.setText(activity.getString(R.string.table_header_average));
		} else {
			conditionNameView.setText(activity.getString(R.string.table_header_success));
		}
		
		// An empty result hides the table and shows the message; the loop below then adds nothing.
		if (bindings.isEmpty()) {
			table.setVisibility(View.GONE);
			message.setVisibility(View.VISIBLE);

		} else {
			table.setVisibility(View.VISIBLE);
			message.setVisibility(View.GONE);

		}
				
		for (ScoreEntry entry : bindings) {
			
			TableRow row = new TableRow(activity.context);
			TableRow.LayoutParams layout = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
					TableRow.LayoutParams.WRAP_CONTENT);
			row.setLayoutParams(layout);

			// Row padding comes from a dimension given by its numeric resource id and is applied
			// in pixels to top and bottom only.
			columnPadding = (int) activity.getResources().getDimension(2131099760);
			row.setPadding(0, columnPadding, 0, columnPadding);

			// Even indexes get the grey background and odd ones the white, so the first entry is
			// grey.
			if ((index % 2) == 0) {
				row.setBackgroundResource(R.drawable.selector_table_row_grey);
			} else {
				row.setBackgroundResource(R.drawable.selector_table_row_white);
			}

			double time, sec, min, hr;
			// Only mode 2 replaces this dash with the entry's rank; other modes keep the dash in
			// the last column.
			String bulletCharacter = "-";
			
			switch (activity.modeFilter) {
				// Successes over total answers plus the percentage; for example nbOk 8 and nbNok 2
				// give 8 over 10 before number formatting.
				case 2: // with rank
				text1 = ResourceHelper.formatNumber(entry.nbOk) + "/" + ResourceHelper.formatNumber(entry.nbOk + entry.nbNok);
				text2 = ResourceHelper.format(entry.percentage) + "%";
				text3 = String.valueOf(entry.playerName);
				bulletCharacter = String.valueOf(entry.getRank());
				break;
				
				case 4:
					text1 = ResourceHelper.formatNumber(entry.nbOk) + "/" + ResourceHelper.formatNumber(entry.nbOk + entry.nbNok);
					text2 = ResourceHelper.format(entry.percentage) + "%";
					text3 = String.valueOf(entry.playerName);
					// bullet not necessary here
					break;
					
				case 3:

					text1 = ResourceHelper.formatNumber(entry.nbOk);

					// value is a total of seconds, shown as
					// hours:minutes:seconds

					time = entry.seconds;
					// Worked example: 3725 seconds gives sec 125 and hr about 1.03, then min is
					// 125 / 60, about 2.08, and sec becomes 5, so the casts yield 1, 2 and 5.
					sec = time % 3600;

					hr = time / 3600;
					min = sec / 60;
					sec = sec % 60;

					text2 = ResourceHelper.formatNumber((int) hr) + ":" + ResourceHelper.formatNumber((int) min) + ":"
							+ ResourceHelper.formatNumber((int) sec);

					text3 = String.valueOf(entry.playerName);
					// bullet not necessary here
					break;
					
				// Any other mode leaves the three text columns empty, yet a row with the date and
				// the dash is still added.
				default:
					text1 = "";
					text2 = "";
					text3 = "";
					// bullet not necessary here
					break;
			} // end of switch

			// The date and both value columns are centered, while the name and bullet columns are
			// aligned to the end.
			row.addView(activity.createCell(1, ResourceHelper.formatDate(entry.timestamp)));
			row.addView(activity.createCell(1, text1));
			row.addView(activity.createCell(1, text2));
			row.addView(activity.createCell(2, text3));
			row.addView(activity.createCell(2, bulletCharacter));
			
			table.addView(row);
			index++;
			
		}  // end of for
		
	} // end of refreshTable()	

} // end of ScoresActivity class
