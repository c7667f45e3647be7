package fr.pcsoft.wdjava.ui.champs.agencement;

public class Agencement
{
	private final static int FLAG_NONE = 0;
	private final static int FLAG_HORIZONTAL = 16;
	private final static int FLAG_VERTICAL = 32;
	private final static int FLAG_LARGE = 128;
	private final static int FLAG_SMALL = 512;
	private final static int FLAG_TOP = 256;
	private final static int FLAG_FIXED = 64;

	public final static int MODE_ORIENT = 1;
	public final static int MODE_CENTER = 2;
	public final static int MODE_FILL = 2;

	public final static int MODE_END = 0;
	public final static int MODE_START = 1;

	// Liste des flags de l'agencement
	private int flags = FLAG_FIXED;

	private int width = 0;
	private int height = 0;
	private int minWidth = 0;
	private int minHeight = 0;

	private int mode = MODE_END;

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	/**
	 * Comparaison avec l'agencement candidat pour couvrir l'agencement courant
	 *
	 * @param candidate
	 * 		Agencement candidat pour remplacer l'agencement courant
	 * @param displayWidth
	 * 		Largeur d'ï¿½cran
	 * @param displayHeight
	 * 		Hauteur d'ï¿½cran
	 * @param flags
	 * 		Flags de comparaison fournis par le contrôle hôte
	 *
	 * @return L'agencement candidat ou l'agencement courant selon ce qui est le plus adapté
	 */
	public Agencement pickBetter(Agencement candidate, int displayWidth, int displayHeight, int flags)
	{
		// Si au moins l'un des deux a des flags
		if (this.flags != FLAG_NONE || candidate.flags != FLAG_NONE) {
			// Si l'un offre des dimensions fixes
			boolean fixCurrent = (this.flags & FLAG_FIXED) == FLAG_FIXED || this.flags == FLAG_NONE;
			boolean fixCandidate = (candidate.flags & FLAG_FIXED) == FLAG_FIXED || candidate.flags == FLAG_NONE;
			if (fixCurrent && !fixCandidate) {
				return this;
			} else if (!fixCurrent && fixCandidate) {
				return candidate;
			}
		}

		boolean vertical = displayWidth < displayHeight;

		// Comparaison de l'orientation, sauf si le flag 1 est positionné
		if ((flags & 1) == 0) {
			// Si les deux offrent leur contenu margine en centre le long du cï¿½tï¿½ vertical
			boolean vCurrent = this.mode == MODE_CENTER ? vertical : this.mode == MODE_END;
			boolean vCandidate = candidate.mode == MODE_CENTER ? vertical : candidate.mode == MODE_END;
			if (vertical == vCandidate && vertical != vCurrent) {
				return candidate;
			} else if (vertical != vCandidate && vertical == vCurrent) {
				return this;
			}
		}

		int w0;
		int h0;
		int w1;
		int h1;

		// Prend en compte les dimensions minimales si le flag 2 est positionné
		if ((flags & 2) == 2) {
			w0 = minWidth > 0 ? minWidth : width;
			h0 = minHeight > 0 ? minHeight : height;

			w1 = candidate.minWidth > 0 ? candidate.minWidth : candidate.width;
			h1 = candidate.minHeight > 0 ? candidate.minHeight : candidate.height;
		} else {
			w0 = width;
			h0 = height;

			w1 = candidate.width;
			h1 = candidate.height;
		}

		boolean compatible0 = w0 <= displayWidth && h0 <= displayHeight;
		boolean compatible1 = w1 <= displayWidth && h1 <= displayHeight;

		// Si un des deux ne rentre pas mais l'autre si -> on garde le bon
		if (compatible1 && !compatible0) {
			return candidate;
		} else if (!compatible1 && compatible0) {
			return this;
		} else {
			int surface0 = w0 * h0;
			int d1 = w1 * h1;
			// Si on reste qu'avec les agencements rentrant dans l'ï¿½cran
			if (compatible1 && d1 > surface0) {
				return candidate;
			} else if ((!compatible1 || surface0 == d1)
				&& vertical == (w1 <= h1) && vertical != (w0 <= h0)) {
				// A surface égale, on garde celui dont l'orientation correspond à l'écran
				return candidate;
			} else {
				return this;
			}
		}
	}

	/**
	 * Constructeur de la class.
	 *
	 * @param flags
	 * 		Flags de l'agencement
	 * @param width
	 * 		Largeur de l'agencement (en pixel)
	 * @param height
	 * 		Hauteur de l'agencement (en pixel)
	 * @param horizontalMin
	 * 		Certaines dimentions minimales horizontale de l'agencement (en pixel)
	 * @param verticalMin
	 * 		Certaines dimentions minimales verticale de l'agencement (en pixel)
	 * @param mode
	 * 		Mode d'alignement du contenu dans le champ selon le choix de l'objet [MODE_END|MODE_CENTER]
	 */
	public Agencement(int flags, int width, int height, int horizontalMin, int verticalMin, int mode)
	{
		this.flags = flags;

		this.width = width;
		this.height = height;

		if (mode == MODE_ORIENT) {
			minWidth = verticalMin;
			minHeight = horizontalMin;
		} else {
			minWidth = horizontalMin;
			minHeight = verticalMin;
		}

		this.mode = mode;
	}

	public final void release()
	{
		// Rien a faire
	}
}
