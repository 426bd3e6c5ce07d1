package de.melribex.studium.juristenrechner.mpo;

import android.util.Log;

import de.melribex.studium.juristenrechner.mpo.bundeslaender.BundeslandKurz;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Calculates German public holiday dates for the value in year and answers which of them are free
 * in a given state. IsFeiertag overwrites year and IsFeiertagResult, so calls on one shared
 * instance affect each other.
 */
public class Feiertage
{
	/**
	 * Feiertag, der beim letzten erfolgreichen Aufruf von IsFeiertag gefunden wurde
	 */
	public Feiertag IsFeiertagResult;

	/**
	 * Jahr, für welches die Feiertage berechnet werden sollen, standardmäßig das aktuelle
	 */
	public int year = Calendar.getInstance().get(Calendar.YEAR);

	/**
	 * Exception für ein Datum außerhalb des Gültigkeitsbereichs des Feiertagsrechners; wird nicht geworfen
	 */
	Exception DateOutOfRange = new Exception();

	public Calendar Neujahr()
	{
		return new GregorianCalendar(this.year, Calendar.JANUARY, 1);
	}

	public Calendar Erscheinungsfest_HeiligeDreiKoenige()
	{
		return new GregorianCalendar(this.year, Calendar.JANUARY, 6);
	}

	public Calendar Karfreitag()
	{
		Calendar mycal = Ostersonntag();
		mycal.add(Calendar.DAY_OF_MONTH, -2);

		return mycal;
	}

	/**
	 * Berechnet das Osterdatum mittels der Gaußschen Osterformel
	 * Gültigkeitsbereich der Gaußschen Osterformel: 1583 – 8702 n. Chr.
	 */
	public Calendar Ostersonntag()
	{
		// An out-of-range year is only logged. The calculation still runs and returns a date.
		if (year < 1583 || year > 8702)
		{
			Log.e("Feiertage", "Gültigkeitsbereich der Gausschen Osterfunktion 1583-8702, aktuelles Jahr ist aber " + year);
		}

		// Worked example for 2024: a = 10, b = 20, c = 4, d = 13, e = 4, f = 5, so March 21 plus
		// 10 days gives March 31.
		int a = year % 19;
		int b = year / 100;
		int c = ((b * 8) + 13) / 25 - 2;
		int d = b - (year / 400) - 2;
		int e = ((19 * (year % 19)) + (15 - c + d) % 30) % 30;

		if (e == 28)
		{
			if (a > 10)
			{
				e = 27;
			}
		} else if (e == 29)
		{
			e = 28;
		}

		int f = (e * 6) + d + 2 * (year % 4) + 4 * (year % 7);
		f = f + 6;
		f = f % 7;

		// 21. März + e + f + 1 ergibt das Ostersonntagsdatum
		Calendar ostertag = new GregorianCalendar(this.year, Calendar.MARCH, 21);
		// add() rolls over into April, so e + f + 1 needs no month handling; at most 28 + 6 + 1 =
		// 35 gives April 25. Each call returns a new calendar, which callers may shift without
		// affecting other results.
		ostertag.add(Calendar.DAY_OF_MONTH, e + f + 1);

		return ostertag;
	}

	public Calendar Ostermontag()
	{
		Calendar mycal = Ostersonntag();
		mycal.add(Calendar.DAY_OF_MONTH, 1);

		return mycal;
	}

	public Calendar Maifeiertag()
	{
		return new GregorianCalendar(this.year, Calendar.MAY, 1);
	}

	public Calendar ChristiHimmelfahrt()
	{
		Calendar mycal = Ostersonntag();
		// 39 days after Easter Sunday is a Thursday. For 2024 that is May 9.
		mycal.add(Calendar.DAY_OF_MONTH, 39);

		return mycal;
	}

	public Calendar Pfingstsonntag()
	{
		Calendar mycal = Ostersonntag();
		// 49 days after Easter Sunday is the seventh Sunday. For 2024 that is May 19.
		mycal.add(Calendar.DAY_OF_MONTH, 49);

		return mycal;
	}

