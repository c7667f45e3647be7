package fr.pcsoft.wdjava.agenda;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Aide à la création d'un modèle de répétitions,
 * correspond à un et un seul objet {@link RepetitionRule}.
 *
 */
public class RecurrenceBuilder {

	/**
	 * Fréquence de la récurrence.
	 */
	Frequency frequency = Frequency.DAILY;

	/**
	 * Date de fin de la récurrence.
	 */
	DateValue until;

	/**
	 * Nombre d'occurrences de la récurrence.
	 */
	Integer count;

	/**
	 * Interval entre chaque occurrence.
	 */
	Integer interval = 1;

	/**
	 * Liste des mois concernés (tous ceux où tombe un évenement de la récurrence).
	 */
	List<Integer> byMonth = null;

	/**
	 * Liste des jours de l'année concernés (tous ceux où tombe un évenement de la récurrence).
	 */
	List<Integer> byYearDay = null;

	/**
	 * Liste des secondes concernées (toutes celles où tombe un évenement de la récurrence).
	 */
	List<Integer> bySecond = null;

	/**
	 * Liste des positions définissant les jours concernés (similaire à byDay).
	 */
	List<DayPosition> dayPositions = null;

	/**
	 * Liste des semaines de l'année concernées (toutes celles où tombe un évenement de la récurrence).
	 */
	List<Integer> byWeekNo = null;

	/**
	 * Liste des jour(s) du mois concernés (toutes celles où tombe un évenement de la récurrence).
	 */
	List<Integer> byMonthDay = null;

	/**
	 * Liste des jours concernés (tous ceux où tombe un évenement de la récurrence).
	 */
	List<Integer> byDay = null;

	/**
	 * Liste des minutes concernées (toutes celles où tombe un évenement de la récurrence).
	 */
	List<Integer> byMinute = null;

	/**
	 * Liste des heures concernées (toutes celles où tombe un évenement de la récurrence).
	 */
	List<Integer> byHour = null;

	/**
	 *
	 * Permet de définir la fréquence de la répétition
	 *
	 * @param frequency la fréquence de répétition.
	 */
	public RecurrenceBuilder setFrequency(final Frequency frequency) {
		this.frequency = frequency;
		return this;
	}

	/**
	 * Permet de définir date de fin de répétition.
	 *
	 * @param until la date de fin de répétition.
	 */
	public RecurrenceBuilder setUntil(final DateValue until) {
		this.until = until != null ? new DateValue(until) : null;
		return this;
	}

	/**
	 * Permet de définir le nombre d'occurrences.
	 *
	 * @param count le nombre d'occurrences.
	 */
	public RecurrenceBuilder setCount(final Integer count) {
		this.count = count;
		return this;
	}

	/**
	 * Permet de définir le pas entre chaque occurence.
	 *
	 * @param interval le pas entre chaque occurence.
	 */
	public RecurrenceBuilder setInterval(final Integer interval) {
		this.interval = interval;
		return this;
	}

	/**
	 * Permet d'ajouter des mois concernés (tous ceux où tombe un évenement de la récurrence).
	 *
	 * @param month des mois où doit avoir lieu un évenement, sous forme de nombres.
	 */
	public RecurrenceBuilder addByMonth(final Integer... month) {
		return addByMonth(Arrays.asList(month));
	}

	/**
	 * Permet d'ajouter des mois concernés (tous ceux où tombe un évenement de la récurrence).
	 *
	 * @param month des mois où doit avoir lieu un évenement, sous forme de nombres.
	 */
	public RecurrenceBuilder addByMonth(final Collection<Integer> month) {
		if (month != null && !month.isEmpty()) {
			if (byMonth == null)
				byMonth = new LinkedList<Integer>();
			byMonth.addAll(month);
		}
		return this;
	}

	/**
	 * Permet d'ajouter des semaines de l'année concernées (toutes celles où tombe un évenement de la récurrence).
	 *
	 * @param week des semaines de l'année où doit avoir lieu un évenement, sous forme de nombres.
	 */
	public RecurrenceBuilder addByWeekNo(final Integer... week) {
		return addByWeekNo(Arrays.asList(week));
	}

	/**
	 * Permet d'ajouter des semaines de l'année concernées (toutes celles où tombe un évenement de la récurrence).
	 *
	 * @param week des semaines de l'année où doit avoir lieu un évenement, sous forme de nombres.
	 */
	public RecurrenceBuilder addByWeekNo(final Collection<Integer> week) {
		if (week != null && !week.isEmpty()) {
			if (byWeekNo == null)
				byWeekNo = new LinkedList<Integer>();
			byWeekNo.addAll(week);
		}
		return this;
	}


	/**
	 * Permet d'ajouter des secondes concernées (toutes celles où tombe un évenement de la récurrence).
	 *
	 * @param second des secondes où doit avoir lieu un évenement.
	 */
	public RecurrenceBuilder addBySecond(final Integer... second) {
		return addBySecond(Arrays.asList(second));
	}

	/**
	 * Permet d'ajouter des secondes concernées (toutes celles où tombe un évenement de la récurrence).
	 *
	 * @param minute des secondes où doit avoir lieu un évenement.
	 */
	public RecurrenceBuilder addBySecond(final Collection<Integer> minute) {
		if (minute != null && !minute.isEmpty()) {
			if (bySecond == null)
				bySecond = new LinkedList<Integer>();
			bySecond.addAll(minute);
		}
		return this;
	}

