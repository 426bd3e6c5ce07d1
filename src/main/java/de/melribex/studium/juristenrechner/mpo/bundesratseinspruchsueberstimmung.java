/*
 * Builds a German legal opinion on whether the Bundestag validly rejected a Bundesrat objection by
 * appending fixed sentences to one string, with the vote ratios choosing the path. The Bundesrat
 * ratio brat_ja / ges_brat decides first: at most one half ends the text with no objection, below
 * two thirds leads to a test for a majority of Bundestag members, and two thirds or more leads to
 * a two-thirds test on valid votes followed by that same member test. Every path closes with a
 * single concluding sentence.
 */
package de.melribex.studium.juristenrechner.mpo;

/**
 * Klasse, die über das Zustandekommen des Einspruch des Bundesrates und über die Zurückweisung desselben durch den Bundestag ein Gutachten erstellt.
 */
public class bundesratseinspruchsueberstimmung
{
	/**
	 * brat_ja and ges_brat are the Bundesrat votes for the objection and its total votes. btag_ja
	 * is the Bundestag yes votes, btag_gueltig its valid votes and ges_btag its member count.
	 * Counts are printed truncated to int.
	 */
	public static String getGutachtentext(double brat_ja, double ges_brat, double btag_ja, double btag_gueltig, double ges_btag)
	{

		String gutachtentext = "Fraglich ist, ob der Bundestag einen Einspruch des Bundesrates gemäß Art. 77 Abs. 4 GG wirksam zurückgewiesen hat.\n\n";

		// Es folgt die Frage, ob ein Einspruch des Bundesrates vorlag
		gutachtentext += "Dazu muss zunächst ein Einspruch des Bundesrat gemäß Art. 77 Abs. 3 Satz 1 GG erhoben worden sein.\n";
		gutachtentext += "Damit ein Einspruch des Bundesrates erhoben wird, muss er mit der Mehrheit der Stimmen des Bundesrates beschlossen werden.\n";
		gutachtentext += "Bei der Abstimmung des Bundesrates wurden " + (int) brat_ja + " von " + (int) ges_brat + " Stimmen des Bundesrates für den Einspruch abgegeben.\n";

		// Ratios are computed in double, so 35 of 69 (about 0.507) passes and 34 of 69 (about
		// 0.493) stops here; exactly half, such as 2 of 4, counts as no majority because the test
		// is <=. A ges_brat of zero gives NaN or Infinity, which fails both comparisons and
		// reaches the two-thirds branch.
		if ((brat_ja / ges_brat) <= 0.5)
		{
			gutachtentext += "Dies ist jedoch nicht die Mehrheit der Stimmen des Bundesrates.\nDamit ist kein Einspruch des Bundesrates erhoben worden.\n\nSomit kann der Bundestag auch keinen Einspruch zurückweisen.";
		} else if ((brat_ja / ges_brat) < ((double) 2 / (double) 3))
		{
			// Reached for ratios above one half and below two thirds, e.g. 40 of 69 (about 0.580).
			// Casting both operands to double keeps 2 / 3 from becoming integer division with
			// result 0.
			gutachtentext += "Damit ist der Einspruch mit der Mehrheit, jedoch mit weniger als zwei Dritteln, der Stimmen des Bundesrates beschlossen worden.\n";
			gutachtentext += "Somit ist Einspruch des Bundesrates erhoben worden.\n\n";
			gutachtentext += "Zudem muss der Einspruch bei dem hier gegebenen Beschluss mit weniger als zwei Dritteln der Stimmen des Bundesrates gemäß Art. 77 Abs. 4 Satz 1 durch die Mehrheit der Mitglieder des Bundestages zurückgewiesen worden sein.\n";
			gutachtentext += "Bei der Abstimmung im Bundestag haben " + (int) btag_ja + " von " + (int) ges_btag + " Mitgliedern des Bundestages den Einspruch zurückgewiesen.\n";

			// On this path only a majority of all members counts, measured against ges_btag;
			// btag_gueltig is not consulted, and exactly half again fails.
			if ((btag_ja / ges_btag) <= 0.5)
			{
				gutachtentext += "Dies ist jedoch nicht die Mehrheit der Mitglieder des Bundestages.\n";
				gutachtentext += "Damit ist der Einspruch nicht von einer Mehrheit der Mitglieder des Bundestages zurückgewiesen worden.\n\n";
				gutachtentext += "Folglich ist der Einspruch des Bundesrates nicht wirksam durch den Bundestag zurückgewiesen worden.";
			} else
			{
				gutachtentext += "Dies ist die Mehrheit der Mitglieder des Bundestages.\n";
				gutachtentext += "Damit ist der Einspruch von einer Mehrheit der Mitglieder des Bundestages zurückgewiesen worden.\n\n";
				gutachtentext += "Folglich ist der Einspruch des Bundesrates wirksam durch den Bundestag zurückgewiesen worden.";
			}

		} else
		{
			// Ratios of two thirds or more arrive here, including exactly 46 of 69, since the
			// previous test is strict.
			gutachtentext += "Damit ist der Einspruch mit über zwei Dritteln der Stimmen des Bundesrates beschlossen worden.\n";
			gutachtentext += "Somit ist Einspruch des Bundesrates erhoben worden.\n\n";
			gutachtentext += "Zudem muss der Einspruch bei dem hier gegebenen Beschluss mit mehr als zwei Dritteln der Stimmen des Bundesrates gemäß Art. 77 Abs. 4 Satz 2 durch eine Mehrheit von zwei Dritteln im Bundestag, mindestens der Mehrheit der Mitglieder des Bundestages zurückgewiesen worden sein.\n";
			gutachtentext += "Bei der Abstimmung im Bundestag wurden " + (int) btag_ja + " von " + (int) btag_gueltig + " gültigen Stimmen für die Zurückweisung des Einspruchs abgegeben.\n";

			// Measured against the valid votes in btag_gueltig; exactly two thirds, such as 400 of
			// 600, passes because the comparison is strict.
			if (btag_ja / btag_gueltig < ((double) 2 / (double) 3))
			{
				gutachtentext += "Dies sind jedoch weniger als zwei Drittel der gültigen Stimmen.\n";
				gutachtentext += "Damit ist der Einspruch nicht von zwei Dritteln der abgegebenen Stimmen zurückgewiesen worden.\n\n";
				gutachtentext += "Folglich ist der Einspruch des Bundesrates nicht wirksam durch den Bundestag zurückgewiesen worden.";
			} else
			{
				gutachtentext += "Dies sind mehr als zwei Drittel der gültigen Stimmen.\n";
				gutachtentext += "Damit ist der Einspruch von zwei Dritteln der abgegebenen Stimmen zurückgewiesen worden.\n";

				// The member majority is checked only after the two-thirds test succeeds, so both
				// must hold: 400 of 600 valid votes still fails when ges_btag is 800, as 400 / 800
				// = 0.5 is not above one half.
				gutachtentext += "Bei der Abstimmung im Bundestag haben " + (int) btag_ja + " von " + (int) ges_btag + " Mitgliedern des Bundestages den Einspruch zurückgewiesen.\n";

				if (btag_ja / ges_btag <= 0.5)
				{
					gutachtentext += "Dies ist jedoch nicht die Mehrheit der Mitglieder des Bundestages.\n";
					gutachtentext += "Damit ist der Einspruch zwar mit zwei Dritteln der gültigen Stimmen, nicht jedoch von einer Mehrheit der Mitglieder des Bundestages zurückgewiesen worden.\n\n";
					gutachtentext += "Folglich ist der Einspruch des Bundesrates nicht wirksam durch den Bundestag zurückgewiesen worden.";
				} else
				{
					gutachtentext += "Dies ist die Mehrheit der Mitglieder des Bundestages.\n";
					gutachtentext += "Damit ist der Einspruch mit zwei Dritteln der gültigen Stimmen und von einer Mehrheit der Mitglieder des Bundestages zurückgewiesen worden.\n\n";
					gutachtentext += "Folglich ist der Einspruch des Bundesrates wirksam durch den Bundestag zurückgewiesen worden.";
				}

			}
		}

		return gutachtentext;
	}
}
