/*
 * Shows the static impressum layout; it holds no state or logic.
 */
package de.melribex.studium.juristenrechner;

import android.app.Activity;
import android.os.Bundle;

public class impressum extends Activity {

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.impressum);
    }

}
