/*
 * Drives the BGB deadline screen. A date, a trigger, a count with its unit and a state selection
 * feed the calculation, and the result panel shows the explanation with copy, share and new
 * buttons. It also checks that the chosen state carries over to a newly opened screen, and that a
 * long press on the date offers the days named in § 192 BGB.
 */
package de.melribex.studium.juristenrechner;

import static de.melribex.studium.juristenrechner.UserActions.assertShared;
import static de.melribex.studium.juristenrechner.UserActions.assertShowsInputs;
import static de.melribex.studium.juristenrechner.UserActions.clipboard;
import static de.melribex.studium.juristenrechner.UserActions.tap;
import static de.melribex.studium.juristenrechner.UserActions.text;
import static de.melribex.studium.juristenrechner.UserActions.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.DatePicker;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class fristenrechnerbgbTest {

	private fristenrechnerbgb open() {
		return Robolectric.buildActivity(fristenrechnerbgb.class).setup().get();
	}

	private DatePicker date(fristenrechnerbgb screen) {
		return (DatePicker) screen.findViewById(R.id.datePicker1);
	}

	/** A week from Saturday 2 March 2024 ends on a Saturday; § 193 BGB moves it to Monday. */
	private fristenrechnerbgb calculate() {
		fristenrechnerbgb screen = open();
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(1);
		// DatePicker months are 0-based, so 2 is March.
		date(screen).updateDate(2024, 2, 2);
		type(screen, R.id.numberPicker1, "1");
		type(screen, R.id.numberPicker2, "Wochen");
		screen.findViewById(R.id.checkBox1).performClick();
		tap(screen, R.string.fristenrechnerbgb_startbuttontext);
		return screen;
	}

	@Test
	public void calculatesTheEndOfTheDeadline() {
		fristenrechnerbgb screen = calculate();

		assertShowsInputs(screen, false);
		String text = text(screen, R.id.resulttext);
		// The event day is not counted, so the period starts the next day at 0 Uhr. One week later
		// is Saturday 9 March, and the weekend moves the end to Monday 11 March.
		assertTrue(text, text.startsWith("Die am 03.03.2024, 0 Uhr beginnende Frist endet regelmäßig gem. § 188 Abs. 2 BGB nach 1 Woche am 09.03.2024"));
		assertTrue(text, text.endsWith("Die Frist endet also schlussendlich am 11.03.2024, 24 Uhr."));
		// The second copy button copies only the end date, not the whole text.
		tap(screen, R.string.fristenrechnerbgb_copy2buttontext);
		assertEquals("11.03.2024", clipboard(screen));
		assertEquals("Das Datum des Fristendes wurde in die Zwischenablage kopiert.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startOfDayCountsTheFirstDay() {
		fristenrechnerbgb screen = open();
		date(screen).updateDate(2000, 2, 10);
		// radio1 makes the first day count, so 18 years from 10 March 2000 end the day before, on
		// 9 March 2018.
		screen.findViewById(R.id.radio1).performClick();
		type(screen, R.id.numberPicker1, "18");
		type(screen, R.id.numberPicker2, "Jahre");
		tap(screen, R.string.fristenrechnerbgb_startbuttontext);
		tap(screen, R.string.fristenrechnerbgb_copy2buttontext);
		assertEquals("09.03.2018", clipboard(screen));
	}

	@Test
	public void remembersTheChosenState() {
		fristenrechnerbgb screen = open();
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(9);
		// The selection listener runs from a posted message, so the main looper is drained before
		// the stored value is read. A second open() then shows the same state.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(9, PreferenceManager.getDefaultSharedPreferences(screen).getInt("bundesland", 0));
		assertEquals("Nordrhein-Westfalen", ((Spinner) open().findViewById(R.id.spinner1)).getSelectedItem());
	}

	@Test
	public void longPressOffersTheDaysOfParagraph192() {
		fristenrechnerbgb screen = open();
		DatePicker picker = date(screen);
		int[] days = {1, 15, 29};
		for (int i = 0; i < days.length; i++) {
			// The date is reset to February 10 each round so every pick starts from the same
			// state. The three items give the 1st, the 15th and the last day, which in 2024 is the
			// 29th, and the month stays 1.
			picker.updateDate(2024, 1, 10);
			assertTrue(picker.performLongClick());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(3, dialog.getListView().getCount());
			shadowOf(dialog).clickOnItem(i);
			assertEquals(days[i], picker.getDayOfMonth());
			assertEquals(1, picker.getMonth());
		}
	}

	@Test
	public void copiesSendsAndStartsAnew() {
		fristenrechnerbgb screen = calculate();
		String text = text(screen, R.id.resulttext);
		// The first copy button copies the whole explanation.
		tap(screen, R.string.fristenrechnerbgb_copy1buttontext);
		assertEquals(text, clipboard(screen));
		assertEquals("Der Text wurde in die Zwischenablage kopiert.", ShadowToast.getTextOfLatestToast());

		tap(screen, R.string.fristenrechnerbgb_sendbuttontext);
		assertShared(screen, text, "Fristenrechner BGB");

		tap(screen, R.string.fristenrechnerbgb_newbuttontext);
		assertShowsInputs(screen, true);
	}
}
