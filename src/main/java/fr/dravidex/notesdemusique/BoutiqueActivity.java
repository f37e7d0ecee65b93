/*
 * Shows a shop screen of eight purchasable items, each an ImageButton with a price label, plus one
 * action button, and sets the banner ad on or off from what is bought. onCreate attaches the
 * shared InAppBillingHelper singleton to this activity and binds it. It then calls
 * updateButtonStates, which checks each item against that helper. Items the helper does not list
 * are disabled and greyed, listed items show their price, and owned items are disabled and marked
 * as validated. Whether the second item is owned is saved to DisplaySettings.adsDisabled, which
 * onCreate reads to decide whether to add a banner. The lifecycle overrides pass pause, resume and
 * destroy on to the banner, and pass billing results to the helper.
 */
package fr.dravidex.notesdemusique;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AppSettings;
import unnamed.ActionButtonListener;
import unnamed.DisplaySettings;
import unnamed.EighthButtonListener;
import unnamed.FifthButtonListener;
import unnamed.FirstButtonListener;
import unnamed.FourthButtonListener;
import unnamed.InAppBillingHelper;
import unnamed.ResourceHelper;
import unnamed.SecondButtonListener;
import unnamed.SeventhButtonListener;
import unnamed.SixthButtonListener;
import unnamed.ThirdButtonListener;

/**
 * Every view field is assigned by updateButtonStates or onCreate, and adView stays null when ads
 * are disabled, so code reading these fields must run after onCreate.
 */
public class BoutiqueActivity extends Activity {
	
	/**
	 * Built in onCreate over the application context; load returns a DisplaySettings snapshot
	 * whose changes persist only through save.
	 */
	public AppSettings settings;
	public Context appContext;
	public String title;
	public TextView titleView;
	public ImageButton firstButton;
	public ImageButton secondButton;
	public ImageButton thirdButton;
	public ImageButton fourthButton;
	public ImageButton fifthButton;
	public ImageButton sixthButton;
	public ImageButton seventhButton;
	public ImageButton eighthButton;
	public TextView firstLabel;
	public TextView secondLabel;
	public TextView thirdLabel;
	public TextView fourthLabel;
	public TextView fifthLabel;
	public TextView sixthLabel;
	public TextView seventhLabel;
	public TextView eighthLabel;
	public Button actionButton;
	public AdView adView;
	
