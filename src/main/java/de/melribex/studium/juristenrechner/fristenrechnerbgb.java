/*
 * Computes a deadline end from a start date, a trigger type, a count with a unit, a checkbox flag
 * and a Bundesland choice by passing them to mpo.fristenrechnerbgb.getResult. onCreate restores
 * the Bundesland choice from default shared preferences and writes each new selection back, sets
 * up the count and unit pickers, and adds a long-press menu on the date picker that jumps to the
 * shown month's first, fifteenth or last day. calc_start stores the result's explanation and end
 * date in fields that the copy, date-copy and send actions read afterward.
 */
package de.melribex.studium.juristenrechner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import de.melribex.player.steuerelemente.numberpicker.NumberPicker;
import de.melribex.studium.juristenrechner.mpo.Fristenrechnerergebnis;
import de.melribex.studium.juristenrechner.mpo.bundeslaender;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class fristenrechnerbgb extends Activity {

	NumberPicker numberPicker1;
	NumberPicker numberPicker2;
	DatePicker datePicker1;
	RadioButton radio0;
	CheckBox checkBox1;
	Spinner spinner1; 
	/**
	 * Resulttext and Resultdate are set only in calc_start; the copy and send handlers read them.
	 */
	public String Resulttext; // enthält den Text. Muss wegen copy erinnert werden
	public Calendar Resultdate; // abgespeichertes Ergebnisdatum.
	

	LinearLayout linearLayoutCalc;
	LinearLayout linearLayoutResult;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fristenrechnerbgb);       
        
        
        /**
         * Bundesland-Auswahl, in den Einstellungen gespeichert.
         */
    	 final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
    	 // The stored value is a list position, 0 (the first entry) when nothing has been saved
    	 // yet.
    	 final int bundeslandselected = preferences.getInt("bundesland", 0);
    	 spinner1 =  (Spinner) findViewById(R.id.spinner1);
    	 spinner1.setAdapter(new ArrayAdapter(   
    	   this,android.R.layout.simple_list_item_1,bundeslaender.Bundeslandsname.toArray()  ));
    	 // The saved index is applied before the listener is attached, so no write-back handler
    	 // exists yet when it is restored.
    	 spinner1.setSelection(bundeslandselected);  // setze BL vorab entsprechend der preferences
    	 spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
    	    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
    	       // dann setze Bundesland in den Einstellungen..
    	    	   SharedPreferences.Editor editor = preferences.edit();
    	    	   // For an ArrayAdapter the item id equals the position, so this stores the same
    	    	   // index that setSelection reads on the next start; commit writes synchronously.
    	    	   editor.putInt("bundesland", (int)spinner1.getSelectedItemId());
    	    	   editor.commit();		    	 
    	    }

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
    	});

        
        
        numberPicker1 = (NumberPicker) findViewById(R.id.numberPicker1);
        numberPicker1.setRange(1, 1000);
        numberPicker1.setCurrent(1);
        numberPicker2 = (NumberPicker) findViewById(R.id.numberPicker2);
        // Seven unit indexes 0 to 6, labelled from FristdauereinheittoArray; calc_start turns the
        // index back into a Fristdauereinheit with fromInt, so label order and that mapping must
        // agree.
        numberPicker2.setRange(0, 6, de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.FristdauereinheittoArray(
        		de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.Grammatikformen.NominativPlural)); 
        numberPicker2.setCurrent(3);
        
        datePicker1 = (DatePicker) findViewById(R.id.datePicker1);
        // A long press opens a chooser that moves only the day, keeping the shown month and year.
        datePicker1.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(fristenrechnerbgb.this);
			    builder.setTitle("Auswahl gemäß § 192 BGB");
			    String[] myitems = {"Anfang des markierten Monats", "Mitte des markierten Monats", "Ende des markierten Monats"}; 				
			    builder.setItems(myitems, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int item) {
			               if (item == 0) { 
			                  datePicker1.updateDate(datePicker1.getYear(),datePicker1.getMonth(),1);
			               }else 
			            	if (item == 1) {
			            	   datePicker1.updateDate(datePicker1.getYear(),datePicker1.getMonth(),15);
			            	}else
			                if (item == 2) {
				            	   // The last day comes from the month's actual maximum: for
				            	   // February 28 or 29 depending on the year, for April 30.
				            	   // DatePicker and GregorianCalendar both count months from 0, so
				            	   // getMonth passes through unchanged.
				            	   GregorianCalendar mycal = new GregorianCalendar(datePicker1.getYear(),datePicker1.getMonth(),1); 
					               datePicker1.updateDate(datePicker1.getYear(),datePicker1.getMonth(),mycal.getActualMaximum(Calendar.DAY_OF_MONTH));
				            	}
			           }
			    });
			    AlertDialog alert = builder.create();
			    alert.show();
				
			    // Returning true stops the long press from being handled further.
			    return true;  // Consume the event.
        	}
        });

        
        radio0 = (RadioButton) findViewById(R.id.radio0);
        checkBox1 = (CheckBox) findViewById(R.id.checkBox1);
        

        linearLayoutCalc = (LinearLayout) findViewById(R.id.calculator);
        linearLayoutResult = (LinearLayout) findViewById(R.id.result);
    }

    public void calc_start(View v) {
    	//TODO inhalte aus Packet strukturieren
	    de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.Fristausloeser erstetagoderzeitpunktdesereignisse =
	    		de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.Fristausloeser.Tagesbeginn_Geburt;
	    // Tagesbeginn_Geburt is the default; only radio0 is tested, so any other choice in the
	    // group keeps that default.
	    if (radio0.isChecked()) {
	    	erstetagoderzeitpunktdesereignisse = de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.Fristausloeser.Ereignis_ZeitpunktdesTages;
	    }
	    
    	// The start date takes the picker's 0-based month directly; the Bundesland goes in as the
    	// spinner position converted by fromInt, the same index saved to preferences.
    	Fristenrechnerergebnis calcResult = de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.getResult(
	    		new GregorianCalendar(datePicker1.getYear(),datePicker1.getMonth(),datePicker1.getDayOfMonth()),
	    		erstetagoderzeitpunktdesereignisse,
	    		numberPicker1.getCurrent(),
	    		de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.Fristdauereinheit.fromInt(numberPicker2.getCurrent()),
	    		checkBox1.isChecked(),
	    		bundeslaender.BundeslandKurz.fromInt((int)spinner1.getSelectedItemId())
	    		);
    	
	    Resulttext = calcResult.Berechnungserlaeuterung;
	    Resultdate = calcResult.Fristende;
    	linearLayoutCalc.setVisibility(View.GONE);
    	((TextView) findViewById(R.id.resulttext)).setText(Resulttext);
    	linearLayoutResult.setVisibility(View.VISIBLE);
    }
    
    /**
     * Shows the form again with its previous inputs; the stored result stays until the next
     * calc_start.
     */
    public void calc_new(View v) {
    	linearLayoutCalc.setVisibility(View.VISIBLE);
    	linearLayoutResult.setVisibility(View.GONE);
    }
    @SuppressWarnings("deprecation")
	public void calc_copy(View v) {
   		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(Resulttext);
        Toast.makeText(getApplicationContext(), "Der Text wurde in die Zwischenablage kopiert.",
                Toast.LENGTH_SHORT).show();
    	
    }
    @SuppressWarnings("deprecation")
	public void calc_copy2(View v) {
   		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Calendar.MONTH counts from 0, hence the +1: day 5 in MONTH 2 becomes 05.03. followed by
        // the four-digit year.
        clipboard.setText(
        		String.format("%02d", Resultdate.get(Calendar.DATE)) + "."  
        		+ String.format("%02d", Resultdate.get(Calendar.MONTH) + 1)  + "."
        		+ String.format("%04d", Resultdate.get(Calendar.YEAR))   
        );
        Toast.makeText(getApplicationContext(), "Das Datum des Fristendes wurde in die Zwischenablage kopiert.",
                Toast.LENGTH_SHORT).show();
    	
    }
    /**
     * Shares only the explanation text; the end date is copied separately by calc_copy2.
     */
    public void calc_send(View v) {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Resulttext);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.fristenrechnerbgb_title));
		startActivity(Intent.createChooser(sharingIntent, "Text weiterverwenden"));    	
    }
    
}
