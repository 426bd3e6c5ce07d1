package de.melribex.studium.juristenrechner.mpo;

import java.util.Calendar;

public class fristenrechnerbgb {

	public enum Fristausloeser{
		Ereignis_ZeitpunktdesTages,
		Tagesbeginn_Geburt
}
/**
 * 
 * @param startdate Start-Datum
 * @param fristausloeser Frist-Auslöser
 * @param fristdauerzahl Fristdauerzahl
 * @param fristdauereinheit Frist-Dauereinheit
 * @param WillenserklaerungAbzugebenOderLeistungZuBewirken Die Frist ist dazu da, eine Willenserklärung abzugeben oder um eine Leistung zu bewirken, daher wird sie bei einem Samstag, Sonntag oder gesetzlichen Feiertag verlängert
 * @param bundesland Bundesland (für die gesetzlichen Feiertage)
 * @return Ergebnis mit Fristende und Berechnungserläuterung
 */
	public static Fristenrechnerergebnis getResult(Calendar startdate, Fristausloeser fristausloeser, int fristdauerzahl, Fristdauereinheit fristdauereinheit, boolean WillenserklaerungAbzugebenOderLeistungZuBewirken, bundeslaender.BundeslandKurz bundesland) {
		Fristenrechnerergebnis myResult=new Fristenrechnerergebnis();
		// The units are added to the event day itself, so that months and years end on the day with
		// its number (§ 188 Abs. 2 BGB), or on the last day of a month that lacks it (§ 188 Abs. 3 BGB).
		Calendar normalend = (Calendar) startdate.clone();
		//Wenn das Ereignis zum Zeitpunkt des Tages stattfindet, zählt der Tag des Ereignisses nicht mehr mit rein. Wenn das Ereignis zum Tagesbeginn stattfindet, zählt der Tag mit rein.
		if (fristausloeser==Fristausloeser.Ereignis_ZeitpunktdesTages) {
			// The caller's Calendar is advanced in place. The explanation text then shows this
			// first counted day as the start at 0 Uhr.
			startdate.add(Calendar.DAY_OF_MONTH,1);
		}
			
		boolean isUnterscheidungFristausloeser = false;//Nur, wenn die Fristauslöser-Unterscheidung beachtet werden muss
		int ausgabezahl= fristdauerzahl;
		String berechnungsgrundlageparagraph="";
		String timeunit=FristdauereinheittoString(fristdauereinheit,Grammatikformen.DativPlural);
		// Exactly one unit takes the singular form, as in "nach 1 Woche".
		if (fristdauerzahl==1) {
			timeunit=FristdauereinheittoString(fristdauereinheit,Grammatikformen.DativSingular);
		}
		
		// Tage
		if (fristdauereinheit==Fristdauereinheit.Tage) {
			berechnungsgrundlageparagraph="188 Abs. 1";
			// The start day counts as day one, so the end is n-1 days later. For example, 3 days
			// from the 10th end on the 12th. No correction follows, because the flag stays false.
			normalend.add(Calendar.DAY_OF_MONTH,fristdauerzahl-1);
		}
		// Wochen
		if (fristdauereinheit==Fristdauereinheit.Wochen) {
			berechnungsgrundlageparagraph="188 Abs. 2";
			normalend.add(Calendar.DAY_OF_MONTH, 7*fristdauerzahl);
			isUnterscheidungFristausloeser=true;
		}
		// Monate
		if (fristdauereinheit==Fristdauereinheit.Monate) {
			berechnungsgrundlageparagraph="188 Abs. 2";
			normalend.add(Calendar.MONTH, (fristdauerzahl));
			isUnterscheidungFristausloeser=true;
		}
		// halbe Monate
		if (fristdauereinheit==Fristdauereinheit.halbeMonate) {
			berechnungsgrundlageparagraph="188 Abs. 2";
			// n halves give n/2 months. A value of 1 gives 15 days, an even value gives whole
			// months, and an odd value above 1 gives (n-1)/2 months plus 15 days. For example, 5
			// halves give 2 months and 15 days.
			double zahlzumrechnen=((double) fristdauerzahl)/2;
			// The unit is switched to Monate only after the Monate block has already run. That
			// block sits above this one, so the months are not added a second time. The
			// viertelJahre and halbeJahre blocks rely on the same order, and so does the switch to
			// Tage for a single half month.
			fristdauereinheit=Fristdauereinheit.Monate;
			timeunit=FristdauereinheittoString(fristdauereinheit,Grammatikformen.DativPlural);
			// Singular is used for 1 month and for 1.5 months, which is "1 Monat und 15 Tagen".
			if (zahlzumrechnen==1.0 || zahlzumrechnen-0.5==1.0) {
				timeunit=FristdauereinheittoString(fristdauereinheit,Grammatikformen.DativSingular);
				}
			if (zahlzumrechnen==0.5) {
				//ein halber Monat = 15 Tage
				timeunit="Tagen (vgl. § 189 Abs. 1 BGB)";
				fristdauereinheit=Fristdauereinheit.Tage;
				ausgabezahl=15;
				fristdauerzahl=ausgabezahl;
				normalend.add(Calendar.DAY_OF_MONTH, fristdauerzahl);
				isUnterscheidungFristausloeser=true;
				}
			else if (fristdauerzahl%2==0) {
				ausgabezahl=(int) zahlzumrechnen;
				fristdauerzahl=ausgabezahl;
				normalend.add(Calendar.MONTH, (int) zahlzumrechnen);
				isUnterscheidungFristausloeser=true;
				}
			else {
				ausgabezahl=(int) (zahlzumrechnen-0.5);
				timeunit+=" und 15 Tagen (vgl. § 189 Abs. 2 BGB)";
				normalend.add(Calendar.MONTH, ausgabezahl);
				normalend.add(Calendar.DAY_OF_MONTH, 15);
				isUnterscheidungFristausloeser=true;
				}

		}
		// viertel Jahre
		if (fristdauereinheit==Fristdauereinheit.viertelJahre) {
			berechnungsgrundlageparagraph="188 Abs. 2";
			fristdauereinheit=Fristdauereinheit.Monate;
			timeunit=FristdauereinheittoString(fristdauereinheit,Grammatikformen.DativPlural)+" (vgl. § 189 Abs. 1 BGB)";
			// A quarter year is 3 months, so 2 quarters are shown and added as 6 Monaten.
			ausgabezahl=fristdauerzahl*3;
			fristdauerzahl=ausgabezahl;
			normalend.add(Calendar.MONTH, (fristdauerzahl));
			isUnterscheidungFristausloeser=true;
		}
		// halbe Jahre
		if (fristdauereinheit==Fristdauereinheit.halbeJahre) {
			berechnungsgrundlageparagraph="188 Abs. 2";
			fristdauereinheit=Fristdauereinheit.Monate;
			timeunit=FristdauereinheittoString(fristdauereinheit,Grammatikformen.DativPlural)+" (vgl. § 189 Abs. 1 BGB)";
			// A half year is 6 months, so 3 half years become 18 Monaten.
			ausgabezahl=fristdauerzahl*6;
			fristdauerzahl=ausgabezahl;
			normalend.add(Calendar.MONTH, (fristdauerzahl));
			isUnterscheidungFristausloeser=true;
		}
		// Jahre
		if (fristdauereinheit==Fristdauereinheit.Jahre) {
			berechnungsgrundlageparagraph="188 Abs. 2";
			normalend.add(Calendar.YEAR, fristdauerzahl);
			isUnterscheidungFristausloeser=true;
		}
		
		// On from the event day to the first counted day.
		if (fristausloeser==Fristausloeser.Ereignis_ZeitpunktdesTages) {
			normalend.add(Calendar.DAY_OF_MONTH,1);
		}
		// Week-based and month-based units add the whole span and land one day past the end. For
		// example, an event on the 4th starts the count on the 5th, plus 14 days gives the 19th,
		// and minus one gives the 18th.
		if (isUnterscheidungFristausloeser) {
			//WICHTIG: Weil die Rechenfunktion über den neuen Tag im Sinne § 188 BGB hinausgeht, muss jetzt natürlich wieder ein Tag abgezogen werden
			normalend.add(Calendar.DAY_OF_MONTH,-1);
		}
		
		// Calendar months start at 0, hence the +1. Dates are printed as dd.MM.yyyy.
		myResult.Berechnungserlaeuterung="Die am "+String.format("%02d", startdate.get(Calendar.DAY_OF_MONTH))+"."+String.format("%02d", startdate.get(Calendar.MONTH)+1)+"."+String.format("%04d", startdate.get(Calendar.YEAR))+", 0 Uhr beginnende Frist endet regelmäßig gem. § "+berechnungsgrundlageparagraph+" BGB nach "+ausgabezahl+" "+timeunit+" am "+String.format("%02d", normalend.get(Calendar.DAY_OF_MONTH))+"."+String.format("%02d", normalend.get(Calendar.MONTH)+1)+"."+String.format("%04d", normalend.get(Calendar.YEAR))+", 24 Uhr.";
		// This is a copy, so normalend keeps the regular end for the first sentence while
		// fristende is shifted.
		Calendar fristende=(Calendar) normalend.clone();
		
		if (WillenserklaerungAbzugebenOderLeistungZuBewirken) {
			Feiertage feiertagsrechner=new Feiertage();
			feiertagsrechner.year=fristende.get(Calendar.YEAR);
			int verschiebetagezahl=0;//Gibt an, wie häufig das Fristende verschoben wurde. Wenn =0 nach Abschluss der Schleife, wurde das Fristende nie verschoben.
			myResult.Berechnungserlaeuterung+="\nEs ist eine Willenserklärung abzugeben oder eine Leistung zu bewirken. Daher wird die Frist gem. § 193 BGB verlängert, wenn dieser Tag ein Samstag, ein Sonntag oder ein gesetzlicher Feiertag ist.";
			
			// The loop repeats until the end falls on a working day. For example, Saturday moves
			// to Sunday, then to Monday, and on to Tuesday if Monday is a holiday.
			while (
					Feiertage.isFeiertaginBundesland(fristende,bundesland)
					||
					(fristende.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY)
					||
					(fristende.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY)) {
						String wiederumtext="";
						// "wiederum" is only added from the second shift onward.
						if (verschiebetagezahl>0) {
							wiederumtext="wiederum ";}
						verschiebetagezahl++;						
						// This must run before the date advances, so that IsFeiertagResult names
						// the holiday on the day being left.
						feiertagsrechner.IsFeiertag(fristende);
						fristende.add(Calendar.DAY_OF_MONTH, +1);
						String fristendeneutext=String.format("%02d", fristende.get(Calendar.DAY_OF_MONTH))+"."+String.format("%02d", fristende.get(Calendar.MONTH)+1)+"."+String.format("%04d", fristende.get(Calendar.YEAR));
						
						Calendar tagvorfristende=(Calendar) fristende.clone();
						tagvorfristende.add(Calendar.DAY_OF_MONTH, -1);
						
						// The reason is taken from the day just left. A holiday that falls on a
						// Saturday or Sunday is therefore reported as that weekday.
						if (tagvorfristende.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY
								||
							tagvorfristende.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY) {
							
							String theverschiebetagname="Sonntag";
							if(tagvorfristende.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY) {
								theverschiebetagname="Samstag";								
							}
							myResult.Berechnungserlaeuterung+="\nDieser Tag ist aber "+wiederumtext+"ein "+theverschiebetagname+", daher verschiebt sich das Fristende um 1 Tag auf den "+fristendeneutext+".";
						}else {

							myResult.Berechnungserlaeuterung+="\nDieser Tag ist aber "+wiederumtext+"ein gesetzlicher Feiertag in "+bundeslaender.Bundeslandsname.toString(bundesland)+" ("+Feiertage.Feiertagsname(feiertagsrechner.IsFeiertagResult)+"), daher verschiebt sich das Fristende um 1 Tag auf den "+fristendeneutext+".";
						}
						// This keeps holiday lookups in step when a shift crosses into the next
						// year.
						feiertagsrechner.year=fristende.get(Calendar.YEAR);//falls ein Jahreswechsel stattfindet
					}
			// A zero count means the regular end was already a working day.
			if (verschiebetagezahl==0) {
				myResult.Berechnungserlaeuterung+="\nDies ist jedoch nicht der Fall.";			
			}
			myResult.Berechnungserlaeuterung+="\nDie Frist endet also schlussendlich am "+String.format("%02d", fristende.get(Calendar.DAY_OF_MONTH))+"."+String.format("%02d", fristende.get(Calendar.MONTH)+1)+"."+String.format("%04d", fristende.get(Calendar.YEAR))+", 24 Uhr.";
		}
		
		
		myResult.Fristende=fristende;
		return myResult;
	}
	
