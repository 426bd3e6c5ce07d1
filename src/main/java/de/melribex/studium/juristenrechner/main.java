/*
 * Start screen whose handlers open fristenrechnerbgb, bundesratseinspruchsueberstimmung or
 * impressum through explicit intents, or end the app.
 */
package de.melribex.studium.juristenrechner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class main extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }


    public void fristenrechnerbgb_start(View v) {
        Intent intent = new Intent(main.this, fristenrechnerbgb.class);
        startActivity(intent);
    }

    public void bundesratseinspruchsueberstimmung_start(View v) {
    	Intent intent = new Intent(main.this, bundesratseinspruchsueberstimmung.class);
    	startActivity(intent);
    }

    public void show_impressum(View v) {
        Intent intent = new Intent(main.this, impressum.class);
        startActivity(intent);
    }
    public void exit(View v) {

        // System.exit ends the whole process with status 1 instead of only finishing this
        // activity.
        System.exit(1);
    }

}
