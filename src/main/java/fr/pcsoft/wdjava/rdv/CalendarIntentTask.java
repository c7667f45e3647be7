/*
 * Fills an Intent aimed at the calendar provider's events URI with the appointment's location,
 * period and labels. It then starts that Intent as an activity for a result from the current
 * activity. Last, it registers a TimeoutReceiver built with this task and the timeout read at
 * execute time.
 */
package fr.pcsoft.wdjava.rdv;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.utils.ProcessTask;
import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Ouverture de l'agenda pour le rendez-vous.
 */
class CalendarIntentTask extends ProcessTask {

	final WDRendezVous rendezVous;
	final Activity activiteEnCours;
	
	@Override
	protected void execute() {
		final Intent it = new Intent(strings[0]);
		it.setData(CalendarContract.Events.CONTENT_URI);
		if (rendezVous.location != null) {it.putExtra(strings[7], rendezVous.location);}
		if (rendezVous.period != null) {
			// Start and end go in as epoch milliseconds from the period's calendars. All four
			// extras need a non-null period.
			it.putExtra(strings[6], rendezVous.period.getStart().getTimeInMillis())
			.putExtra(strings[9], rendezVous.period.getEnd().getTimeInMillis())
			.putExtra(strings[5], rendezVous.period.isAllDay())
			.putExtra(strings[3], rendezVous.period.getDescription());
		}
		if (!StringUtils.isEmpty(rendezVous.title)) {
			final ContentValues[] labels = rendezVous.getContentValues(-1L);
			if (labels != null && labels.length >0) {
				// Every label goes under the same extra key, so each one replaces the last. With
				// labels "a" then "b", the intent carries "b". An entry whose two keys are both
				// empty leaves the previous value in place.
				for (int i = 0; i<labels.length; i++) {
					// Valeur de repli si la premiere cle est vide
					String label = labels[i].getAsString(strings[1]);
					if (StringUtils.isEmpty(label)) {label = labels[i].getAsString(strings[4]);}
					if (!StringUtils.isEmpty(label)) {it.putExtra(strings[2], label);}
				}
			}
		}
		final long curTimeoutValue = WDRendezVous.getTimeout();
		final TimeoutReceiver scsi = new TimeoutReceiver(this, curTimeoutValue);
		// Demarrage activite modale
		activiteEnCours.startActivityForResult(it, 4106);
		activiteEnCours.registerReceiver(scsi, new IntentFilter(strings[8]));
	}

	CalendarIntentTask(WDRendezVous rendezVous, Activity activiteEnCours) {
		super();
		this.rendezVous = rendezVous;
		this.activiteEnCours = activiteEnCours;
	}
	
	private final static String strings[] = new String[]{
			xorString(""),
			xorString(""),
			xorString(""),
			xorString(""),
			xorString(""),
			xorString(""),
			xorString(""),
			xorString(""),
			xorString(""),
			xorString(""),
	};
	
	private static String xorString(String name) {
		char[] ca = name.toCharArray();
		int l = ca.length;
		if (l==1) {ca[0] ^= 0x4a;}
		for (int i = 0; i < l; i++) {
			char b = (char) ((int) ca[i]);
			ca[i] = (char) (b ^ (i % 5 == 0 ? 0x10 : i % 5 == 1 ? 0x77 : i % 5 == 2 ? 0x25 : i % 5 == 3 ? 0x6c : 0x4a));
		}
		return new String(ca).intern();
	}

}
