package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.utils.FormatUtils;
import fr.pcsoft.wdjava.math.NumericUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartMetrics;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.Orientation;
import fr.pcsoft.wdjava.ui.champs.chart.model.ValueMapper;
import fr.pcsoft.wdjava.ui.utils.DrawingUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Classe utilitaire permettant de faciliter le dessin d'axe pour des valeurs de type date/heure.
 */
public class TimeAxis
{

	private static final String errorTag = decrypt(toCharArray(""));

	/**
	 * Modèle du graphique.
	 */
	private AxisModel model;

	/**
	 * Nombre d'étapes.
	 */
	private int steps = 3;

	/**
	 * Calendrier permettant d'effectuer les différents calculs sur les dates.
	 */
	private Calendar calendar = new GregorianCalendar();

	/**
	 * Indique si le format d'affichage de l'axe est un format figé par WinDev ou si il sera adapté en fonction des données.
	 */
	private boolean fixedFormat = false;

	/**
	 * Objet contenant la valeur de la date.
	 */
	private WDObjet cachedValue = null;

	/**
	 * Unité par défaut.
	 */
	private TimeUnit unit = TimeUnit.HOUR;

	/**
	 * Incrémentation entre les différents tics.
	 */
	private double stepMillis = 0.0D;

	/**
	 * Hauteur d'un label.
	 */
	private int labelHeight = 0;

	/**
	 * Rectangle utilisé pour dessiner les labels.
	 */
	private Rect labelRect = new Rect();

	/**
	 * Valeur du premier tic affiché sur l'axe.
	 */
	private long firstTick = 0;

	/**
	 * Offset du premier élément de l'axe par rapport au bord gauche du graphique.
	 */
	private int firstOffset = 0;

	/**
	 * L'unité maximum autorisé pour l'affichage de l'axe.
	 */
	private TimeUnit maxUnit = TimeUnit.YEAR;

