package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.IntList;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.print.PaperFormat;
import fr.pcsoft.wdjava.print.PrintUnits;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

public class PdfDocument {

	private static final String	STRINGS[]= {
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray("")),
		decode1(toCharArray(""))};
		
	private static final int FLAG_CLOSED=1;
	private static final double DEFAULT_SCALE = PrintUnits.toPdfUnits(1.69);
	private int mFlags = 0;
	// flux de l'écriture des flux objets du fichier PDF.
	private PdfWriter mWriter = null;
	private ObjectRegistry resources = null;
	private PageSequence mPages = null;
	private IntList mOffsets = new IntList(10);
	private PdfPainter mPainter = null;
	// la courante page utilisée pour dessiner en cours.
	private ElementPrinter mCurrentPage = null;
	private String mPath = null;
	private double mLeftMargin ;
	private double mTopMargin ;
	private double mRightMargin ;
	private double mBottomMargin ;
	
	private double mPageWidth ;
	private double mPageHeight ;
	
	private PdfDocument(OutputStream out) throws PrintException {
		try {
			// format de page par défaut
			setPageFormat(PaperFormat.A4);
			// marges par défaut
			mLeftMargin= mTopMargin= mRightMargin= mBottomMargin= DEFAULT_SCALE;
			// initialisation des ressources
			resources = new ObjectRegistry();
			mPages = new PageSequence();
			//
			mWriter = new PdfWriter(out);
			mWriter.writeLine(STRINGS[6]);
			addPage();
		}
		catch (IOException e) {
			throw new PrintException(MessageBundles.getFormattedMessage(STRINGS[0], new String[0]), e.getMessage());
		}
	}
	public final double getPageHeight(){
		return mPageHeight;
	}

	public final double getPageWidth(){
		return mPageWidth;
	}
	private final void checkOpen() throws IOException {
		try {
			if ((mFlags & FLAG_CLOSED) == FLAG_CLOSED) {
				throw new IOException(STRINGS[7]);
			}
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * Trouve l'objet d'une ressource
	 *
	 * @param key
	 *            la clé interne de la ressource
	 * @return l'objet PDF ou NULL si aucune ressource n'a été trouvée pour la
	 *         clé
	 */
	public final ParamSection findResource(String key) {
		return resources != null ? resources.find(key) : null;
	}
	/**
	 * Termine le document
	 *
	 */
	public final void finish(boolean writeFile) throws PrintException {
		try {
			if (writeFile) {
				// écriture du contenu du fichier PDF
				writeFile();
			}
			try {
				if (mWriter != null) {
					mWriter.close();
				}
			} catch (IOException e) {
				throw e;
			}
		} catch (IOException e) {
			throw new PrintException(MessageBundles.getFormattedMessage(STRINGS[0], new String[0]), e.getMessage());
		} finally {
			mFlags |= FLAG_CLOSED;
		}
	}

	public static PdfDocument open(String path) throws PrintException {
		return open(FileNameUtils.getFile(path));
	}

	public static PdfDocument open(File file) throws PrintException {
		try {
			if(!file.exists()){
				file.createNewFile();
			}
			PdfDocument doc= new PdfDocument(new FileOutputStream(file));
			doc.mPath= file.getPath();
			return doc;
		} catch (IOException e) {
			throw new PrintException(MessageBundles.getFormattedMessage(STRINGS[5], new String[0]), e.getMessage());
		}
	}
	/**
	 * Ajoute une nouvelle page au document.
	 * Si plusieurs pages avaient déjà été ajoutées, le curseur de page courante
	 * passe automatiquement sur cette nouvelle page.
	 *
	 */
	public final ElementPrinter addPage() throws PrintException {
		try {
			checkOpen();
			ElementPrinter newPage = new ElementPrinter(this);
			if (mPages.size() > 0) {
				writeObject(mPages.getLast().getBuffer());
			}
			// on ajoute la nouvelle page à la séquence des pages du document.
			mPages.addPage(newPage);
			// on positionne le page courante
			setCurrentPage(newPage);
			return newPage;
		} catch (IOException e) {
			throw new PrintException(MessageBundles.getFormattedMessage(STRINGS[0], new String[0]), e.getMessage());
		}
	}
	// on ajoute un objet Flux de paramètres
	public final void addObject(final StreamSection streamSection) throws PrintException {
		try {
			checkOpen();
			// on enregistre la ressource
			if(resources.addStream(streamSection)){
				// on ajoute directement sa description et/ou son contenu
				// dans le fichier
				writeObject(streamSection);
			}
		} catch (IOException e) {
			throw new PrintException(MessageBundles.getFormattedMessage(STRINGS[0], new String[0]), e.getMessage());
		}
	}
	public final void drawText(PrintFont font) throws PrintException {
		try {
			checkOpen();
			boolean writeFont = false;
			if (resources != null) {
				if (resources.find(font.getName()) != null) {
					return;
				}
			}
			ParamSection param = new ParamSection(font.getName(), font.getFont().getEncoding());
			try {
				writeFont = resources.addParam(param);
				if (writeFont) {
					writeObject(param);
				}
			} catch (IOException e) {
				throw e;
			}
		} catch (IOException e) {
			throw new PrintException(MessageBundles.getFormattedMessage(STRINGS[0], new String[0]), e.getMessage());
		}
	}
	final void writeObject(final Section object) throws IOException {
		mOffsets.add(mWriter.getPosition());
		object.writeSection(mOffsets.size(), this);
	}
	private final void writeFile() throws IOException {
		checkOpen();
		// on positionne le flux dessin sur la dernière page
		writeObject(mPages.getLast().getBuffer());
		// on écrit les ressources concernant les objets utilisées par le document
		writeObject(resources);
		// on crée et écrit le bloc Header
		HeaderSection headerSection = new HeaderSection(this);
		writeObject(headerSection);
		// on écrit la liste des pages du document
		writeObject(mPages);
		{
			// on écrit les instructions de dessin de chaque page du document
			Iterator<ElementPrinter> pages = mPages.pageIterator();
			if (pages != null) {
				try {
					// on itère sur la liste des pages du document
					while (pages.hasNext()) {
						// on écrit les instructions de dessin de la page
						writeObject((Section) pages.next());
					}
				} catch (IOException e) {
					throw e;
				}
			}
		}
		// on écrit le pied de page (le footer) du document
		writeObject(new FooterSection(this));
		int descStart = mWriter.getPosition();
			// on écrit la table des références des objets du document
		writeXref();
		// on écrit le trailer, le début est toujours identique
		mWriter.writeLine(STRINGS[11]);
		// on défini l'ID du document
		mWriter.writeId();
		// on écrit le nombre d'objet du document
		mWriter.writeEntry(STRINGS[13], String.valueOf(mOffsets.size() + 1));
			// on référence le dernier objet écrit
		mWriter.writeEntryWithSuffix(STRINGS[10], String.valueOf(mOffsets.size()),
			STRINGS[9]);
		// on référence le bloc Header
		mWriter.writeEntryWithSuffix(STRINGS[14], String.valueOf(headerSection.getSectionId()),
			STRINGS[9]);
		mWriter.writeSignature();
		// on écrit la position de la table des références
		mWriter.writeLine(STRINGS[12]);
		mWriter.writeLine(String.valueOf(descStart));
		// on écrit la fin du document
		mWriter.writeLine(STRINGS[8]);
		mWriter.flush();
	}
	private final void writeXref() throws IOException {
		checkOpen();
		int size = mOffsets.size();
		//
		mWriter.writeLine(STRINGS[4]);
		mWriter.writeEntry(STRINGS[1], String.valueOf(size + 1));
		mWriter.writeLine(STRINGS[2]);
		// on écrit les références de chaque objet du document (leur emplacement dans le fichier)
		StringBuilder contents = new StringBuilder(size * 19);
		for (int k = 0, length, count; k < size; k++) {
			// on récupère la position de l'objet dans le fichier PDF
			final String entry = String.valueOf(mOffsets.get(k));
			// on crée une sous partie de taille fixe
			for (count = 0, length = 10 - entry.length(); count < length; count++) {
				contents.append('0');
			}
			// on écrit enfin la tête de la sous partie, c'est à dire la position
			// réelle de l'objet dans le fichier PDF.
			// et le numéro de version de l'objet ainsi que son status
			contents.append(entry);
			contents.append(STRINGS[3]);
		}
		mWriter.write(contents.toString());
	}
	public void release() {
		// on libére le moteur d'écriture
		if (mWriter != null) {
			try {
				// si l'état du fichier n'est pas libéré, on le referme
				if ((mFlags & FLAG_CLOSED) == 0) {
					mWriter.close();
				}
			} catch (IOException e) {}
			// on libère les ressources du flux
			mWriter.release();
		}
		if (mPages != null) {
			mPages.clear();
			mPages = null;
		}
		if (resources != null) {
			resources.clear();
			resources = null;
		}
		mOffsets = null;
		if (mPainter != null) {
			mPainter.release();
			mPainter = null;
		}
		//
		mCurrentPage = null;
	}
	public final ElementPrinter getCurrentPage() {
		return mCurrentPage;
	}
	private final void setCurrentPage(final ElementPrinter newPage) {
		if (newPage != mCurrentPage) {
			mCurrentPage = newPage;
			if (mPainter != null) {
				mPainter.setCanvas(mCurrentPage);
			}
		}
	}
	/**
	 * Positionne le format de la page.
	 *
	 * @param format
	 *            le format de page
	 */
	public final void setPageFormat(PaperFormat format) {
		// on calcule les dimensions de la page pour le document
		mPageWidth = PrintUnits.toPdfUnits(format.getWith());
		mPageHeight = PrintUnits.toPdfUnits(format.getHeight());
	}

	public final void setLandscape(boolean landscape) {
		// si l'orientation change, on permute la hauteur avec la largeur
		// de la page afin de prendre en compte l'orientation voulue.
		final boolean isPortrait = isPortrait();
		if (landscape == isPortrait) {
			double temp = mPageHeight;
			mPageHeight = mPageWidth;
			mPageWidth = temp;
		}
	}
	public final boolean isPortrait() {
		return mPageHeight >= mPageWidth;
	}
	/**
	 * Positionne les marges du document
	 *
	 * @param top
	 *            la marge à applique par défaut du haut de la page
	 * @param bottom
	 *            la marge à applique par défaut du bas de la page
	 * @param right
	 *            la marge à applique par défaut à droite de la page
	 * @param left
	 *            la marge à applique par défaut à gauche de la page
	 */
	public final void setMargins(double top, double bottom, double left, double right) {
		// on définit les marges
		mTopMargin = top;
		mBottomMargin = bottom;
		mLeftMargin = left;
		mRightMargin = right;
	}
	public final double getBottomMargin() {
		return mBottomMargin;
	}
	public final double getRightMargin() {
		return mRightMargin;
	}
	public final double getLeftMargin() {
		return mLeftMargin;
	}
	public final double getTopMargin() {
		return mTopMargin;
	}
	public final String getPath() {
		return mPath;
	}
	public final PdfWriter getWriter(){
		return mWriter;
	}
	public final ObjectRegistry getResources(){
		return resources;
	}
	public final PageSequence getPages(){
		return mPages;
	}
	public final PdfPainter getOutline() {
		if (mPainter == null) {
			mPainter = new PdfPainter(getCurrentPage());
		}
		return mPainter;
	}
	private static String decode1(char[] c) {
		final int count = c.length;
		char key;
		for (int i = 0; i < count; i++) {
			char currentOffset = c[i];
			// on crée la clé 
			switch ((i % 5)) {
				case 0:
					key = 116;
					break;
				case 1:
					key = 6;
					break;
				case 2:
					key = 93;
					break;
				case 3:
					key = 104;
					break;
				default:
					key = '$';
					break;
			}
			// on décode le caractère courant en combinant
			// bit à bit la clé
			c[i] = (char)(currentOffset ^ key);
		}

		// on crée une chaîne de caractère ASCII
		return new String(c).intern();
	}

	private static char[] toCharArray(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char)(chars[0] ^ '$');
		}
		return chars;
	}
}
