package fr.pcsoft.wdjava.rdv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TimeoutReceiver extends BroadcastReceiver
{
	final CalendarIntentTask owner;
	final long nextId;

	TimeoutReceiver(CalendarIntentTask task, long id)
	{
		this.owner = task;
		this.nextId = id;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			// on regarde si la fiche n'a pas été fermée
			if(WDRendezVous.isEditionCourante(nextId))
			{
				// on la ferme
				owner.activiteEnCours.finishActivity(4106);
			}
		}
		finally
		{
			// dans tous les cas, on désenregistre le récepteur et on finit de traiter la demande
			owner.activiteEnCours.unregisterReceiver(this);
			owner.finish();
		}
	}
}