	public Calendar Pfingstmontag()
	{
		Calendar mycal = Ostersonntag();
		// The day after Pfingstsonntag, 50 days after Easter Sunday.
		mycal.add(Calendar.DAY_OF_MONTH, 50);

		return mycal;
	}

	public Calendar Fronleichnam()
	{
		Calendar mycal = Ostersonntag();
		// 60 days after Easter Sunday is the Thursday after Trinity Sunday. For 2024 that is May
		// 30.
		mycal.add(Calendar.DAY_OF_MONTH, 60);

		return mycal;
	}

	public Calendar MariaeHimmelfahrt()
	{
		return new GregorianCalendar(this.year, Calendar.AUGUST, 15);
	}

	public Calendar TagderDeutschenEinheit()
	{
		return new GregorianCalendar(this.year, Calendar.OCTOBER, 3);
	}

	public Calendar Reformationstag()
	{
		return new GregorianCalendar(this.year, Calendar.OCTOBER, 31);
	}

	public Calendar Allerheiligen()
	{
		return new GregorianCalendar(this.year, Calendar.NOVEMBER, 1);
	}

	public Calendar BussundBettag()
	{
		// Vierter Advent (Sonntag vor dem 25.12.) abzüglich 32 Tage ergibt den Mittwoch vor dem Totensonntag
		Calendar mycal = new GregorianCalendar(this.year, Calendar.DECEMBER, 25);
		// Weekday counts Monday as 0, so stepping back 1 + w days reaches the Sunday strictly
		// before December 25, and 32 more reach the Wednesday. For 2024, December 25 is a
		// Wednesday, w = 2, and 35 days back gives November 20.
		mycal.add(Calendar.DATE, -1 - Weekday(new GregorianCalendar(this.year, Calendar.DECEMBER, 25), Calendar.MONDAY) - 28 - 4);

		return mycal;
	}

	public Calendar ErsterWeihnachtsfeiertag()
	{
		return new GregorianCalendar(this.year, Calendar.DECEMBER, 25);
	}

	public Calendar ZweiterWeihnachtsfeiertag()
	{
		return new GregorianCalendar(this.year, Calendar.DECEMBER, 26);
	}

	public Calendar GenerischerFeiertagWeltfrauentag()
	{
		return new GregorianCalendar(this.year, Calendar.MARCH, 8);
	}

	public Calendar GenerischerFeiertagWeltkindertag()
	{
		return new GregorianCalendar(this.year, Calendar.SEPTEMBER, 20);
	}

	public Calendar EinmalfeiertagNSBefreiung()
	{
		// This is fixed to 2020 regardless of year. IsFeiertag also compares the year, so this day
		// matches only in 2020.
		return new GregorianCalendar(2020, Calendar.MAY, 8);
	}

	private static int Weekday(Calendar dt, int startOfWeek)
	{
		// Returns 0 to 6, with 0 for the given start day. The + 7 keeps the value non-negative
		// before the modulo.
		return (dt.get(Calendar.DAY_OF_WEEK) - startOfWeek + 7) % 7;
	}

	public Calendar getFeiertagById(Feiertag feiertag)
	{
		// Null, or any constant without a branch, falls back to the current date and time.
		return feiertag == Feiertag.Neujahr ? Neujahr() :
						feiertag == Feiertag.Erscheinungfest_HeiligeDreiKoenige ? Erscheinungsfest_HeiligeDreiKoenige() :
						feiertag == Feiertag.Karfreitag ? Karfreitag() :
						feiertag == Feiertag.Ostersonntag ? Ostersonntag() :
						feiertag == Feiertag.Ostermontag ? Ostermontag() :
						feiertag == Feiertag.Maifeiertag ? Maifeiertag() :
						feiertag == Feiertag.ChristiHimmelfahrt ? ChristiHimmelfahrt() :
						feiertag == Feiertag.Pfingstsonntag ? Pfingstsonntag() :
						feiertag == Feiertag.Pfingstmontag ? Pfingstmontag() :
						feiertag == Feiertag.Fronleichnam ? Fronleichnam() :
						feiertag == Feiertag.MariaeHimmelfahrt ? MariaeHimmelfahrt() :
						feiertag == Feiertag.TagderDeutschenEinheit ? TagderDeutschenEinheit() :
						feiertag == Feiertag.Reformationstag ? Reformationstag() :
						feiertag == Feiertag.Allerheiligen ? Allerheiligen() :
						feiertag == Feiertag.BussundBettag ? BussundBettag() :
						feiertag == Feiertag.ErsterWeihnachtsfeiertag ? ErsterWeihnachtsfeiertag() :
						feiertag == Feiertag.ZweiterWeihnachtsfeiertag ? ZweiterWeihnachtsfeiertag() :
						feiertag == Feiertag.GenerischerFeiertagWeltfrauentag ? GenerischerFeiertagWeltfrauentag() :
						feiertag == Feiertag.GenerischerFeiertagWeltkindertag ? GenerischerFeiertagWeltkindertag() :
						feiertag == Feiertag.EinmalfeiertagNSBefreiung ? EinmalfeiertagNSBefreiung() :
						Calendar.getInstance();
	}

