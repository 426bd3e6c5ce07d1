/*
 * Lets the user set five counts on linked number pickers, passes them to
 * mpo.bundesratseinspruchsueberstimmung.getGutachtentext and shows the returned text in place of
 * the input form, with copy and share actions. onCreate chains the picker bounds so that picker 1
 * bounds picker 3, picker 2 bounds picker 4, and picker 4 bounds picker 5. calc_start stores the
 * text in Gutachten, which calc_copy and calc_send read later, so those act on the latest
 * calculation.
 */
package de.melribex.studium.juristenrechner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.melribex.player.steuerelemente.numberpicker.NumberPicker;

public class bundesratseinspruchsueberstimmung extends Activity {

	NumberPicker numberPicker1;
	NumberPicker numberPicker2;
	NumberPicker numberPicker3;
	NumberPicker numberPicker4;
	NumberPicker numberPicker5;
	/**
	 * Set only by calc_start, so copying and sharing do not rebuild the text from the pickers.
	 */
	public String Gutachten; // enthält den Text. Muss wegen copy erinnert werden

	/**
	 * The input form and the result view are swapped by visibility, not by separate screens.
	 */
	LinearLayout linearLayoutCalc;
	LinearLayout linearLayoutResult;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bundesratseinspruchsueberstimmung);       
        
        numberPicker1 = (NumberPicker) findViewById(R.id.numberPicker1);
        numberPicker1.setRange(1, 100);
        numberPicker1.setCurrent(69);
        // Keeps picker 3 within 1 up to picker 1's value. The listener reads numberPicker3, which
        // is assigned further down, so it relies on no change being reported before onCreate
        // finishes.
        numberPicker1.setOnChangeListener(new NumberPicker.OnChangedListener() {

        	@Override
        	public void onChanged(NumberPicker picker, int oldVal, int newVal) {
				numberPicker3.setRange(1, newVal);
        	}
        });
        
        numberPicker2 = (NumberPicker) findViewById(R.id.numberPicker2);
        numberPicker2.setRange(1, 1000);
        numberPicker2.setCurrent(709);
        // Picker 2 bounds picker 4, and picker 4's current value then bounds picker 5, so both
        // dependent ranges are renewed in one step.
        numberPicker2.setOnChangeListener(new NumberPicker.OnChangedListener() {

        	@Override
        	public void onChanged(NumberPicker picker, int oldVal, int newVal) {
				numberPicker4.setRange(1, newVal);
				numberPicker5.setRange(1, numberPicker4.getCurrent());
        	}
        });

        ((TextView) findViewById(R.id.standtext)).setText("Die voreingetragenen Werte entsprechen dem Stand vom 01.11.2018.");
        
        numberPicker3 = (NumberPicker) findViewById(R.id.numberPicker3);
        // Initial bounds repeat what the listeners would set, because setCurrent ran before each
        // listener was attached and so fired none of them.
        numberPicker3.setRange(1, numberPicker1.getCurrent());
        numberPicker3.setCurrent(1);
        numberPicker4 = (NumberPicker) findViewById(R.id.numberPicker4);
        numberPicker4.setRange(1, numberPicker2.getCurrent());
        numberPicker4.setCurrent(1);
        numberPicker4.setOnChangeListener(new NumberPicker.OnChangedListener() {
    
        	@Override
        	public void onChanged(NumberPicker picker, int oldVal, int newVal) {
				numberPicker5.setRange(1, newVal);
        	}
        });
        
        numberPicker5 = (NumberPicker) findViewById(R.id.numberPicker5);
        numberPicker5.setRange(1, numberPicker4.getCurrent());
        numberPicker5.setCurrent(1);
        

        linearLayoutCalc = (LinearLayout) findViewById(R.id.calculator);
        linearLayoutResult = (LinearLayout) findViewById(R.id.result);
    }

    public void calc_start(View v) {
    	//TODO inhalte aus Packet strukturieren
		
	    Gutachten = de.melribex.studium.juristenrechner.mpo.bundesratseinspruchsueberstimmung.getGutachtentext(
	    		numberPicker3.getCurrent(),
	    		numberPicker1.getCurrent(),
	    		numberPicker5.getCurrent(),
	    		numberPicker4.getCurrent(),
	    		numberPicker2.getCurrent()
	    		);


    	// Only visibility changes, so the pickers keep their values when calc_new shows the form
    	// again.
    	linearLayoutCalc.setVisibility(View.GONE);
    	((TextView) findViewById(R.id.resulttext)).setText(Gutachten);
    	linearLayoutResult.setVisibility(View.VISIBLE);
    }
    
    public void calc_new(View v) {
    	linearLayoutCalc.setVisibility(View.VISIBLE);
    	linearLayoutResult.setVisibility(View.GONE);
    }
    @SuppressWarnings("deprecation")
	public void calc_copy(View v) {
   		// Uses the older android.text ClipboardManager, hence the deprecation suppression.
   		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(Gutachten);
        Toast.makeText(getApplicationContext(), "Der Gutachtentext wurde in die Zwischenablage kopiert.",
                Toast.LENGTH_SHORT).show();
    	
    }
    
    public void calc_send(View v) {
		// Offers the text to any app that accepts plain text, with the screen title as subject.
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Gutachten);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.bundesratseinspruchsueberstimmung_title));
		startActivity(Intent.createChooser(sharingIntent, "Gutachten weiterverwenden"));    	
    }

}
