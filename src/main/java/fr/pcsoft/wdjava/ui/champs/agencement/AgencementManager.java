package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.compat.PlatformCompat;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

import java.util.ArrayList;

public final class AgencementManager extends ArrayList<Agencement>
{
	private final static String errorTemplate = xorDecode(toXorChars(""));

	/**
	 * Agencement idéal
	 */
	private int defaultIndex = -1;

	/**
	 * Agencement sélectionné
	 */
	private int mnSelectedIndex = -1;

	/**
	 * Contrôle hôte de l'agencement
	 */
	AgencementOwner listener = null;

	/**
	 * Agencement idéal
	 */
	public final Agencement getDefaultAgencement() {
		Agencement result;
		if (defaultIndex >= 0) {
			result = get(defaultIndex);
		} else {
			result = null;
		}
		return result;
	}

	public final void setDefaultIndex(int index) {
		this.defaultIndex = index;
	}

	/**
	 * Indice effectivement utilisé par le WL
	 */
	public final int getEffectiveIndex() {
		return mnSelectedIndex == -1 ? defaultIndex : mnSelectedIndex;
	}

	/**
	 * Sélection de l'agencement à l'aide de l'indice fourni.
	 *
	 * @param index
	 * 		index de l'agencement à positionner
	 *
	 * @return Fourni vrai si l'indice a été actualisé
	 */
	public final boolean selectIndex(int index)
	{
		boolean result = false;

		if (index < 0 || index >= size()) {
			final String errorTemplate = AgencementManager.errorTemplate;
			String agencement = String.valueOf(Base64Codec.toDisplayIndex(mnSelectedIndex));
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(errorTemplate, agencement, listener.getName()));
		}

		if (mnSelectedIndex != index) {
			int lastSelectedIndex = mnSelectedIndex;
			Agencement selectedAgencement = null;
			if (lastSelectedIndex >= 0) {
				selectedAgencement = get(lastSelectedIndex);
			}

			mnSelectedIndex = index;

			listener.onAgencementChanged(
					selectedAgencement,
					get(mnSelectedIndex),
					mnSelectedIndex);

			result = true;
		}

		return result;
	}

	/**
	 * Réccupére l'AgencementManager du contrôle hôte le plus proche
	 *
	 * @param owner
	 * 		Contrôle hôte, on rémonte le treeUI depuis ce point
	 *
	 * @return Retourne le premier AgencementManager trouvé, ou null
	 */
	public final static AgencementManager findAgencementManager(UIComponent owner)
	{
		while (owner != null) {
			AgencementOwner agencementOwner = owner.getObjOrParentOfType(AgencementOwner.class);
			if (agencementOwner == null) {
				return null;
			}

			AgencementManager layouter = agencementOwner.getAgencementManager();
			if (layouter != null) {
				return layouter;
			}

			// Proprio non référant, continue vers les parents
			if (owner == agencementOwner) {
				owner = (UIComponent) owner.getPere();
			} else {
				owner = (UIComponent) agencementOwner;
			}
		}

		return null;
	}

	/**
	 * Sélection de l'Agencement idéal où le plus adapté pour la fenêtre
	 *
	 * @return index le nouvelle indice d'agencement
	 */
	public final int computeBestIndex()
	{
		int count = size();
		if (count == 0) {
			return -1;
		} else {
			// On réccupére les modes de contrôle et la résolution
			int flags = listener.getAgencementComparisonFlags();

			// On réccupére les dimentions de l'écran ou du contrôle d'hôte
			Point size;
			if ((flags & 2) == 2) {
				size = PlatformCompat.getInstance().getScreenSize(true);
			} else {
				size = new Point();
				listener.getDisplaySize(size);
			}

			// Va choisir l'agencement le plus adapté à la résolution du périphérique
			Agencement solution = get(0);
			for (int i = 1; i < count; ++i) {
				solution = solution.pickBetter(get(i), size.x, size.y, flags);
			}
			return indexOf(solution);
		}
	}

	/**
	 * Va mettre à jour l'agencement qu'il y ait eu ou pas un changement
	 */
	public final void updateSelection()
	{
		boolean changed;
		int index = computeBestIndex();
		if (mnSelectedIndex < 0) {
			changed = true;
			if (index == defaultIndex) {
				mnSelectedIndex = index;
			} else {
				selectIndex(index);
			}
		} else {
			changed = selectIndex(index);
		}

		if (changed) {
			ThreadUtils.post(new PCodeRunnable(this));
		}
	}

	/**
	 * Nettoie l'ensemble des Agencement du control
	 */
	public final void clearAll()
	{
		for (Agencement a : this) {
			a.release();
		}
		clear();
	}

	/**
	 * Ajoute un agencement
	 *
	 * @param flag
	 * 		Flags de l'agencement
	 * @param width
	 * 		Largeur de l'agencement
	 * @param height
	 * 		Hauteur de l'agencement
	 * @param minHorizontal
	 * 		taille minimale horizontale de l'agencement
	 * @param minVertical
	 * 		taille minimale verticale de l'agencement
	 * @param screenSize
	 * 		Valeur de référence pour la mise à l'échelle des tailles minimales
	 * @param alignment
	 * 		Alignement du contenu dans l'agencement MODE_END / MODE_CENTER
	 */
	public final void addEntry(int flag, int width, int height, int minHorizontal, int minVertical, int screenSize,
			int alignment)
	{
		// Conversion des dimensions selon l'unité d'affichage du contrôle hôte
		width = DisplayUtils.convertToPixels(width, listener.getDisplayUnit());
		height = DisplayUtils.convertToPixels(height, listener.getDisplayUnit());

		int displaySize = DisplayUtils.getDisplaySize();

		if (minHorizontal > 0) {
			double factor = (double) displaySize / screenSize;
			minHorizontal = (int) Math.floor(minHorizontal * factor);
		}

		if (minVertical > 0) {
			double factor = (double) displaySize / screenSize;
			minVertical = (int) Math.floor(minVertical * factor);
		}

		add(new Agencement(flag, width, height, minHorizontal, minVertical, alignment));
	}

	/**
	 * Constructeur
	 *
	 * @param owner
	 * 		Contrôle à brancher
	 */
	public AgencementManager(AgencementOwner owner)
	{
		listener = owner;
	}

	private static char[] toXorChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x22;
		}
		return chars;
	}

	private static String xorDecode(char[] chars) {
		int i = 0;
		for (int length = chars.length; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 0x59;
				break;
			case 1:
				key = 0x5b;
				break;
			case 2:
				key = 0x02;
				break;
			case 3:
				key = 0x1b;
				break;
			default:
				key = 0x22;
				break;
			}
			chars[i] = (char) (c ^ key);
		}
		return new String(chars).intern();
	}
}
