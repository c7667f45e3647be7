/*
 * Loads the reminders of an appointment's calendar event through a cursor on the Android reminders
 * table, and turns each row into a WDRappelRDV. The base CursorCollection drives the opening and
 * reading. copy gives the new collection its own list, filled with getClone results of the
 * reminders already loaded.
 */
package fr.pcsoft.wdjava.rdv;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.poo.cursor.CursorCollection;

import java.util.ArrayList;

public class ReminderCollection extends CursorCollection<WDRendezVous, WDRappelRDV> {

	public ReminderCollection(WDRendezVous source) {
		super(source);
	}

	@Override
	protected Cursor openCursor(WDRendezVous expression) {
		final long evenementId = expression.getEventId();
		// Event ids of 0 or below skip the query and return null.
		if (evenementId > 0) {
			final ContentResolver resolver = AppContext.getInstance().getContentResolver();
			// Queries three projection columns with one selection argument, the event id as text.
			// A null sort order leaves the ordering to the provider.
			return resolver.query(CalendarContract.Reminders.CONTENT_URI, new String[]{
					strings[2],
					strings[1],
					strings[0]
				}, strings[3], new String[]{String.valueOf(evenementId)}, null);
			}
		return null;
	}

	@Override
	protected WDRappelRDV readElement(Cursor cursor) {
		return new WDRappelRDV(cursor);
	}

	@Override
	public Class<WDRappelRDV> getElementClass() {
		return WDRappelRDV.class;
	}

	public ReminderCollection copy(WDRendezVous newExpression) {
		final ReminderCollection copy = new ReminderCollection(newExpression);
		// When nothing has been loaded, elements stays null in the copy too.
		if (elements != null) {
			copy.elements = new ArrayList<>(elements.size());
			for(WDRappelRDV e : elements) {
				copy.elements.add((WDRappelRDV) e.getClone());
			}
		}
		return copy;
	}

	public int getTypeElement() {
		return 111;
	}

	@Override
	public WDObjet createElement() {
		return new WDRappelRDV();
	}
	
	private final static String strings[] = new String[]{
			xorString(""),
			xorString(""),
			xorString(""),
			xorString(""),
	};
	
	private static String xorString(String name) {
		char[] ca = name.toCharArray();
		int l = ca.length;
		if (l==1) {ca[0] ^= 0x5d;}
		for (int i = 0; i < l; i++) {
			char b = (char) ((int) ca[i]);
			ca[i] = (char) (b ^ (i % 5 == 0 ? 0x2 : i % 5 == 1 ? 0x57 : i % 5 == 2 ? 0x1 : i % 5 == 3 ? 0x45 : 0x5d));
		}
		return new String(ca).intern();
	}

}
