/*
 * Holds one device calendar, read from a row of a calendar provider cursor, and shows its fields
 * as WL properties. fromCursor copies the id, display name, colour and account columns of the
 * cursor's current row, so the cursor must already be on a row. An agenda made with new keeps the
 * id -1, which isValid reports as not a device calendar. getProp maps WL properties to the fields,
 * getString gives the name, and setValeur copies every field from another agenda.
 */
package fr.pcsoft.wdjava.agenda;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;

/**
 * WL Agenda: a calendar of the device (a row of the calendar provider's calendars): its id,
 * name, colour and account.
 */
public class WDAgenda extends WDObjet
{
	/**
	 * Stays -1 until fromCursor or setValeur fills it; isValid treats any negative id as no
	 * calendar.
	 */
	private long id = -1L;
	private String nom = "";
	private int couleur = 0;
	private String nomCompte = "";
	private String typeCompte = "";

	/**
	 * The calendar of the cursor's current row.
	 */
	static WDAgenda fromCursor(Cursor cursor)
	{
		WDAgenda agenda = new WDAgenda();
		agenda.id = CursorUtils.getLong(cursor, CalendarContract.Calendars._ID);
		agenda.nom = CursorUtils.getString(cursor, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME);
		agenda.couleur = CursorUtils.getInt(cursor, CalendarContract.Calendars.CALENDAR_COLOR);
		agenda.nomCompte = CursorUtils.getString(cursor, CalendarContract.Calendars.ACCOUNT_NAME);
		agenda.typeCompte = CursorUtils.getString(cursor, CalendarContract.Calendars.ACCOUNT_TYPE);
		return agenda;
	}

	long getId()
	{
		return id;
	}

	/**
	 * Whether the agenda stands for a calendar of the device.
	 */
	boolean isValid()
	{
		return id >= 0;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		// The WL property is first turned into an index through PropertyOrdinalMap. Cases 1 to 5
		// give the name, the id as an 8-byte integer, the colour, the account name and the account
		// type. Any other property goes to WDObjet.
		switch (PropertyOrdinalMap.propertyIndexes[propriete.ordinal()])
		{
			case 1:
				return new WDChaineU(nom);
			case 2:
				return new WDEntier8(id);
			case 3:
				return new WDEntier4(couleur);
			case 4:
				return new WDChaineU(nomCompte);
			case 5:
				return new WDChaineU(typeCompte);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public String getString()
	{
		return nom;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// checkType requires the value to be an agenda. All five fields are then copied, so the
		// copy is valid exactly when the source is.
		WDAgenda source = valeur.checkType(WDAgenda.class);
		id = source.id;
		nom = source.nom;
		couleur = source.couleur;
		nomCompte = source.nomCompte;
		typeCompte = source.typeCompte;
	}
}
