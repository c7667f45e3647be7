/*
 * Holds a parsed SVG tree under one root viewport, and offers static entry points that load SVG
 * from an app resource, a file, a stream or a byte array. Each entry point parses through
 * SvgParser and, where asked, turns the result into an SvgDrawable or a Bitmap. Parse errors, a
 * missing file and an unknown resource are logged and come back as null. Helpers that parse and
 * render in one call build the picture or bitmap first and then call reset in a finally block, so
 * the tree is released even if rendering throws. loadFromName, parseStream, parseFile and
 * loadFromRawResource instead hand the live document to the caller.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.RectF;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resources.ResourceLocator;
import fr.pcsoft.wdjava.file.FileNameUtils;

public class SvgDocument implements SvgNode {

	/**
	 * The single root viewport, set by attachChild when the document itself is the target, and
	 * released and cleared by reset.
	 */
	private SvgViewport								rootElement			= null;
	private String									id					= null;
	private String									className			= null;
	private String									title				= null;

	public final static int							FLAG_RENDER_ALL		= 1;

	/**
	 * Message texts at indexes 0 to 6, each built once at class load by passing its key through
	 * toCharKey and then decodeChars. The sites below pick them by index, so reordering the
	 * entries changes which text each site reports.
	 */
	private final static String[]					MESSAGES			= new String[] {
											decodeChars( toCharKey( "" ) )
		,									decodeChars( toCharKey( "" ) )
		,									decodeChars( toCharKey( "" ) )
		,									decodeChars( toCharKey( "" ) )
		,									decodeChars( toCharKey( "" ) )
		,									decodeChars( toCharKey( "" ) )
		,									decodeChars( toCharKey( "" ) )
									};

	public final SvgViewport getRootViewport() {
		return rootElement;
	}

	/**
	 * Picks the first available box: the one computeViewBox derives from the root's size
	 * attributes, then the root's own viewBox, then a fixed 0,0,512,512 box. Without a root it
	 * returns an empty rectangle; a root with neither width nor viewBox yields 512 by 512.
	 */
	public final RectF getBounds(float referenceSize) {
		if( rootElement != null ) {
			RectF viewBox = computeViewBox( referenceSize );
			if( viewBox != null ) {
				return viewBox;
			}
			viewBox = this.rootElement.getViewBox();
			if( viewBox != null ) {
				return viewBox;
			}
			return new RectF( 0, 0, 512, 512 );
		}
		return new RectF( 0f, 0f, 0f, 0f );
	}

	/**
	 * Depth-first, pre-order search for the first element whose id equals searchName, so with
	 * duplicate ids the one met first in document order wins. A null start means the root. The
	 * start container is cast to SvgElement and tested before its children, so it must be an
	 * element.
	 */
	private SvgElement findChildByName(ParentNode startContainer, String searchName) {

		if( startContainer == null ) {
			startContainer = rootElement;
		}

		if( searchName.equals( ((SvgElement)startContainer).getId() ) ) {
			return (SvgElement)startContainer;
		}

		for( SvgChild child : startContainer.getChildren() ) {
			if( child instanceof SvgElement ) {
				SvgElement element = (SvgElement)child;

				// Par l'attribut "id"
				if( searchName.equals( element.getId() ) ) {
					return element;
				}

				if( element instanceof ParentNode ) {
					element = findChildByName( (ParentNode)element, searchName );
					if( element != null ) {
						return element;
					}
				}
			}
		}

		return null;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final String getId() {
		return id != null ? id : ""; //$NON-NLS-1$
	}

	public final void setClassName(String className) {
		this.className = className;
	}

	public final String getClassName() {
		return className != null ? className : ""; //$NON-NLS-1$
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getTitle() {
		return this.title;
	}

	/**
	 * Targeting the document makes the child the root: it must be an SvgViewport, DebugLog asserts
	 * that no root is set yet, and any other type throws. For a container parent, the child is
	 * added to the parent's list first and then given its back-reference. Any other target throws.
	 */
	final void attachChild(SvgNode targetParent,SvgElement child) throws SvgException {
		if( targetParent == this ) { // The document itself: the child becomes the root
			if ( child instanceof SvgViewport ) {
				DebugLog.assertNull( rootElement,MESSAGES[ 3 ] );
				rootElement = (SvgViewport)child;
			} else {
				throw new SvgException( MESSAGES[ 4 ] );
			}
		} else if( targetParent instanceof ParentNode ) {
			((ParentNode)targetParent).addChild( child );
			child.setParent( (ParentNode)targetParent );
		} else {
			throw new SvgException( MESSAGES[ 5 ] );
		}
	}

	SvgDocument() {
		this.rootElement = null;
		this.id = this.className = this.title = null;
	}

	@Override
	public void reset() {
		if ( this.rootElement != null ) {
			this.rootElement.release();
			this.rootElement = null;
		}
		this.id = this.className = this.title = null;
	}

	@Override
	public SvgDocument getDocument() {
		return this;
	}

	@Override
	public SvgNode getParent() {
		return null;
	}

	@Override
	public void setParent(ParentNode parent) throws SvgException {
		// A document is always the root and takes no parent
		throw new SvgException( MESSAGES[ 1 ] );
	}

	/**
	 * Returns null without a root, and the root's viewBox unchanged (possibly null) when there is
	 * no width. Otherwise x and y fill left and top (0 when absent), and the pixel width and
	 * height fill right and bottom. A percent size is taken of the viewBox when one exists;
	 * otherwise toPixels converts it against referenceSize. Example: viewBox 0 0 200 100 with
	 * width 50% and no height gives width 100. The missing height keeps the viewBox ratio, 100 *
	 * 100 / 200 = 50, and with no viewBox at all the height equals the width.
	 */
	public final RectF computeViewBox(float referenceSize) {
		RectF retour = null;

		if( rootElement != null ) {
			SvgValue width = rootElement.width;
			SvgValue height = rootElement.height;
			SvgValue x = rootElement.x;
			SvgValue y = rootElement.y;

			retour = rootElement.getViewBox();
			if( width != null ) {
				float pixelistedWidth = (width.getUnit() == SvgUnit.percent && retour != null) ? (retour.width() * width.getValue() / 100) : width.toPixels( referenceSize );
				if( height != null ) {
					float pixelistedHeight = (height.getUnit() == SvgUnit.percent && retour != null) ? (retour.height() * height.getValue() / 100) : height
						.toPixels( referenceSize );
					retour = new RectF( x != null ? x.toPixels( referenceSize ) : 0, y != null ? y.toPixels( referenceSize ) : 0, pixelistedWidth, pixelistedHeight );
				} else {
					float heightViewBoxRatio = (retour != null) ? (pixelistedWidth * retour.height() / retour.width()) : pixelistedWidth;
					retour = new RectF( x != null ? x.toPixels( referenceSize ) : 0, y != null ? y.toPixels( referenceSize ) : 0, pixelistedWidth, heightViewBoxRatio );
				}
			}
		}
		return retour;
	}

	public final BitmapHolderDrawable createRenderer(int width, int height) {
		return new BitmapHolderDrawable( this, width, height );
	}

	/**
	 * Null or one-character ids give null. When the id starts with the prefix, its first character
	 * is dropped and the rest is searched from the root.
	 */
	final SvgChild getChildById(String id) {
		if( id == null ) {
			return null;
		}
		if( id.length() > 1 && id.startsWith( "" ) ) {
			return findChildByName( null, id.substring( 1 ) );
		}
		return null;
	}

	/**
	 * An app resource whose id resolves above 0 wins and is rendered via loadFromResourceId;
	 * otherwise the path is parsed as a file. The document is reset once the drawable exists.
	 */
	public static final SvgDrawable loadFromPath(String path) {
		int resourceId = ResourceLocator.getResourceId( path );
		if( resourceId > 0 ) {
			return loadFromResourceId( resourceId );
		}
		SvgDocument svgDocument = parseFile( FileNameUtils.getFile( path ) );
		try {
			return svgDocument != null ? renderDocument( svgDocument ) : null;
		} finally {
			if( svgDocument != null ) {
				svgDocument.reset();
			}
		}
	}

	/**
	 * Same resource-first lookup as loadFromPath, but it returns the parsed document unreleased,
	 * so the caller owns it and must call reset.
	 */
	public static final SvgDocument loadFromName(String fileName) {
		int resourceId = ResourceLocator.getResourceId( fileName );

		if( resourceId > 0 ) {
			return loadFromRawResource( resourceId );
		}
		return parseFile( FileNameUtils.getFile( fileName ) );
	}

	public static final SvgDrawable loadFromResourceId(int resourceId) {
		SvgDrawable retour = null;
		SvgDocument svgDocument = loadFromRawResource( resourceId );
		try {
			if( svgDocument != null ) {
				retour = renderDocument( svgDocument );
			}
		} finally {
			if( svgDocument != null ) {
				svgDocument.reset();
			}
		}
		return retour;
	}

	/**
	 * An SvgException is logged and turns into null. The finally block releases the parser on
	 * success and on failure alike.
	 */
	public static final SvgDocument parseStream(InputStream inputStream, int flags) {

		SvgParser svgParser = new SvgParser();
		SvgDocument svgDocument = null;
		try {
			svgDocument = svgParser.parse( inputStream, flags );
		} catch( SvgException e ) {
			DebugLog.logError( MESSAGES[ 6 ], e );
			svgDocument = null;
		} finally {
			svgParser.release();
		}
		return svgDocument;
	}

	public static final SvgDocument parseFile(File fileName) {
		SvgDocument retour = null;
		try {
			retour = parseStream( new BufferedInputStream( new FileInputStream( fileName ) ), 0 );
		} catch( FileNotFoundException e ) {
			DebugLog.logError( MESSAGES[ 2 ], e );
		}
		return retour;
	}

	public static final SvgDocument loadFromRawResource(int resourceId) {
		SvgDocument retour = null;
		try {
			retour = parseStream( AppContext.getInstance().getResources().openRawResource( resourceId ), 0 );
		} catch( Resources.NotFoundException e ) {
			DebugLog.logError( MESSAGES[ 0 ], e );
			retour = null;
		}
		return retour;
	}

	public static final SvgDrawable renderStream(InputStream inputStream) {
		SvgDrawable retour = null;
		SvgDocument svgDocument = parseStream( inputStream, 0 );
		try {
			retour = svgDocument != null ? renderDocument( svgDocument ) : null;
		} finally {
			if( svgDocument != null ) {
				svgDocument.reset();
			}
		}
		return retour;
	}

	/**
	 * Renders with width and height 0 and leaves the document unreleased, so the caller keeps
	 * ownership.
	 */
	public static final SvgDrawable renderDocument(SvgDocument document) {
		return renderPicture( document, 0, 0 );
	}

	public static final Bitmap renderStreamBitmap(InputStream svgStream, int width, int height) {
		SvgDocument svgDocument = parseStream( svgStream, 0 );
		try {
			return svgDocument != null ? renderBitmap( svgDocument, width, height ) : null;
		} finally {
			if( svgDocument != null ) {
				svgDocument.reset();
			}
		}
	}

	public static final SvgDrawable renderBytes(byte[] svgBytes) {
		SvgDrawable retour = null;
		SvgDocument svgDocument = parseStream( new ByteArrayInputStream( svgBytes ), 0 );
		try {
			retour = svgDocument != null ? renderDocument( svgDocument ) : null;
		} finally {
			if( svgDocument != null ) {
				svgDocument.reset();
			}
		}
		return retour;
	}

	public static final Bitmap renderBytesBitmap(byte[] svgBytes, int width, int height) {
		SvgDocument svgDocument = parseStream( new ByteArrayInputStream( svgBytes ), 0 );
		try {
			return svgDocument != null ? renderBitmap( svgDocument, width, height ) : null;
		} finally {
			if( svgDocument != null ) {
				svgDocument.reset();
			}
		}
	}

	public static final Bitmap renderBitmap(SvgDocument doc, int width, int height) {
		return doc != null ? SvgBitmapRenderer.renderBitmap( doc, width, height ) : null;
	}

	public static final Bitmap renderResourceBitmap(int resourceId, int width, int height) {
		SvgDocument svgDocument = loadFromRawResource( resourceId );
		try {
			return svgDocument != null ? renderBitmap( svgDocument, width, height ) : null;
		} finally {
			if( svgDocument != null ) {
				svgDocument.reset();
			}
		}
	}

	public static final Bitmap renderNamedBitmap(String fileName, int width, int height) {
		SvgDocument svgDocument = loadFromName( fileName );
		try {
			return svgDocument != null ? renderBitmap( svgDocument, width, height ) : null;
		} finally {
			if( svgDocument != null ) {
				svgDocument.reset();
			}
		}
	}

	/**
	 * A null document, or a null picture from SvgBitmapRenderer, gives null.
	 */
	public static final SvgDrawable renderPicture(SvgDocument doc, int width, int height) {
		if( doc != null ) {
			Picture picture = SvgBitmapRenderer.createPicture( doc, width, height );
			if( picture != null ) {
				return new SvgDrawable( picture );
			}
		}
		return null;
	}

	/**
	 * Rewrites the array in place, XORing each character with one of five keys chosen by its index
	 * modulo 5, and returns the interned string.
	 */
	private static String decodeChars(char[] chars) {
		int nbChars = chars.length;
		for( int i = 0; nbChars > i; i++ ) {
			switch( i % 5 ) {
				case 0:
					chars[ i ] = (char)(chars[ i ] ^ 24);
				break;

				case 1:
					chars[ i ] = (char)(chars[ i ] ^ 52);
				break;

				case 2:
					chars[ i ] = (char)(chars[ i ] ^ 47);
				break;

				case 3:
					chars[ i ] = (char)(chars[ i ] ^ 37);
				break;

				default:
					chars[ i ] = (char)(chars[ i ] ^ 50);
				break;
			}
		}
		return new String( chars ).intern();
	}

	/**
	 * Only a one-character key gets an extra XOR on its single character before decodeChars; other
	 * keys pass through unchanged.
	 */
	private static char[] toCharKey(String key) {
		char[] keyChars = key.toCharArray();
		if( keyChars.length == 1 ) {
			keyChars[ 0 ] = (char)(keyChars[ 0 ] ^ 50);
		}
		return keyChars;
	}
}