	public enum Grammatikformen{
	    NominativSingular,
	    NominativPlural,
	    DativSingular,
	    DativPlural
	}
	
	public enum Fristdauereinheit{
	    Tage,
	    Wochen,
	    halbeMonate,
	    Monate,
	    viertelJahre,
	    halbeJahre,
	    Jahre;

	  public static Fristdauereinheit fromInt(int myint) {
	    // The index follows the declaration order, so reordering the constants changes the
	    // mapping. An index out of range throws ArrayIndexOutOfBoundsException.
	    return Fristdauereinheit.values()[myint];
	  }
	}
	
	/**
	 * Erzeugt einen String aus der Fristdauereinheit
	 * @param fristdauereinheit Fristdauereinheit
	 * @param form Grammatikform
	 * @return Fristdauereinheit als String
	 */
	public static String FristdauereinheittoString(Fristdauereinheit fristdauereinheit,Grammatikformen form) {
		if (form==Grammatikformen.NominativPlural) {
		    if (fristdauereinheit==Fristdauereinheit.Tage) {return "Tage";}
		    else if (fristdauereinheit==Fristdauereinheit.Wochen) {return "Wochen";}
		    else if (fristdauereinheit==Fristdauereinheit.halbeMonate) {return "halbe Monate";}
		    else if (fristdauereinheit==Fristdauereinheit.Monate) {return "Monate";}
		    else if (fristdauereinheit==Fristdauereinheit.viertelJahre) {return "viertel Jahre";}
		    else if (fristdauereinheit==Fristdauereinheit.halbeJahre) {return "halbe Jahre";}
		    else if (fristdauereinheit==Fristdauereinheit.Jahre) {return "Jahre";}
		    }
		if (form==Grammatikformen.NominativSingular || form==Grammatikformen.DativSingular) {
		    if (fristdauereinheit==Fristdauereinheit.Tage) {return "Tag";}
		    else if (fristdauereinheit==Fristdauereinheit.Wochen) {return "Woche";}
		    else if (fristdauereinheit==Fristdauereinheit.halbeMonate) {
		    	if (form==Grammatikformen.NominativSingular) {
			    	return "halber Monat";
			    	}
		    	if (form==Grammatikformen.DativSingular) {
			    	return "halben Monat";
			    	}
		    	}
		    else if (fristdauereinheit==Fristdauereinheit.Monate) {return "Monat";}
		    else if (fristdauereinheit==Fristdauereinheit.viertelJahre) {return "viertel Jahr";}
		    else if (fristdauereinheit==Fristdauereinheit.halbeJahre) {
		    	if (form==Grammatikformen.NominativSingular) {
			    	return "halbes Jahr";
			    	}
		    	if (form==Grammatikformen.DativSingular) {
			    	return "halben Jahr";
			    	}
		    	}
		    else if (fristdauereinheit==Fristdauereinheit.Jahre) {return "Jahr";}
		    }
		if (form==Grammatikformen.DativPlural) {
		    if (fristdauereinheit==Fristdauereinheit.Tage) {return "Tagen";}
		    else if (fristdauereinheit==Fristdauereinheit.Wochen) {return "Wochen";}
		    else if (fristdauereinheit==Fristdauereinheit.halbeMonate) {return "halben Monaten";}
		    else if (fristdauereinheit==Fristdauereinheit.Monate) {return "Monaten";}
		    else if (fristdauereinheit==Fristdauereinheit.viertelJahre) {return "viertel Jahren";}
		    else if (fristdauereinheit==Fristdauereinheit.halbeJahre) {return "halben Jahren";}
		    else if (fristdauereinheit==Fristdauereinheit.Jahre) {return "Jahren";}
		    }
		// This is reached only when no branch matches, for example with a null unit or a null
		// form.
		return "Fristdauereinheit nicht vorhanden";

	
	}
	
	/**
	 * Erzeugt ein String[] von allen Fristdauereinheit-Typen aus dem Enum
	 * @param form Grammatikform 
	 * @return String[] mit allen Stringspeichern aus dem Fristdauereinheit-Enum
	 */
	public static String[] FristdauereinheittoArray(Grammatikformen form) {
		// The array order equals the enum order, so an index into the result matches fromInt.
		Fristdauereinheit[] fristdauereinheit=Fristdauereinheit.values();
		String[] myreturn=new String[fristdauereinheit.length];
		for (int i=0;i<fristdauereinheit.length;i++) {
			myreturn[i] =FristdauereinheittoString(fristdauereinheit[i], form);
		}
		return myreturn;
	}
	public enum FaelleP192BGB{
	    AnfangdesMonats,
	    MittedesMonats,
	    EndedesMonats
	}
	
}
