package de.melribex.studium.juristenrechner.mpo;

import java.util.Calendar;

/**
 * Datenklasse, welche das Ergebnis eines Fristenrechners aufnehmen kann
 */
public class Fristenrechnerergebnis
{
	/**
	 * Both fields stay null until a calculator assigns them.
	 */
	public Calendar Fristende;
	public String Berechnungserlaeuterung;
}