	/**
	 * Calcul les paramètre d'affichage de l'axe en fonction de l'intervale donné.
	 * 
	 * @param model
	 *          Modèle du graphique.
	 * @param minValue
	 *          Valeur minimum du graphique.
	 * @param maxValue
	 *          Valeur maximum du graphique.
	 * @param scale
	 *          Echelle de conversion entre les pixels et les valeurs.
	 * @param stepSize
	 *          Pas entre les éléments de l'axe.
	 * @param paint
	 *          Le {@link TextPaint} utilisé pour effectuer les calculs.
	 * @param options
	 *          Les options du modèle d'axe.
	 */
	public void configure(AxisModel model, double minValue, double maxValue, double scale, double stepSize, TextPaint paint, AxisOptions options)
	{
		this.model = model;
		AxisValueType type = this.model.getValueType();
		steps = options.getStepCount();

		if (type == AxisValueType.DATE || type == AxisValueType.TIME)
		{
			if (steps > 1)
			{
				this.fixedFormat = false;
			}
			else
			{
				fixedFormat = true;
				steps = 1;
			}
		}
		else
		{
			fixedFormat = false;
			if (steps <= 0)
				steps = 3;
		}

		maxUnit = options.getMaxUnit();

		// On obtient l'unité dans laquelle on veut afficher nos valeurs.
		long interval = (long) (maxValue - minValue);
		if (interval < 1000)
			unit = TimeUnit.MILLISECOND;
		else if (interval < 300000L)
			unit = TimeUnit.SECOND;
		else if (interval < 21600000L)
			unit = TimeUnit.MINUTE;
		else if (interval < 1296000000L)
			unit = TimeUnit.HOUR;
		else if (interval < 28512000000L)
			unit = TimeUnit.DAY_OF_MONTH;
		else if (interval < 29328480000000L)
			unit = TimeUnit.MONTH;
		else
			unit = TimeUnit.YEAR;

		// En format figé, on prend le jour comme unité minimale pour une date et la
		// seconde pour une heure.
		if (isFixedFormat())
		{
			if (type == AxisValueType.DATE)
				if (unit.ordinal() < TimeUnit.DAY_OF_MONTH.ordinal())
					unit = TimeUnit.DAY_OF_MONTH;
			if (type == AxisValueType.TIME)
				if (unit.ordinal() < TimeUnit.SECOND.ordinal())
					unit = TimeUnit.SECOND;
		}

		TimeUnit u = unit;
		while (u.ordinal() < TimeUnit.YEAR.ordinal())
		{
			double maxSize = measureLabel(u, paint, options);
			double pixelMaxSize = Math.abs(maxSize / scaleToMillis(u, scale));

			if (pixelMaxSize > u.getPossibleSteps()[u.getPossibleSteps().length - 1])
				u = u.next();
			else
				break;
		}
		unit = u;

		if (maxUnit.ordinal() < unit.ordinal())
		{
			maxUnit = unit;
			steps = 1;
		}
		else
			steps = Math.min(steps, maxUnit.ordinal() - unit.ordinal() + 1);

		if (!isFixedFormat())
		{
			// On calcule le pas d'après la taille des labels.
			double maxSize = measureLabel(unit, paint, options);

			// On convertit en pixels l'échelle demandée.
			double pixelSize = scaleToMillis(unit, scale);
			int step = unit.getPossibleSteps()[unit.getPossibleSteps().length - 1];
			for (int i = 0; i < unit.getPossibleSteps().length - 1; i++)
				if (Math.abs(unit.getPossibleSteps()[i] * pixelSize) > maxSize)
				{
					step = unit.getPossibleSteps()[i];
					break;
				}

			stepMillis = step * unit.getMillisPerUnit();
		}
		else
		{
			stepMillis = stepSize;
			stepMillis = NumericUtils.roundToMultiple(stepMillis, unit.getMillisPerUnit());
			if (stepMillis == 0D)
				stepMillis = unit.getMillisPerUnit();
		}

		// On a l'étape, on calcule le premier tic.
		long baseTick = (long) (minValue);
		// Hors format figé, durée ou année, on aligne le premier tic sur l'unité supérieure
		// puis on recule jusqu'au plus petit tic non inférieur à la valeur de départ.
		if (isFixedFormat() || this.model.getValueType() == AxisValueType.DURATION || unit == TimeUnit.YEAR)
			firstTick = (long) (baseTick + stepMillis);
		else
		{
			TimeUnit timeUnit = unit.next();
			if (timeUnit.ordinal() > maxUnit.ordinal())
				timeUnit = unit;
			long tick = alignToUnit(baseTick, timeUnit);
			firstTick = tick;

			while ((long) (tick - baseTick) >= 0)
			{
				firstTick = tick;
				tick = (long) (tick - stepMillis);
			}
		}
		// On convertit l'offset du premier item en pixels.
		firstOffset = (int) Math.ceil((firstTick - baseTick) * scale);
	}

