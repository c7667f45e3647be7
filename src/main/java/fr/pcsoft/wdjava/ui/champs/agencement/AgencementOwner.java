/*
 * Lets an AgencementManager query its host control and notify it of a change: comparison flags,
 * display size, its own manager and its layout index.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.ui.champs.ChampComponent2;

public interface AgencementOwner extends ChampComponent2 {

	void onAgencementChanged(Agencement oldAgencement, Agencement newAgencement, int index);

	AgencementManager getAgencementManager();

	int getAgencementComparisonFlags();

	void getDisplaySize(Point point);

	int getIndexAgencement();
}
