/*
 * Holds the sixteen state codes and turns them into full German names. fromInt maps a position
 * back to a code, and toArray lists the names in the same declaration order, so index i of that
 * array and fromInt(i) refer to the same state.
 */
package de.melribex.studium.juristenrechner.mpo;

public class bundeslaender
{
	/**
	 * enthält die Bundesländer mit ihrem Kurznamen
	 */
	public enum BundeslandKurz
	{
		BW,
		BY,
		BE,
		BB,
		HB,
		HH,
		HE,
		MV,
		NI,
		NW,
		RP,
		SL,
		SN,
		ST,
		SH,
		TH;

		/**
		 * Looks the code up by declaration position, so 0 gives BW and 15 gives TH; any value
		 * outside 0 to 15 throws ArrayIndexOutOfBoundsException, and reordering the constants
		 * changes what every stored index means.
		 */
		public static BundeslandKurz fromInt(int myint)
		{
			return values()[myint];
		}
	}

	/**
	 * wandelt die Daten des Bundesländer-Enums in einen String um
	 */
	public static class Bundeslandsname
	{
		public static String toString(BundeslandKurz bundesland)
		{
			// Any value matched by none of the sixteen tests, including null, yields the fallback
			// text.
			return bundesland == BundeslandKurz.BB ? "Brandenburg" :
							bundesland == BundeslandKurz.BE ? "Berlin" :
							bundesland == BundeslandKurz.BW ? "Baden-Württemberg" :
							bundesland == BundeslandKurz.BY ? "Bayern" :
							bundesland == BundeslandKurz.HB ? "Bremen" :
							bundesland == BundeslandKurz.HE ? "Hessen" :
							bundesland == BundeslandKurz.HH ? "Hamburg" :
							bundesland == BundeslandKurz.MV ? "Mecklenburg-Vorpommern" :
							bundesland == BundeslandKurz.NI ? "Niedersachsen" :
							bundesland == BundeslandKurz.NW ? "Nordrhein-Westfalen" :
							bundesland == BundeslandKurz.RP ? "Rheinland-Pfalz" :
							bundesland == BundeslandKurz.SH ? "Schleswig-Holstein" :
							bundesland == BundeslandKurz.SL ? "Saarland" :
							bundesland == BundeslandKurz.SN ? "Sachsen" :
							bundesland == BundeslandKurz.ST ? "Sachsen-Anhalt" :
							bundesland == BundeslandKurz.TH ? "Thüringen" :
							"Feiertag nicht vorhanden";
		}

		public static String[] toArray()
		{
			BundeslandKurz[] bundeslaender = BundeslandKurz.values();

			String[] myreturn = new String[bundeslaender.length];

			// Filled in values() order rather than the order of the tests in toString, which keeps
			// the array aligned with fromInt.
			for (int i = 0; i < bundeslaender.length; i++)
			{
				myreturn[i] = toString(bundeslaender[i]);
			}

			return myreturn;
		}
	}
}