	/**
	 * Permet d'ajouter des minutes concernées (toutes celles où tombe un évenement de la récurrence).
	 *
	 * @param minute des minutes où doit avoir lieu un évenement.
	 */
	public RecurrenceBuilder addByMinute(final Integer... minute) {
		return addByMinute(Arrays.asList(minute));
	}

	/**
	 * Permet d'ajouter des minutes concernées (toutes celles où tombe un évenement de la récurrence).
	 *
	 * @param minute des minutes où doit avoir lieu un évenement.
	 */
	public RecurrenceBuilder addByMinute(final Collection<Integer> minute) {
		if (minute != null && !minute.isEmpty()) {
			if (byMinute == null)
				byMinute = new LinkedList<Integer>();
			byMinute.addAll(minute);
		}
		return this;
	}

	/**
	 * Permet d'ajouter des heures concernées (toutes celles où tombe un évenement de la récurrence).
	 *
	 * @param hour des heures où doit avoir lieu un évenement.
	 */
	public RecurrenceBuilder addByHour(final Integer... hour) {
		return addByHour(Arrays.asList(hour));
	}

	/**
	 * Permet d'ajouter des heures concernées (toutes celles où tombe un évenement de la récurrence).
	 *
	 * @param hour des heures où doit avoir lieu un évenement.
	 */
	public RecurrenceBuilder addByHour(final Collection<Integer> hour) {
		if (hour != null && !hour.isEmpty()) {
			if (byHour == null)
				byHour = new LinkedList<Integer>();
			byHour.addAll(hour);
		}
		return this;
	}

	/**
	 * Permet d'ajouter des jours du mois concernés (toutes celles où tombe un évenement de la récurrence).
	 *
	 * @param day des jours du mois où doit avoir lieu un évenement, sous forme de nombres.
	 */
	public RecurrenceBuilder addByMonthDay(final Integer... day) {
		return this.addByMonthDay(Arrays.asList(day));
	}

	/**
	 * Permet d'ajouter des jours du mois concernés (toutes celles où tombe un évenement de la récurrence).
	 * @param day la liste des jours du mois où doit avoir lieu un évenement, sous forme de nombres.
	 */
	public RecurrenceBuilder addByMonthDay(final Collection<Integer> day) {
		if (day != null && !day.isEmpty()) {
			if (byMonthDay == null)
				byMonthDay = new LinkedList<Integer>();
			byMonthDay.addAll(day);
		}
		return this;
	}


	/**
	 * Permet d'ajouter jours concernés (toutes celles où tombe un évenement de la récurrence).
	 * @param day la liste des jours où doit avoir lieu un évenement.
	 */
	public RecurrenceBuilder addByDay(final Integer... day) {
		return addByDay(Arrays.asList(day));
	}

	/**
	 * Permet d'ajouter des jours concernés (toutes celles où tombe un évenement de la récurrence).
	 * @param day la liste des jours où doit avoir lieu un évenement.
	 */
	public RecurrenceBuilder addByDay(final Collection<Integer> day) {
		if (day != null && !day.isEmpty()) {
			if (byDay == null)
				byDay = new LinkedList<Integer>();
			byDay.addAll(day);
		}
		return this;
	}

	/**
	 * Permet d'ajouter une définition de jour sous forme de position.
	 * Ceci permet d'obtenir par exemple :
	 * "le premier lundi du mois" (un jour à position définie).
	 *
	 * @param the   la position du jour.
	 * @param day le jour de la semaine.
	 */
	public RecurrenceBuilder addDayPosition(final Integer the, final Weekday day) {
		if (day != null) {
			if (dayPositions == null)
				dayPositions = new LinkedList<DayPosition>();
			dayPositions.add(new DayPosition(the, day));
		}
		return this;
	}

	/**
	 * Permet d'ajouter les jours de la semaine où doit avoir lieu les évenements (définition par jour sans position).
	 *
	 * @param day les jours de la semaine sous forme d'énumération
	 */
	public RecurrenceBuilder addDayOfWeek(final Weekday... day) {
		return this.addDayOfWeek(Arrays.asList(day));
	}

	/**
	 * Permet d'ajouter les jours de la semaine où doit avoir lieu les évenements (définition par jour sans position).
	 *
	 * @param day la liste des jours de la semaine sous forme d'énumération
	 */
	public RecurrenceBuilder addDayOfWeek(final Collection<Weekday> day) {
		for (final Weekday weekday : day) {
			this.addDayPosition(null, weekday);
		}
		return this;
	}


	/**
	 * Permet d'ajouter les jours de l'année où doit avoir lieu les évenements.
	 *
	 * @param day les jours de l'année sous forme de nombres.
	 */
	public RecurrenceBuilder addByYearDay(final Integer... day) {
		return addByYearDay(Arrays.asList(day));
	}

	/**
	 * Permet d'ajouter les jours de l'année où doit avoir lieu les évenements.
	 * @param day la liste des jours de l'année sous forme de nombres.
	 */
	public RecurrenceBuilder addByYearDay(final Collection<Integer> day) {
		if (day != null && !day.isEmpty()) {
			if (byYearDay == null)
				byYearDay = new LinkedList<Integer>();
			byYearDay.addAll(day);
		}
		return this;
	}

	/**
	 * Permet d'obtenir un modèle de répétitions,
	 * correspond à un et un seul objet {@link RepetitionRule}.
	 *
	 * @return le modèle de répétitions
	 */
	public RepetitionRule build() {
		return new RepetitionRule(this);
	}
}
