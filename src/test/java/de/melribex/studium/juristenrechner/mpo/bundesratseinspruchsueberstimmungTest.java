/*
 * Checks the opinion text for the Bundestag overruling a Bundesrat objection across three
 * outcomes: no objection, a simple objection and a two-thirds objection. As the quoted counts
 * show, the arguments are the objection votes, the Bundesrat's total, the Bundestag's votes to
 * overrule, the valid votes and the members.
 */
package de.melribex.studium.juristenrechner.mpo;

import static de.melribex.studium.juristenrechner.mpo.bundesratseinspruchsueberstimmung.getGutachtentext;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class bundesratseinspruchsueberstimmungTest {

	private static final String WIRKSAM = "Folglich ist der Einspruch des Bundesrates wirksam durch den Bundestag zurückgewiesen worden.";
	private static final String NICHT_WIRKSAM = "Folglich ist der Einspruch des Bundesrates nicht wirksam durch den Bundestag zurückgewiesen worden.";

	private static void says(String opinion, String... parts) {
		for (String part : parts) {
			assertTrue(opinion, opinion.contains(part));
		}
	}

	@Test
	public void noMajorityInTheBundesratRaisesNoObjection() {
		// 34 of 69 falls short of a majority, which needs 35, so there is nothing to overrule.
		String opinion = getGutachtentext(34, 69, 700, 700, 709);
		says(opinion, "34 von 69 Stimmen", "Damit ist kein Einspruch des Bundesrates erhoben worden.");
		assertTrue(opinion.endsWith("Somit kann der Bundestag auch keinen Einspruch zurückweisen."));
	}

	@Test
	public void aSimpleObjectionNeedsAMajorityOfTheMembers() {
		String rejected = getGutachtentext(36, 69, 355, 400, 709);
		says(rejected, "mit der Mehrheit, jedoch mit weniger als zwei Dritteln", "355 von 709 Mitgliedern", "Dies ist die Mehrheit der Mitglieder");
		assertTrue(rejected.endsWith(WIRKSAM));
		// 354 of 709 members is not a majority, since half of 709 is 354.5. 355, used above, is
		// the smallest count that passes.
		String kept = getGutachtentext(46, 69, 354, 354, 709);
		says(kept, "Dies ist jedoch nicht die Mehrheit der Mitglieder des Bundestages.");
		assertTrue(kept.endsWith(NICHT_WIRKSAM));
	}

	@Test
	public void aTwoThirdsObjectionNeedsTwoThirdsOfTheVotesAndAMajorityOfTheMembers() {
		// Two thirds of 700 valid votes is about 466.7, so 400 fails. 300 of 420 passes that share
		// but falls short of 355 members. 480 of 700 passes both.
		String tooFewVotes = getGutachtentext(47, 69, 400, 700, 709);
		says(tooFewVotes, "mit über zwei Dritteln", "400 von 700 gültigen Stimmen", "weniger als zwei Drittel der gültigen Stimmen");
		assertTrue(tooFewVotes.endsWith(NICHT_WIRKSAM));
		String tooFewMembers = getGutachtentext(47, 69, 300, 420, 709);
		says(tooFewMembers, "mehr als zwei Drittel der gültigen Stimmen", "300 von 709 Mitgliedern", "nicht jedoch von einer Mehrheit der Mitglieder");
		assertTrue(tooFewMembers.endsWith(NICHT_WIRKSAM));
		String rejected = getGutachtentext(69, 69, 480, 700, 709);
		says(rejected, "mit zwei Dritteln der gültigen Stimmen und von einer Mehrheit der Mitglieder");
		assertTrue(rejected.endsWith(WIRKSAM));
	}
}