	/**
	 * Looks up all sixteen views again on each call, so it also works when called from outside
	 * before onCreate has attached the listeners. The recreate flag is read only when the second
	 * item is owned: true restarts the activity so that onCreate reads the new adsDisabled value
	 * and leaves the banner out. onCreate passes false, so a restart cannot trigger another
	 * restart.
	 */
	public final void updateButtonStates(boolean recreate)
	{
		firstButton = (ImageButton)findViewById(R.id.first_button);
		secondButton = (ImageButton)findViewById(R.id.second_button);
		thirdButton = (ImageButton)findViewById(R.id.third_button);
		fourthButton = (ImageButton)findViewById(R.id.fourth_button);
		fifthButton = (ImageButton)findViewById(R.id.fifth_button);
    	sixthButton = (ImageButton)findViewById(R.id.sixth_button);
    	seventhButton = (ImageButton)findViewById(R.id.seventh_button);
    	eighthButton = (ImageButton)findViewById(R.id.eighth_button);
    	firstLabel = (TextView)findViewById(R.id.first_label);
    	secondLabel = (TextView)findViewById(R.id.second_label);
    	thirdLabel = (TextView)findViewById(R.id.third_label);
    	fourthLabel = (TextView)findViewById(R.id.fourth_label);
    	fifthLabel = (TextView)findViewById(R.id.fifth_label);
    	sixthLabel = (TextView)findViewById(R.id.sixth_label);
    	seventhLabel = (TextView)findViewById(R.id.seventh_label);
    	eighthLabel = (TextView)findViewById(R.id.eighth_label);
		
		// Unlike the other seven items, this one has no isOwned check, so it stays enabled and
		// priced whenever the helper lists it.
		if(InAppBillingHelper.getInstance().hasProduct(ResourceHelper.getProductId(getApplicationContext(), "nod")))
    	{
    		firstButton.setEnabled(true);
    		firstLabel.setText("("+InAppBillingHelper.getInstance().getPrice(ResourceHelper.getProductId(getApplicationContext(), "nod"))+")");
    	}
    	else
    	{
    		// An unlisted item keeps whatever label text the layout gave it; only the button is
    		// disabled and turned grey.
    		firstButton.setEnabled(false);
    		firstButton.setBackgroundColor(Color.GRAY);
    	}
    	// Only this item has a side effect: each refresh in which the helper lists it rewrites
    	// adsDisabled from its ownership.
    	if(InAppBillingHelper.getInstance().hasProduct(ResourceHelper.getProductId(getApplicationContext(), "secnonnanoitavitcased")))
    	{
    		secondButton.setEnabled(true);
    		secondLabel.setText("("+InAppBillingHelper.getInstance().getPrice(ResourceHelper.getProductId(getApplicationContext(), "secnonnanoitavitcased"))+")");
    		if(InAppBillingHelper.getInstance().isOwned(ResourceHelper.getProductId(getApplicationContext(), "secnonnanoitavitcased")))
    		{
    			secondButton.setEnabled(false);
    			secondButton.setBackgroundResource(R.drawable.bouton_arrondi_valide);
    			secondButton.setImageDrawable(ResourceHelper.getDrawable(getResources(), R.drawable.ic_remove_circle_outline_white_24dp,null));
    			// Load, change, save: the flag takes effect in any activity only on its next
    			// onCreate, because each one reads adsDisabled once at creation.
    			DisplaySettings ds = settings.load();
    			ds.adsDisabled = true;
    			settings.save(ds);
    			// With recreate true, an owned second item restarts the screen at once, so its
    			// banner disappears without leaving the shop.
    			if(recreate)
    			{
    				BoutiqueActivity.this.recreate();
    			}
    		}
    		else
    		{
    			// Ownership reported as false turns ads back on at the next creation, even if an
    			// earlier refresh had disabled them.
    			DisplaySettings ds = settings.load();
    			ds.adsDisabled = false;
    			settings.save(ds);
    		}
    	}
    	else
    	{
    		// When the helper does not list this item, adsDisabled is not touched and keeps its
    		// last saved value.
    		secondButton.setEnabled(false);
    		secondButton.setBackgroundColor(Color.GRAY);
    	}
    	// Items three to eight follow the same pattern as the second item, without the settings
    	// side effect: listed shows the price, owned disables it and shows the validated
    	// background and icon.
    	if(InAppBillingHelper.getInstance().hasProduct(ResourceHelper.getProductId(getApplicationContext(), "onorhcsetunimkcap")))
    	{
    		thirdButton.setEnabled(true);
    		thirdLabel.setText("("+InAppBillingHelper.getInstance().getPrice(ResourceHelper.getProductId(getApplicationContext(), "onorhcsetunimkcap"))+")");
    		if(InAppBillingHelper.getInstance().isOwned(ResourceHelper.getProductId(getApplicationContext(), "onorhcsetunimkcap")))
    		{
    			thirdButton.setEnabled(false);
    			thirdButton.setBackgroundResource(R.drawable.bouton_arrondi_valide);
    			thirdButton.setImageDrawable(ResourceHelper.getDrawable(getResources(), R.drawable.ic_remove_circle_outline_white_24dp,null));
    		}
    	}
    	else
    	{
    		thirdButton.setEnabled(false);
    		thirdButton.setBackgroundColor(Color.GRAY);
    	}
    	if(InAppBillingHelper.getInstance().hasProduct(ResourceHelper.getProductId(getApplicationContext(), "ifededomsepytkcap")))
    	{
    		fourthButton.setEnabled(true);
    		fourthLabel.setText("("+InAppBillingHelper.getInstance().getPrice(ResourceHelper.getProductId(getApplicationContext(), "ifededomsepytkcap"))+")");
    		if(InAppBillingHelper.getInstance().isOwned(ResourceHelper.getProductId(getApplicationContext(), "ifededomsepytkcap")))
    		{
    			fourthButton.setEnabled(false);
    			fourthButton.setBackgroundResource(R.drawable.bouton_arrondi_valide);
    			fourthButton.setImageDrawable(ResourceHelper.getDrawable(getResources(), R.drawable.ic_remove_circle_outline_white_24dp,null));
    		}
    	}
    	else
    	{
    		fourthButton.setEnabled(false);
    		fourthButton.setBackgroundColor(Color.GRAY);
    	}
    	if(InAppBillingHelper.getInstance().hasProduct(ResourceHelper.getProductId(getApplicationContext(), "sdroccaifededomsepytkcap")))
    	{
    		fifthButton.setEnabled(true);
    		fifthLabel.setText("("+InAppBillingHelper.getInstance().getPrice(ResourceHelper.getProductId(getApplicationContext(), "sdroccaifededomsepytkcap"))+")");
    		if(InAppBillingHelper.getInstance().isOwned(ResourceHelper.getProductId(getApplicationContext(), "sdroccaifededomsepytkcap")))
    		{
    			fifthButton.setEnabled(false);
    			fifthButton.setBackgroundResource(R.drawable.bouton_arrondi_valide);
    			fifthButton.setImageDrawable(ResourceHelper.getDrawable(getResources(), R.drawable.ic_remove_circle_outline_white_24dp,null));
    		}
    	}
    	else
    	{
    		fifthButton.setEnabled(false);
    		fifthButton.setBackgroundColor(Color.GRAY);
    	}
    	if(InAppBillingHelper.getInstance().hasProduct(ResourceHelper.getProductId(getApplicationContext(), "7sdroccaepytkcap")))
    	{
    		sixthButton.setEnabled(true);
    		sixthLabel.setText("("+InAppBillingHelper.getInstance().getPrice(ResourceHelper.getProductId(getApplicationContext(), "7sdroccaepytkcap"))+")");
    		if(InAppBillingHelper.getInstance().isOwned(ResourceHelper.getProductId(getApplicationContext(), "7sdroccaepytkcap")))
    		{
    			sixthButton.setEnabled(false);
    			sixthButton.setBackgroundResource(R.drawable.bouton_arrondi_valide);
    			sixthButton.setImageDrawable(ResourceHelper.getDrawable(getResources(), R.drawable.ic_remove_circle_outline_white_24dp,null));
    		}
    	}
    	else
    	{
    		sixthButton.setEnabled(false);
    		sixthButton.setBackgroundColor(Color.GRAY);
    	}
    	if(InAppBillingHelper.getInstance().hasProduct(ResourceHelper.getProductId(getApplicationContext(), "guasdroccaepytkcap")))
    	{
    		seventhButton.setEnabled(true);
    		seventhLabel.setText("("+InAppBillingHelper.getInstance().getPrice(ResourceHelper.getProductId(getApplicationContext(), "guasdroccaepytkcap"))+")");
    		if(InAppBillingHelper.getInstance().isOwned(ResourceHelper.getProductId(getApplicationContext(), "guasdroccaepytkcap")))
    		{
    			seventhButton.setEnabled(false);
    			seventhButton.setBackgroundResource(R.drawable.bouton_arrondi_valide);
    			seventhButton.setImageDrawable(ResourceHelper.getDrawable(getResources(), R.drawable.ic_remove_circle_outline_white_24dp,null));
    		}
    	}
    	else
    	{
    		seventhButton.setEnabled(false);
    		seventhButton.setBackgroundColor(Color.GRAY);
    	}
    	if(InAppBillingHelper.getInstance().hasProduct(ResourceHelper.getProductId(getApplicationContext(), "midsdroccaepytkcap")))
    	{
    		eighthButton.setEnabled(true);
    		eighthLabel.setText("("+InAppBillingHelper.getInstance().getPrice(ResourceHelper.getProductId(getApplicationContext(), "midsdroccaepytkcap"))+")");
    		if(InAppBillingHelper.getInstance().isOwned(ResourceHelper.getProductId(getApplicationContext(), "midsdroccaepytkcap")))
    		{
    			eighthButton.setEnabled(false);
    			eighthButton.setBackgroundResource(R.drawable.bouton_arrondi_valide);
    			eighthButton.setImageDrawable(ResourceHelper.getDrawable(getResources(), R.drawable.ic_remove_circle_outline_white_24dp,null));
    		}
    	}
    	else
    	{
    		eighthButton.setEnabled(false);
    		eighthButton.setBackgroundColor(Color.GRAY);
    	}
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState){
        // Sets up billing before any button state is computed, because updateButtonStates asks the
        // helper for prices and ownership.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boutique);  
        appContext = getApplicationContext();
        settings = new AppSettings(appContext);
        InAppBillingHelper billingHelper = InAppBillingHelper.getInstance();
        // The helper is a singleton, so each creation, including one from recreate, replaces the
        // activity it refers to and needs the package name taken from it.
        billingHelper.activity = this;
        billingHelper.packageName = billingHelper.activity.getPackageName();
        InAppBillingHelper.getInstance().bindService2();
		// Obtenir l'instance de FireBase Analytics
		FirebaseAnalytics.getInstance(this);
		title = getString(R.string.title_activity_boutique);
		titleView = (TextView)findViewById(R.id.custom_title);
    	titleView.setText(title);
    	// Runs right after binding, so the buttons show whatever the helper already holds; a later
    	// refresh needs refreshButtonStates.
    	updateButtonStates(false);
        // findViewById returns the same views updateButtonStates just stored; the listeners
        // receive this activity so they can reach its public fields.
        firstButton = (ImageButton)findViewById(R.id.first_button);
        firstButton.setOnClickListener(new FirstButtonListener(BoutiqueActivity.this));
        secondButton = (ImageButton)findViewById(R.id.second_button);
        secondButton.setOnClickListener(new SecondButtonListener(BoutiqueActivity.this));
        thirdButton = (ImageButton)findViewById(R.id.third_button);
        thirdButton.setOnClickListener(new ThirdButtonListener(BoutiqueActivity.this));
        fourthButton = (ImageButton)findViewById(R.id.fourth_button);
        fourthButton.setOnClickListener(new FourthButtonListener(BoutiqueActivity.this));
        fifthButton = (ImageButton)findViewById(R.id.fifth_button);
        fifthButton.setOnClickListener(new FifthButtonListener(BoutiqueActivity.this));
        sixthButton = (ImageButton)findViewById(R.id.sixth_button);
        sixthButton.setOnClickListener(new SixthButtonListener(BoutiqueActivity.this));
        seventhButton = (ImageButton)findViewById(R.id.seventh_button);
        seventhButton.setOnClickListener(new SeventhButtonListener(BoutiqueActivity.this));
        eighthButton = (ImageButton)findViewById(R.id.eighth_button);
        eighthButton.setOnClickListener(new EighthButtonListener(BoutiqueActivity.this));
        actionButton = (Button)findViewById(R.id.action_button);
        actionButton.setOnClickListener(new ActionButtonListener(BoutiqueActivity.this));
        
        /*
         * BANNIERE PUBLICITAIRE
         */
        
    	// Afficher la bonne taille de bannière selon la taille de l'écran
        int screenSize = appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The masked value is the screen size bucket. adsDisabled is read only
        // here, once per creation. When it is true, adView stays null, which is why the lifecycle
        // methods check for null.
        if(!settings.load().adsDisabled){
        // Créer une vue publicitaire et la placer dans l'objet layout
        adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		AdSize adSize = AdSize.BANNER;
		
		// Example: a LARGE screen gets FULL_BANNER and an XLARGE one gets LEADERBOARD, while
		// NORMAL, SMALL or undefined screens keep the default BANNER.
		switch(screenSize)
		{
			case Configuration.SCREENLAYOUT_SIZE_NORMAL:
				// L'appareil est de taille normale, il utilisera la taille par défaut
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
				// Tablette
				adSize = AdSize.FULL_BANNER;
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE:
				// Grande tablette
				adSize = AdSize.LEADERBOARD;
				break;
			default:
				break;
		}
		adView.setAdSize(adSize);
		// The banner is added at run time to this container, so no layout slot is used when ads
		// are disabled.
		LinearLayout layout = (LinearLayout)findViewById(R.id.layout_adview);
        layout.addView(adView);
        // Lancer l'appel de la publicité
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        }
	}
	
