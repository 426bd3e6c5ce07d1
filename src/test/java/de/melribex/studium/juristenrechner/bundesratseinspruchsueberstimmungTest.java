/*
 * Runs the Bundesrat screen end to end. Pickers hold the vote counts, the start button writes the
 * legal opinion, and the result panel's buttons copy, share and go back to the inputs. It also
 * checks that a change in an upper picker narrows the range of the pickers below it.
 */
package de.melribex.studium.juristenrechner;

import static de.melribex.studium.juristenrechner.UserActions.assertShared;
import static de.melribex.studium.juristenrechner.UserActions.assertShowsInputs;
import static de.melribex.studium.juristenrechner.UserActions.clipboard;
import static de.melribex.studium.juristenrechner.UserActions.current;
import static de.melribex.studium.juristenrechner.UserActions.tap;
import static de.melribex.studium.juristenrechner.UserActions.text;
import static de.melribex.studium.juristenrechner.UserActions.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class bundesratseinspruchsueberstimmungTest {

	private bundesratseinspruchsueberstimmung open() {
		return Robolectric.buildActivity(bundesratseinspruchsueberstimmung.class).setup().get();
	}

	@Test
	public void writesTheOpinion() {
		bundesratseinspruchsueberstimmung screen = open();
		// The first two pickers open on preset totals, 69 Bundesrat votes and 709 Bundestag
		// members, and the typed counts below are measured against them.
		assertEquals(69, current(screen, R.id.numberPicker1));
		assertEquals(709, current(screen, R.id.numberPicker2));
		assertEquals("Die voreingetragenen Werte entsprechen dem Stand vom 01.11.2018.", text(screen, R.id.standtext));
		type(screen, R.id.numberPicker3, "47");
		type(screen, R.id.numberPicker4, "600");
		type(screen, R.id.numberPicker5, "480");
		// 47 of 69 is above two thirds (46). 480 of 600 valid votes is above two thirds (400). 480
		// is above half of 709 members (354.5). All three hurdles are met, so the opinion ends
		// with the objection overruled.
		tap(screen, R.string.bundesratseinspruchsueberstimmung_startbuttontext);

		assertShowsInputs(screen, false);
		String opinion = text(screen, R.id.resulttext);
		assertTrue(opinion, opinion.contains("wurden 47 von 69 Stimmen des Bundesrates für den Einspruch abgegeben"));
		assertTrue(opinion, opinion.contains("wurden 480 von 600 gültigen Stimmen"));
		assertTrue(opinion, opinion.contains("haben 480 von 709 Mitgliedern"));
		assertTrue(opinion, opinion.endsWith("Folglich ist der Einspruch des Bundesrates wirksam durch den Bundestag zurückgewiesen worden."));
	}

	@Test
	public void lowerPickersFollowTheUsersChanges() {
		bundesratseinspruchsueberstimmung screen = open();
		type(screen, R.id.numberPicker3, "50");
		// Lowering the total to 40 pulls picker3 from 50 down to 40, because setRange clamps the
		// current value. Incrementing from that new end wraps to the start, which this shows is 1.
		type(screen, R.id.numberPicker1, "40");
		assertEquals(40, current(screen, R.id.numberPicker3));
		screen.findViewById(R.id.numberPicker3).findViewById(R.id.increment).performClick();
		assertEquals(1, current(screen, R.id.numberPicker3));

		type(screen, R.id.numberPicker4, "600");
		type(screen, R.id.numberPicker5, "500");
		// 550 members cap the valid votes at 550 but leave the 500 yes votes, which still fit. At
		// 400 members both drop to 400.
		type(screen, R.id.numberPicker2, "550");
		assertEquals(550, current(screen, R.id.numberPicker4));
		assertEquals(500, current(screen, R.id.numberPicker5));
		type(screen, R.id.numberPicker2, "400");
		assertEquals(400, current(screen, R.id.numberPicker4));
		assertEquals(400, current(screen, R.id.numberPicker5));
		// A button step goes through change, so it reaches picker4's listener, and picker5 ends at
		// 399.
		screen.findViewById(R.id.numberPicker4).findViewById(R.id.decrement).performClick();
		assertEquals(399, current(screen, R.id.numberPicker5));
	}

	@Test
	public void copiesSendsAndStartsAnew() {
		bundesratseinspruchsueberstimmung screen = open();
		// Nothing is typed, so the opinion is written from the preset values before copy, send and
		// new are each tapped.
		tap(screen, R.string.bundesratseinspruchsueberstimmung_startbuttontext);
		String opinion = text(screen, R.id.resulttext);
		tap(screen, R.string.bundesratseinspruchsueberstimmung_copybuttontext);
		assertEquals(opinion, clipboard(screen));
		assertEquals("Der Gutachtentext wurde in die Zwischenablage kopiert.", ShadowToast.getTextOfLatestToast());

		tap(screen, R.string.bundesratseinspruchsueberstimmung_sendbuttontext);
		assertShared(screen, opinion, "Einspruch des Bundesrates");

		tap(screen, R.string.bundesratseinspruchsueberstimmung_newbuttontext);
		assertShowsInputs(screen, true);
	}
}
