package fr.pcsoft.wdjava.agenda;

/**
 * Permet de représenter une position de jour
 * exemple :
 *    le 1er jeudi du mois
 *    le dernier vendredi
 *
 */
public class DayPosition {

	/**
	 * Position du jour.
	 */
	private final Integer position;

	/**
	 * Le jour de la semaine.
	 */
	private final Weekday day;

	public Weekday getDay() {
		return this.day;
	}

	/**
	 * Permet de créer une position de jour.
	 *
	 * @param position la position du jour
	 * @param day le jour de la semaine.
	 */
	public DayPosition(final Integer position, final Weekday day) {
		this.position = position;
		this.day = day;
	}


	@Override
	public String toString() {
		if (this.position != null) {
			return this.position.toString() + day.name();
		}
		return this.day.name();
	}


	/**
	 * Permet d'obtenir la position du jour.
	 * @return la position du jour
	 */
	public Integer getPosition() {
		return position;
	}

	/**
	 * Permet de créer une position de jour.
	 * @param day le jour dans la semaine
	 */
	public DayPosition(final Weekday day) {
		this(null, day);
	}
}
