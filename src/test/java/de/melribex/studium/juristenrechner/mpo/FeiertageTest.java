/*
 * Checks the holiday rules: Easter Sunday by Gauss's formula, holidays kept only in some states,
 * and rules that depend on the year. Most cases pair a state or year where the day is a holiday
 * with one where it is not, so a check that always gives the same answer fails.
 */
package de.melribex.studium.juristenrechner.mpo;

import static de.melribex.studium.juristenrechner.mpo.Feiertage.isFeiertaginBundesland;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.melribex.studium.juristenrechner.mpo.bundeslaender.BundeslandKurz;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import org.junit.Test;

public class FeiertageTest {

	private static GregorianCalendar day(int year, int month, int dayOfMonth) {
		// The tests give months 1-based, while GregorianCalendar counts from 0, so 5 becomes 4 for
		// May.
		return new GregorianCalendar(year, month - 1, dayOfMonth);
	}

	@Test
	public void easterSundayAfterGauss() {
		// 1609, 1981, 2076, 2133, 2201 and 2296 are years where the formula yields 26 April and
		// Easter moves to 19 April. 2049 and 1954 move from 25 to 18 April. 2024 and 2025 are
		// ordinary years.
		int[] years = {1609, 1981, 2076, 2133, 2201, 2296, 2024, 2049, 2025, 1954};
		String[] easter = {"19.04.", "19.04.", "19.04.", "19.04.", "19.04.", "19.04.", "31.03.", "18.04.", "20.04.", "18.04."};
		Feiertage rechner = new Feiertage();
		for (int i = 0; i < years.length; i++) {
			// Ostersonntag reads the year field, so the year is set before each call. The year is
			// also part of the compared text.
			rechner.year = years[i];
			assertEquals(easter[i] + years[i], new SimpleDateFormat("dd.MM.yyyy").format(rechner.Ostersonntag().getTime()));
		}
	}

	@Test
	public void someHolidaysAreFreeOnlyInSomeStates() {
		assertTrue(isFeiertaginBundesland(day(2024, 5, 30), BundeslandKurz.BY)); // Fronleichnam
		assertFalse(isFeiertaginBundesland(day(2024, 5, 30), BundeslandKurz.BE));
		assertTrue(isFeiertaginBundesland(day(2024, 1, 6), BundeslandKurz.ST)); // Heilige Drei Könige
		assertFalse(isFeiertaginBundesland(day(2024, 1, 6), BundeslandKurz.HE));
		assertTrue(isFeiertaginBundesland(day(2024, 8, 15), BundeslandKurz.SL)); // Mariä Himmelfahrt
		assertFalse(isFeiertaginBundesland(day(2024, 8, 15), BundeslandKurz.BY));
		assertTrue(isFeiertaginBundesland(day(2024, 11, 1), BundeslandKurz.NW)); // Allerheiligen
		assertFalse(isFeiertaginBundesland(day(2024, 11, 1), BundeslandKurz.NI));
		assertTrue(isFeiertaginBundesland(day(2024, 11, 20), BundeslandKurz.SN)); // Buß- und Bettag
		assertFalse(isFeiertaginBundesland(day(2024, 11, 20), BundeslandKurz.BY));
		assertTrue(isFeiertaginBundesland(day(2024, 3, 31), BundeslandKurz.BB)); // Ostersonntag
		assertFalse(isFeiertaginBundesland(day(2024, 3, 31), BundeslandKurz.BE));
		// 26 December counts in every state while the next day does not, which checks that fixed
		// dates match exactly.
		assertTrue(isFeiertaginBundesland(day(2024, 12, 26), BundeslandKurz.HB)); // everywhere
		assertFalse(isFeiertaginBundesland(day(2024, 12, 27), BundeslandKurz.HB));
	}

	@Test
	public void someRulesDependOnTheYear() {
		// For Reformationstag, Bavaria counts it in 2017 but not 2018, Lower Saxony in 2018 but
		// not 2016, and Thuringia already in 2016.
		assertTrue(isFeiertaginBundesland(day(2017, 10, 31), BundeslandKurz.BY)); // Reformationstag
		assertFalse(isFeiertaginBundesland(day(2018, 10, 31), BundeslandKurz.BY));
		assertTrue(isFeiertaginBundesland(day(2018, 10, 31), BundeslandKurz.NI));
		assertFalse(isFeiertaginBundesland(day(2016, 10, 31), BundeslandKurz.NI));
		assertTrue(isFeiertaginBundesland(day(2016, 10, 31), BundeslandKurz.TH));
		assertTrue(isFeiertaginBundesland(day(2019, 3, 8), BundeslandKurz.BE)); // Weltfrauentag
		assertFalse(isFeiertaginBundesland(day(2018, 3, 8), BundeslandKurz.BE));
		assertFalse(isFeiertaginBundesland(day(2019, 3, 8), BundeslandKurz.HH));
		assertTrue(isFeiertaginBundesland(day(2019, 9, 20), BundeslandKurz.TH)); // Weltkindertag
		assertFalse(isFeiertaginBundesland(day(2018, 9, 20), BundeslandKurz.TH));
		// 8 May is a Berlin holiday in 2020 only, and not a Brandenburg one that year.
		assertTrue(isFeiertaginBundesland(day(2020, 5, 8), BundeslandKurz.BE)); // Befreiung, once
		assertFalse(isFeiertaginBundesland(day(2021, 5, 8), BundeslandKurz.BE));
		assertFalse(isFeiertaginBundesland(day(2020, 5, 8), BundeslandKurz.BB));
	}
}