	/**
	 * Static entry point that runs the same refresh for code holding a BoutiqueActivity; pass true
	 * to let an owned second item restart the screen.
	 */
	public static void refreshButtonStates(BoutiqueActivity activity, boolean recreate) {
		activity.updateButtonStates(recreate);
	}
	
	/**
	 * Every result goes to the billing helper whatever its request code, and super is not called.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode,final Intent data){
        InAppBillingHelper.getInstance().handleActivityResult(requestCode, resultCode, data);
    }
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * No menu items are inflated, so the platform action bar shows only the Home arrow and the
	 * title, and the in-layout custom bar is hidden to avoid showing two title bars.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		ActionBar actionBar = getActionBar();
		// On active le bouton Home (la flèche retour)
		actionBar.setDisplayHomeAsUpEnabled(true);
		// On affiche le titre de l'activité
		actionBar.setTitle(title);
		LinearLayout myCustomActionBar = (LinearLayout)findViewById(R.id.custom_action_bar);
    	myCustomActionBar.setVisibility(View.GONE);
		return true;
	}
	
	@Override
	public void onDestroy() {
		// The banner is released before the superclass tears the activity down; the null check
		// covers the case where ads were disabled.
		if(adView != null) adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A null item is reported as not handled.
		boolean result = false;
		if(item != null)
		{
			switch(item.getItemId())
			{
				case android.R.id.home:
					// Home does the same as Back and closes this screen.
					onBackPressed(); // c'est un peu bête mais au moins c'est explicite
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
	public void onPause() {
		// The banner is paused before the superclass pauses and resumed after it resumes, so it
		// runs only while the activity is in the foreground.
		if(adView != null)
        {
        	adView.pause();
        }
		super.onPause();
	}

	/**
	 * This and the overrides below only delegate to the superclass.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		if(adView != null)
        {
            adView.resume();
        }
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
    
}