	/**
	 * Dessine les éléments de l'axe.
	 * 
	 * @param canvas
	 *          Le canvas sur lequel dessiner l'axe.
	 * @param minX
	 *          Valeur minimum pour l'axe X.
	 * @param y0
	 *          Point d'ancrage Y.
	 * @param stepCount
	 *          Nombre d'étapes de tic de l'axe.
	 * @param stepSize
	 *          Intervalle en pixels entre chaque tic.
	 * @param paint
	 *          Le Paint utilisé pour dessiner sur le canvas.
	 * @param options
	 *          Le modèle d'axe.
	 * @param alpha
	 *          L'avancement de l'animation.
	 */
	public final void draw(Canvas canvas, int minX, int y0, int stepCount, int stepSize, TextPaint paint, AxisOptions options, float alpha)
	{
		int gridColor = options.getAxisColor().getColor();
		int fontColor = options.getLabelColor().getColor();

		// On vient définir l'élément minimum qui va être affiché en fonction de l'échelle.
		ValueMapper valueMapper = model.getData().getValueMapper();
		long minValue = options.getVisibleSpan();
		// Sans plage affichée imposée, on part du premier élément.
		if (minValue > 0)
			minValue = (long) (ChartUtils.interpolate(valueMapper.getValue((int) model.getLastIndex() - 1), valueMapper.getValue((int) model.getLastIndex()), alpha) - minValue);
		else
			minValue = valueMapper.getValue((int) model.getFirstIndex());

		// On trace l'axe des étapes.
		int maxY = y0 + labelHeight;
		int maxX = minX + (stepCount - 1) * stepSize;

		TimeUnit previousStep = unit;
		for (int i = 1; i < steps; i++)
		{
			previousStep = previousStep.next();
			TimeUnit step = previousStep;
			String format = formatUnitLabel(step, options);

			int minX2 = minX;
			long currentValue = minValue;
			long nextValue;
			int calendarField = step.getCalendarField();
			int stepElementNum = 1;

			for (int j = 1; j <= stepCount; j++)
			{
				calendar.setTimeInMillis(currentValue);
				int previousField = calendar.get(calendarField);
				// Dans le cas du premier élément, on va jusqu'au premier tic, sinon, on
				// passe à l'item suivant.
				if (j == 1)
					nextValue = firstTick - minValue;
				else
					nextValue = (long) stepMillis;

				for (; nextValue > Integer.MAX_VALUE; nextValue = (long) (nextValue - Integer.MAX_VALUE))
					calendar.add(Calendar.MILLISECOND, Integer.MAX_VALUE);
				calendar.add(Calendar.MILLISECOND, (int) (nextValue));
				if (previousField != calendar.get(calendarField) || j == stepCount)
				{
					// Le champ a changé (ou dernier tic) : on dessine l'élément regroupé.
					boolean firstElement = (minX2 == minX);
					int elementWidth = (stepSize * stepElementNum);
					if (firstElement)
						elementWidth -= stepSize - firstOffset;

					if (minX2 + elementWidth > maxX)
					{
						elementWidth = maxX - minX2;
						if (elementWidth <= 0)
							break;
					}

					paint.setColor(gridColor);
					canvas.drawLine(minX2, maxY, minX2 + elementWidth, maxY, paint);

					if (!firstElement)
						canvas.drawLine(minX2, maxY, minX2, maxY + labelHeight, paint);

					labelRect.set(minX2, maxY, minX2 + elementWidth, maxY + labelHeight);
					paint.setColor(fontColor);

					DrawingUtils.drawText(canvas, formatTime(currentValue, format), labelRect, 0, 1, 1, paint, false);

					stepElementNum = 1;
					minX2 += elementWidth;
				}
				else
				{
					stepElementNum++;
				}
				// nextValue a été réduit par l'ajout en plusieurs fois : on reprend la date atteinte
				currentValue = calendar.getTimeInMillis();
			}
			maxY += labelHeight;
		}
	}

	/**
	 * Obtient la taille maximale du texte d'une unité de temps.
	 * 
	 * @param timeUnit
	 *          L'unité de temps dont on doit calculer la taille max.
	 * @param paint
	 *          Le paint utilisé pour dessiner sur le canvas.
	 * @param options
	 *          Le modèle d'axe de temps.
	 * @return Retourne la taille de l'unité de temps.
	 */
	public final double measureLabel(TimeUnit timeUnit, TextPaint paint, AxisOptions options)
	{
		double maxSize;
		if (this.model.getOrientation() == Orientation.VERTICAL)
		{
			maxSize = ChartUtils.getTextHeight(paint);
		}
		else
		{
			String maxString = null;
			// TODO Mesurer tous les strings plûtot que déterminer la chaine ayant la plus grande longeur. Cela ne marche pas dans tous les cas pour trouver la chaine ayant la plus grande taille lorsqu'elle a le format officiel.
			if (model.getValueType() == AxisValueType.DURATION || timeUnit.ordinal() < TimeUnit.DAY_OF_MONTH.ordinal())
			{
				// Sinon cela veut dire qu'à priori les valeurs seront toutes affichées sur le même format es, autant afficher celui qu'on a besoi avoir.
				maxString = formatTime(0, formatUnitLabel(timeUnit, options));
			}
			else
			{
				// Sinon, cela veut dire que l'on affiche la date / l'heure selon un format particulier. Pour chaque mois, pour chaque jour, on doit afficher la date et trouver celle qui a le plus gros affichage.
				calendar.clear();
				calendar.set(Calendar.YEAR, 2017);
				for (int i = 0; i < 12; i++)
				{
					calendar.set(Calendar.MONTH, i);
					for (int j = 1; j <= 7; j++)
					{
						calendar.set(Calendar.DAY_OF_WEEK, j);
						String s = formatTime(calendar.getTimeInMillis(), formatUnitLabel(timeUnit, options));
						if (maxString == null || s.length() > maxString.length())
							maxString = s;
					}
				}

			}
			maxSize = paint.measureText(maxString);
		}
		return maxSize + ChartMetrics.labelPadding * 2;
	}

