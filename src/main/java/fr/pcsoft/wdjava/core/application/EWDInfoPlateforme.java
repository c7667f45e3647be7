/*
 * Keys for reading the reference screen's metrics from the project; the generated layouts are
 * sized in these units.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * The reference screen's metrics that the project gives (getInfoPlateforme): the generated
 * layouts are expressed in these units.
 */
public enum EWDInfoPlateforme
{
	DPI_ECRAN,
	HAUTEUR_ACTION_BAR,
	HAUTEUR_BARRE_BAS,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_ECRAN,
	LARGEUR_ECRAN
}