	/**
	 * Liefert zu einem Feiertag den deutschen Namen
	 */
	public static String Feiertagsname(Feiertag feiertag)
	{
		// Null, and any constant without a branch, gets the fallback text.
		return feiertag == Feiertag.Neujahr ? "Neujahr" :
						feiertag == Feiertag.Erscheinungfest_HeiligeDreiKoenige ? "Erscheinungsfest (Heilige Drei Könige)" :
						feiertag == Feiertag.Karfreitag ? "Karfreitag" :
						feiertag == Feiertag.Ostersonntag ? "Ostersonntag" :
						feiertag == Feiertag.Ostermontag ? "Ostermontag" :
						feiertag == Feiertag.Maifeiertag ? "Maifeiertag (Tag der Arbeit)" :
						feiertag == Feiertag.ChristiHimmelfahrt ? "Christi Himmelfahrt" :
						feiertag == Feiertag.Pfingstsonntag ? "Pfingstsonntag" :
						feiertag == Feiertag.Pfingstmontag ? "Pfingstmontag" :
						feiertag == Feiertag.Fronleichnam ? "Fronleichnam" :
						feiertag == Feiertag.MariaeHimmelfahrt ? "Mariä Himmelfahrt" :
						feiertag == Feiertag.TagderDeutschenEinheit ? "Tag der deutschen Einheit" :
						feiertag == Feiertag.Reformationstag ? "Reformationstag" :
						feiertag == Feiertag.Allerheiligen ? "Allerheiligen" :
						feiertag == Feiertag.BussundBettag ? "Buß- und Bettag" :
						feiertag == Feiertag.ErsterWeihnachtsfeiertag ? "1. Weihnachtsfeiertag" :
						feiertag == Feiertag.ZweiterWeihnachtsfeiertag ? "2. Weihnachtsfeiertag" :
						feiertag == Feiertag.GenerischerFeiertagWeltfrauentag ? "generischer Feiertag „Weltfrauentag“" :
						feiertag == Feiertag.GenerischerFeiertagWeltkindertag ? "generischer Feiertag „Weltkindertag“" :
						feiertag == Feiertag.EinmalfeiertagNSBefreiung ? "einmaliger Feiertag zum Gedenken an die Befreiung vom Nationalsozialismus" :
						"Feiertag nicht vorhanden";
	}

