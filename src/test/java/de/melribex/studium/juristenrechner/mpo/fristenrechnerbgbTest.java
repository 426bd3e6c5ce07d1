/*
 * Checks the core deadline calculation with Bavaria as the state: the end date for each unit and
 * trigger, and the explanation that goes with it. end() stores the result, so explains() reads the
 * latest call's text and must follow the end() call it refers to.
 */
package de.melribex.studium.juristenrechner.mpo;

import static de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.Fristausloeser.Ereignis_ZeitpunktdesTages;
import static de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.Fristausloeser.Tagesbeginn_Geburt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.melribex.studium.juristenrechner.mpo.bundeslaender.BundeslandKurz;
import de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.Fristausloeser;
import de.melribex.studium.juristenrechner.mpo.fristenrechnerbgb.Fristdauereinheit;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import org.junit.Test;

public class fristenrechnerbgbTest {

	private Fristenrechnerergebnis result;

	/** The end as dd.MM.yyyy; month is 1-based here. */
	private String end(int year, int month, int day, Fristausloeser trigger, int count, Fristdauereinheit unit, boolean extend) {
		// The calendar month is 0-based, hence month - 1.
		result = fristenrechnerbgb.getResult(new GregorianCalendar(year, month - 1, day), trigger, count, unit, extend, BundeslandKurz.BY);
		return new SimpleDateFormat("dd.MM.yyyy").format(result.Fristende.getTime());
	}

	private void explains(String part) {
		assertTrue(result.Berechnungserlaeuterung, result.Berechnungserlaeuterung.contains(part));
	}

	@Test
	public void eachUnitCountsAfterParagraphs188And189() {
		// An event on 4 March is not counted, so ten days run from the 5th to the 14th. From the
		// start of the day the 4th counts, and the end is the 13th.
		assertEquals("14.03.2024", end(2024, 3, 4, Ereignis_ZeitpunktdesTages, 10, Fristdauereinheit.Tage, false));
		explains("gem. § 188 Abs. 1 BGB nach 10 Tagen am 14.03.2024");
		assertEquals("13.03.2024", end(2024, 3, 4, Tagesbeginn_Geburt, 10, Fristdauereinheit.Tage, false));
		assertEquals("19.03.2024", end(2024, 3, 5, Ereignis_ZeitpunktdesTages, 2, Fristdauereinheit.Wochen, false));
		explains("nach 2 Wochen");
		// 31 January plus one month finds no 31 February, so the end is the month's last day, the
		// 29th in leap year 2024.
		assertEquals("29.02.2024", end(2024, 1, 31, Ereignis_ZeitpunktdesTages, 1, Fristdauereinheit.Monate, false));
		explains("Die am 01.02.2024, 0 Uhr beginnende Frist endet regelmäßig gem. § 188 Abs. 2 BGB nach 1 Monat am 29.02.2024, 24 Uhr.");
		// the end keeps the event day's number where the month has it
		assertEquals("30.05.2024", end(2024, 4, 30, Ereignis_ZeitpunktdesTages, 1, Fristdauereinheit.Monate, false));
		// 30 January plus one month has no 30 February either, so again the end is the 29th.
		assertEquals("29.02.2024", end(2024, 1, 30, Ereignis_ZeitpunktdesTages, 1, Fristdauereinheit.Monate, false));
		// A year from 28 February 2023 ends on the 28th, even though February 2024 has a 29th.
		assertEquals("28.02.2024", end(2023, 2, 28, Ereignis_ZeitpunktdesTages, 1, Fristdauereinheit.Jahre, false));
		// A half month is 15 days. An even count of halves becomes whole months, and an odd count
		// becomes whole months plus 15 days. Three halves run one month to 4 April, then 15 days
		// to 19 April.
		assertEquals("19.03.2024", end(2024, 3, 4, Ereignis_ZeitpunktdesTages, 1, Fristdauereinheit.halbeMonate, false));
		explains("nach 15 Tagen (vgl. § 189 Abs. 1 BGB)");
		assertEquals("04.05.2024", end(2024, 3, 4, Ereignis_ZeitpunktdesTages, 4, Fristdauereinheit.halbeMonate, false));
		explains("nach 2 Monaten am");
		assertEquals("19.04.2024", end(2024, 3, 4, Ereignis_ZeitpunktdesTages, 3, Fristdauereinheit.halbeMonate, false));
		explains("nach 1 Monat und 15 Tagen (vgl. § 189 Abs. 2 BGB)");
		assertEquals("19.05.2024", end(2024, 3, 4, Ereignis_ZeitpunktdesTages, 5, Fristdauereinheit.halbeMonate, false));
		explains("nach 2 Monaten und 15 Tagen");
		// Two quarter years count as six months and three half years as eighteen months.
		assertEquals("04.09.2024", end(2024, 3, 4, Ereignis_ZeitpunktdesTages, 2, Fristdauereinheit.viertelJahre, false));
		explains("nach 6 Monaten (vgl. § 189 Abs. 1 BGB)");
		assertEquals("04.09.2025", end(2024, 3, 4, Ereignis_ZeitpunktdesTages, 3, Fristdauereinheit.halbeJahre, false));
		explains("nach 18 Monaten");
		assertEquals("09.03.2018", end(2000, 3, 10, Tagesbeginn_Geburt, 18, Fristdauereinheit.Jahre, false));
		explains("nach 18 Jahren am 09.03.2018");
	}

	@Test
	public void paragraph193MovesTheEndToAWorkingDay() {
		// a week from Saturday ends on a Saturday, then Sunday
		assertEquals("11.03.2024", end(2024, 3, 2, Ereignis_ZeitpunktdesTages, 1, Fristdauereinheit.Wochen, true));
		// Each weekend day moves the end by one day and gets its own sentence: Saturday 9 March to
		// Sunday 10 March, then to Monday 11 March.
		explains("Dieser Tag ist aber ein Samstag, daher verschiebt sich das Fristende um 1 Tag auf den 10.03.2024.");
		explains("Dieser Tag ist aber wiederum ein Sonntag");
		// Easter Sunday 2024, then Easter Monday
		assertEquals("02.04.2024", end(2024, 3, 24, Ereignis_ZeitpunktdesTages, 1, Fristdauereinheit.Wochen, true));
		// The holiday is named in the text. The Sunday and the holiday each add one day, from 31
		// March to 2 April.
		explains("wiederum ein gesetzlicher Feiertag in Bayern (Ostermontag), daher verschiebt sich das Fristende um 1 Tag auf den 02.04.2024.");
		// Sunday 31 December 2028, then New Year's Day
		assertEquals("02.01.2029", end(2028, 12, 24, Ereignis_ZeitpunktdesTages, 1, Fristdauereinheit.Wochen, true));
		explains("(Neujahr)");
		// a working day stays
		assertEquals("14.03.2024", end(2024, 3, 4, Ereignis_ZeitpunktdesTages, 10, Fristdauereinheit.Tage, true));
		// The check for a weekend or holiday is still reported when the end falls on a working
		// day.
		explains("Dies ist jedoch nicht der Fall.\nDie Frist endet also schlussendlich am 14.03.2024, 24 Uhr.");
		// without § 193 the weekend end stays
		assertEquals("09.03.2024", end(2024, 3, 2, Ereignis_ZeitpunktdesTages, 1, Fristdauereinheit.Wochen, false));
	}
}