	/**
	 * Détermine le format du label.
	 * 
	 * @param unit
	 *          L'unité de temps.
	 * @param options
	 *          Le modèle d'axe de temps.
	 * @return Retourne le format du label.
	 */
	private final String formatUnitLabel(TimeUnit unit, AxisOptions options)
	{
		String format;

		// Si on ne peut pas spécifier le format, on doit toujours afficher l'entièrté de la date. On tient compte des options linguistiques pour cela.
		if (isFixedFormat())
		{
			AxisValueType type = model.getValueType();
			if (type == AxisValueType.DATE)
				format = WDAppelContexte.getContexte().getApplication().getOptionLinguistique(0, 0).toString();
			else if (type == AxisValueType.TIME)
				format = WDAppelContexte.getContexte().getApplication().getOptionLinguistique(1, 0).toString();
			else
			{
				DebugLog.error(errorTag);
				return "";
			}
		}
		else
		{
			format = options.getFormat(unit);
		}
		return format;
	}

	/**
	 * Aligne la date en fonction de l'unité donné.
	 * 
	 * @param time
	 *          Le temps à aligner en fonction de l'unité.
	 * @param unit
	 *          L'unité de temps à utiliser pour aligner la date.
	 * @return Retourne la date alignée.
	 */
	public long alignToUnit(long time, TimeUnit unit)
	{
		calendar.setTimeInMillis(time);

		switch (unit)
		{
			case MILLISECOND:
				calendar.add(Calendar.MILLISECOND, 1);
				break;

			case SECOND:
				// On passe à la seconde suivante puis on règle les autres paramètres à 0.
				calendar.set(Calendar.MILLISECOND, 0);
				calendar.add(Calendar.SECOND, 1);
				break;

			case MINUTE:
				// On passe à la minute suivante puis on règle les autres paramètres à 0.
				calendar.set(Calendar.MILLISECOND, 0);
				calendar.set(Calendar.SECOND, 0);
				calendar.add(Calendar.MINUTE, 1);
				break;

			case HOUR:
				// On passe à l'heure suivante puis on règle les autres paramètres à 0.
				calendar.set(Calendar.MILLISECOND, 0);
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.add(Calendar.HOUR, 1);
				break;

			case DAY_OF_MONTH:
				// On passe au jour suivant puis on règle les autres paramètres à 0.
				calendar.set(Calendar.MILLISECOND, 0);
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.add(Calendar.DAY_OF_YEAR, 1);
				break;

			case MONTH:
				// On passe au mois suivant puis on règle les autres paramètres à 0.
				calendar.set(Calendar.MILLISECOND, 0);
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.DATE, 1);
				calendar.add(Calendar.MONTH, 1);
				break;

			case YEAR:
				// On passe à l'année suivante puis on règle les autres paramètres à 0.
				calendar.set(Calendar.MILLISECOND, 0);
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.HOUR_OF_DAY, 0);
				calendar.set(Calendar.DATE, 1);
				calendar.set(Calendar.MONTH, 0);
				calendar.add(Calendar.YEAR, 1);
				break;
		}

		// On a calculé notre date.
		return calendar.getTimeInMillis();
	}

	/**
	 * Formate une valeur de temps selon le format donné et l'unité en tenant compte du type de l'axe.
	 * 
	 * @param value
	 *          La valeur à formater.
	 * @param format
	 *          Le format d'affichage de la date.
	 * @return Retourne la date formatée.
	 */
	private String formatTime(long value, String format)
	{
		AxisValueType type = model.getValueType();

		if (type == null)
			return String.valueOf(value);

		WDObjet object;
		switch (type)
		{
			// - Date (uniquement DATE) : date sans heure.
			case DATE:
				object = cachedValue;
				if (object == null)
					cachedValue = (object = new WDDate());
				calendar.setTimeInMillis(value);
				((WDDate) object).setFromCalendar(calendar);
				return FormatUtils.format((WDDate) object, format);

			// - Heure (uniquement TIME) : nombre d'heures, minutes, secondes, ...
			case TIME:
				object = cachedValue;
				if (object == null)
					cachedValue = (object = new WDHeure());
				calendar.setTimeInMillis(value);
				((WDHeure) object).setTimeFromCalendar(calendar);
				return FormatUtils.format((WDHeure) object, format, false);

			// - Date/Heure (tous les autres types) : date + heure.
			default:
				object = cachedValue;
				if (object == null)
					cachedValue = (object = new WDDateHeure());
				calendar.setTimeInMillis(value);
				((WDDateHeure) object).setFromCalendar(calendar);
				return FormatUtils.format((WDDateHeure) object, format);

			// - Durée (uniquement DURATION) : nombre de jour entier + h/m/s/ms.
			case DURATION:
				object = cachedValue;
				if (object == null)
					cachedValue = (object = new WDDuree());
				((WDDuree) object).setValeur(value);
				return FormatUtils.format((WDDuree) object, format);
		}
	}

	/**
	 * Réinitialise le cache de valeurs et les données internes pour une réutilisation à venir.
	 */
	public final void reset()
	{
		model = null;
		calendar = null;
		cachedValue = null;
		unit = null;
		labelRect = null;
	}

	/**
	 * Obtient l'intervalle en millisecondes entre chaque tic du graphique.
	 * 
	 * @return Retourne l'intervalle entre chaque tic en millisecondes.
	 */
	public final double getStepMillis()
	{
		return stepMillis;
	}

	/**
	 * Obtient le label du tic pour la position voulue.
	 * 
	 * @param positionInAxis
	 *          La position du tic dans l'axe.
	 * @param value
	 *          La valeur du tic dans l'axe.
	 * @param options
	 *          Le modèle d'axe de temps.
	 * @return Retourne le label du tic.
	 */
	public final String getLabel(int positionInAxis, long value, AxisOptions options)
	{
		if (positionInAxis != 0)
		{
			if (positionInAxis == 1)
				value = firstTick;
			else
				value = (long) (firstTick + (positionInAxis - 1) * stepMillis);
		}
		return formatTime(value, formatUnitLabel(unit, options));
	}

	/**
	 * Obtient l'offset du premier élément du graphique en pixels par rapport au bord gauche du graphique.
	 * 
	 * @return Retourne la taille de l'offset.
	 */
	public final int getFirstOffset()
	{
		return firstOffset;
	}

	/**
	 * Convertis une échelle en pixels en millisecondes.
	 * 
	 * @param timeUnit
	 *          L'unité de temps.
	 * @param pixels
	 *          L'échelle à convertir.
	 * @return Retourne l'échelle précédement donnée en pixels.
	 */
	private final double scaleToMillis(TimeUnit timeUnit, double pixels)
	{
		return timeUnit.getMillisPerUnit() * pixels;
	}

	/**
	 * @return the model
	 */
	public final AxisModel getModel()
	{
		return model;
	}

	/**
	 * @return the steps
	 */
	public final int getSteps()
	{
		return steps;
	}

	/**
	 * @return the unit
	 */
	public final TimeUnit getUnit()
	{
		return unit;
	}

	/**
	 * @return the fixedFormat
	 */
	public final boolean isFixedFormat()
	{
		return fixedFormat;
	}

	/**
	 * Permet la définition de la hauteur d'un label.
	 * 
	 * @param labelHeight
	 *          La hauteur d'un label.
	 */
	public final void setLabelHeight(int labelHeight)
	{
		this.labelHeight = labelHeight;
	}

	
  private static String decrypt(char[] pTable)
  {
    int lLength = pTable.length;
    for (int i = 0; lLength > i; ++i)
    {
      pTable[i] ^= (char) (i % 5 != 0 ? (i % 5 != 1 ? (i % 5 != 2 ? (i % 5 != 3 ? 71 : 23) : 41) : 35) : 6);
    }
    return new String(pTable).intern();
  }
	private static char[] toCharArray(String s)
	{
		char[] c=s.toCharArray();
		if (c.length == 1) c[0]^=71;
		return c;
	}
}