	/**
	 * Fragt ab, ob ein Feiertag in einem Bundesland freigestellt ist
	 *
	 * @return true = Feiertag ist in diesem Bundesland immer frei gestellt
	 */
	public static boolean FeiertaginBundesland(Feiertag feiertag, BundeslandKurz bundesland)
	{
		// Passing 0 makes every year-dependent rule below false, for example Weltfrauentag in
		// Berlin or Reformationstag in 2017.
		return FeiertaginBundesland(feiertag, bundesland, 0);
	}
	/**
	 * Fragt ab, ob ein Feiertag in einem Bundesland freigestellt ist
	 * @param jahr Jahr, in dem der Feiertag veränderte Feiertagsregelungen haben kann;
	 * bei 0 gelten nur vom Jahr unabhängige Regelungen
	 * @return true = Feiertag ist in diesem Bundesland frei gestellt
	 */
	public static boolean FeiertaginBundesland(Feiertag feiertag, BundeslandKurz bundesland, int jahr)
	{
		// Only the holidays listed below are restricted. The final else makes every other constant
		// free in all states, including any newly added constant that has no branch here.
		boolean myreturn = false;
		// Start Fall Feiertagsvergleich
		if ((feiertag == Feiertag.Ostersonntag) || (feiertag == Feiertag.Pfingstsonntag))
		{
			// In every other state Easter Sunday and Whit Sunday return false.
			if (bundesland == BundeslandKurz.BB)
			{
				// Ostersonntag und Pfingstsonntag sind in Brandenburg Feiertag
				myreturn = true;
			}
		} else if (feiertag == Feiertag.Erscheinungfest_HeiligeDreiKoenige)
		{
			if ((bundesland == BundeslandKurz.BW) || (bundesland == BundeslandKurz.BY) || (bundesland == BundeslandKurz.ST))
			{
				//Heilige Drei Könige sind in Baden-Württemberg, Bayern und Sachsen-Anhalt Feiertag
				myreturn = true;
			}
		} else if (feiertag == Feiertag.Fronleichnam)
		{
			if ((bundesland == BundeslandKurz.BW) || (bundesland == BundeslandKurz.BY) ||
							(bundesland == BundeslandKurz.HE) || (bundesland == BundeslandKurz.NW) ||
							(bundesland == BundeslandKurz.RP) || (bundesland == BundeslandKurz.SL))
			{
				//Fronleichnam ist in Baden-Württemberg ,Bayern, Hessen, Nordrhein-Westfalen, Rheinland-Pfalz und Saarland Feiertag
				myreturn = true;
			}
		} else if (feiertag == Feiertag.MariaeHimmelfahrt)
		{
			if (bundesland == BundeslandKurz.SL)
			{
				//Mariaehimmelfahrt ist nur im Saarland Feiertag
				myreturn = true;
			}
		} else if (feiertag == Feiertag.Reformationstag)
		{
			//Der Reformationstag ist in Brandenburg, Mecklenburg-Vorpommern, Sachsen, Sachsen-Anhalt und Thüringen Feiertag
			if ((bundesland == BundeslandKurz.BB) || (bundesland == BundeslandKurz.MV) || (bundesland == BundeslandKurz.SN) || (bundesland == BundeslandKurz.ST) || (bundesland == BundeslandKurz.TH))
			{
				myreturn = true;
			} else
			{
				//2017 ist der Reformationstag in allen Bundesländern Feiertag
				if (jahr == 2017)
				{
					myreturn = true;
				}
				// Ab 2018 in Niedersachsen, Hamburg, Bremen, Schleswig-Holstein
				else if ((bundesland == BundeslandKurz.NI) || (bundesland == BundeslandKurz.HH) || (bundesland == BundeslandKurz.HB) || (bundesland == BundeslandKurz.SH))
				{
					if (jahr >= 2018)
					{
						myreturn = true;
					}
				}
			}
		} else if (feiertag == Feiertag.Allerheiligen)
		{
			if ((bundesland == BundeslandKurz.BW) || (bundesland == BundeslandKurz.BY) ||
							(bundesland == BundeslandKurz.NW) || (bundesland == BundeslandKurz.RP) ||
							(bundesland == BundeslandKurz.SL))
			{
				//Allerheiligen ist in Baden-Württemberg, Bayern, Nordrhein-Westfalen, Rheinland-Pfalz und
				//Saarland Feiertag
				myreturn = true;
			}
		} else if (feiertag == Feiertag.BussundBettag)
		{
			if (bundesland == BundeslandKurz.SN)
			{
				//Buß- und Bettag ist nur in Sachsen Feiertag
				myreturn = true;
			}
		} else if (feiertag == Feiertag.GenerischerFeiertagWeltfrauentag)
		{
			if (bundesland == BundeslandKurz.BE)
			{
				//Weltfrauentag ist in Berlin ab 2019 Feiertag
				if (jahr >= 2019)
				{
					myreturn = true;
				}
			}
		} else if (feiertag == Feiertag.GenerischerFeiertagWeltkindertag)
		{
			if (bundesland == BundeslandKurz.TH)
			{
				//Der Weltkindertag ist in Thüringen ab 2019 Feiertag
				if (jahr >= 2019)
				{
					myreturn = true;
				}
			}
		} else if (feiertag == Feiertag.EinmalfeiertagNSBefreiung)
		{
			//Im Jahr 2020 ist dieser Tag
			//in Berlin einmaliger Feiertag
			if (bundesland == BundeslandKurz.BE)
			{
				// This needs an exact year match, so the overload that passes 0 never makes this
				// day free.
				if (jahr == 2020)
				{
					myreturn = true;
				}
			}
		} else
		{
			//alle anderen Feiertage sind in jedem Bundesland frei
			myreturn = true;
		}

		return myreturn;
	}

