/*
 * Drives the deadline screen's number pickers through their buttons and text field, checking both
 * the value and the shown text. The first picker is a plain number range; the second shows labels.
 */
package de.melribex.player.steuerelemente.numberpicker;

import static de.melribex.studium.juristenrechner.UserActions.current;
import static de.melribex.studium.juristenrechner.UserActions.field;
import static de.melribex.studium.juristenrechner.UserActions.type;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import de.melribex.studium.juristenrechner.R;
import de.melribex.studium.juristenrechner.fristenrechnerbgb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picker as the deadline screen uses it; its listener is heard in the Bundesrat screen's test. */
@RunWith(RobolectricTestRunner.class)
public class NumberPickerTest {

	/**
	 * JUnit makes a new instance for each test method, so each test gets a fresh screen and no
	 * typing carries over.
	 */
	private final fristenrechnerbgb screen = Robolectric.buildActivity(fristenrechnerbgb.class).setup().get();

	@Test
	public void stepsWrapAtEitherEnd() {
		NumberPicker count = (NumberPicker) screen.findViewById(R.id.numberPicker1);
		// The picker opens on its lower bound, so decrement takes the current == start branch and
		// jumps to end, 1000. Increment from the end then wraps back to start, 1.
		count.findViewById(R.id.decrement).performClick();
		assertEquals(1000, count.getCurrent());
		assertEquals("1000", field(screen, R.id.numberPicker1).getText().toString());
		count.findViewById(R.id.increment).performClick();
		assertEquals(1, count.getCurrent());
	}

	@Test
	public void refusesATypedValueOutOfRange() {
		// 1001 parses but lies above the end, so takeInput redraws the unchanged value. "zwölf"
		// fails the digit pattern, so value stays at start - 1 and is refused the same way.
		type(screen, R.id.numberPicker1, "1001");
		assertEquals(1, current(screen, R.id.numberPicker1));
		assertEquals("1", field(screen, R.id.numberPicker1).getText().toString());
		type(screen, R.id.numberPicker1, "zwölf");
		assertEquals("1", field(screen, R.id.numberPicker1).getText().toString());
		type(screen, R.id.numberPicker1, "12");
		assertEquals(12, current(screen, R.id.numberPicker1));
	}

	@Test
	public void showsAndTakesLabels() {
		EditText unit = field(screen, R.id.numberPicker2);
		assertEquals("Monate", unit.getText().toString());
		// Losing focus is the second way into takeInput. The label matches ignoring case, and
		// start plus its index gives 5.
		unit.requestFocus();
		unit.setText("halbe Jahre");
		unit.clearFocus();
		assertEquals(5, current(screen, R.id.numberPicker2));
		// The field shows displayedValues[current - start], so one step up from halbe Jahre shows
		// Jahre. An unknown label leaves the value out of range, and the text reverts.
		screen.findViewById(R.id.numberPicker2).findViewById(R.id.increment).performClick();
		assertEquals("Jahre", unit.getText().toString());
		type(screen, R.id.numberPicker2, "Sekunden");
		assertEquals("Jahre", unit.getText().toString());
	}
}