	/**
	 * Die Feiertage in Deutschland
	 */
	public enum Feiertag
	{
		Neujahr,
		Erscheinungfest_HeiligeDreiKoenige,
		Karfreitag,
		Ostersonntag,
		Ostermontag,
		Maifeiertag,
		ChristiHimmelfahrt,
		Pfingstsonntag,
		Pfingstmontag,
		Fronleichnam,
		MariaeHimmelfahrt,
		TagderDeutschenEinheit,
		Reformationstag,
		Allerheiligen,
		BussundBettag,
		ErsterWeihnachtsfeiertag,
		ZweiterWeihnachtsfeiertag,
		GenerischerFeiertagWeltfrauentag,
		GenerischerFeiertagWeltkindertag,
		EinmalfeiertagNSBefreiung
	}

	/**
	 * Prüft anhand des übermittelten Kalendertages, ob es sich um einen Feiertag handelt
	 *
	 * @param date Kalendertag, um welchen es geht
	 *
	 * @return true, falls ein Feiertag gefunden wurde; dieser steht dann in IsFeiertagResult
	 */
	public boolean IsFeiertag(Calendar date)
	{
		// Overwrites year so the holiday dates computed below belong to the same year as date.
		this.year = date.get(Calendar.YEAR);

		// Holidays are checked in enum order and the first match wins. When ChristiHimmelfahrt
		// falls on May 1, Maifeiertag is reported.
		Feiertag[] feiertage = Feiertag.values();

		for (int i = 0; i < feiertage.length; i++)
		{
			Calendar feiertagdate = getFeiertagById(feiertage[i]);

			// The year check keeps EinmalfeiertagNSBefreiung, which is fixed to 2020, from
			// matching May 8 in other years.
			if (feiertagdate.get(Calendar.YEAR) == date.get(Calendar.YEAR))
			{
				if (feiertagdate.get(Calendar.MONTH) == date.get(Calendar.MONTH))
				{
					if (feiertagdate.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH))
					{
						this.IsFeiertagResult = feiertage[i];
						return true;
					}
				}
			}
		}

		// When nothing matches, IsFeiertagResult keeps the value from the last successful call.
		return false;
	}

	/**
	 * Liefert zurück, ob für ein bestimmtes Datum ein Feiertag vorhanden ist, der im betreffenden Bundesland frei gestellt ist
	 *
	 * @param date Datum, gegen welches geprüft werden soll
	 * @param land Bundesland, für welches die Prüfung erfolgen soll
	 *
	 * @return true, falls das Datum im Bundesland ein freier Feiertag ist
	 */
	public static boolean isFeiertaginBundesland(Calendar date, BundeslandKurz land)
	{
		boolean myreturn = false;

		// A fresh calculator is created per call, so the changes IsFeiertag makes to year and
		// IsFeiertagResult never reach another instance.
		Feiertage feiertagsrechner = new Feiertage();

		//Jahr setzen, auf welches Berechnungen der Feiertage erfolgen sollen
		feiertagsrechner.year = date.get(Calendar.YEAR);

		if (feiertagsrechner.IsFeiertag(date))
		{
			// Only the first matching holiday is checked against the state. The year is passed so
			// the year-dependent rules apply.
			if (FeiertaginBundesland(feiertagsrechner.IsFeiertagResult, land, feiertagsrechner.year))
			{
				myreturn = true;
			}
		}

		return myreturn;
	}
} //ENDE FEIERTAGE
