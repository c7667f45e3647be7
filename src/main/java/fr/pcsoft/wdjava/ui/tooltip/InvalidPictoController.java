package fr.pcsoft.wdjava.ui.tooltip;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import fr.pcsoft.wdjava.R;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.ChampListener;
import fr.pcsoft.wdjava.ui.champs.PositionedLayoutParams;
import fr.pcsoft.wdjava.ui.champs.PositionedLayout;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.graphics.drawable.BitmapRegionDrawable;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/** The Class InvalidPictoController. */
public class InvalidPictoController implements ChampListener {
	
	/** The Constant POSITION_BELOW_LEFT. */
	public static final int POSITION_BELOW_LEFT 		= 5;
	
	/** The Constant POSITION_BELOW_RIGHT. */
	public static final int POSITION_BELOW_RIGHT 		= 10;
	
	/** The Constant POSITION_ABOVE_LEFT. */
	public static final int POSITION_ABOVE_LEFT 		= 1;
	
	/** The Constant POSITION_ABOVE_RIGHT. */
	public static final int POSITION_ABOVE_RIGHT 		= 6;
	
	/** The Constant POSITION_LEFT_BOTTOM. */
	public static final int POSITION_LEFT_BOTTOM 		= 4;
	
	/** The Constant POSITION_LEFT_TOP. */
	public static final int POSITION_LEFT_TOP 			= 2;
	
	/** The Constant POSITION_LEFT_CENTER. */
	public static final int POSITION_LEFT_CENTER 		= 3;
	
	/** The Constant POSITION_RIGHT_BOTTOM. */
	public static final int POSITION_RIGHT_BOTTOM 		= 9;
	
	/** The Constant POSITION_RIGHT_TOP. */
	public static final int POSITION_RIGHT_TOP 			= 7;
	
	/** The Constant POSITION_RIGHT_CENTER. */
	public static final int POSITION_RIGHT_CENTER 		= 8;
	
	/** The Constant POSITION_ABOVE_CENTER. */
	public static final int POSITION_ABOVE_CENTER 		= 17;
	
	/** The Constant POSITION_BELOW_CENTER. */
	public static final int POSITION_BELOW_CENTER 		= 18;
	
	/** The Constant POSITION_INSIDE_TOP. */
	public static final int POSITION_INSIDE_TOP 		= 14;
	
	/** The Constant POSITION_INSIDE_CENTER. */
	public static final int POSITION_INSIDE_CENTER 		= 15;
	
	/** The Constant POSITION_INSIDE_BOTTOM. */
	public static final int POSITION_INSIDE_BOTTOM 		= 12;
	
	/** The Constant POSITION_INSIDE_LEFT. */
	public static final int POSITION_INSIDE_LEFT		= 11;
	
	/** The Constant POSITION_INSIDE_BOTTOM_LEFT. */
	public static final int POSITION_INSIDE_BOTTOM_LEFT = 19;
	
	/** The Constant POSITION_INSIDE_RIGHT. */
	public static final int POSITION_INSIDE_RIGHT 		= 20;
	
	/** The Constant POSITION_INSIDE_CENTER_LEFT. */
	public static final int POSITION_INSIDE_CENTER_LEFT = 13;
	
	/** The Constant POSITION_INSIDE_CENTER_RIGHT. */
	public static final int POSITION_INSIDE_CENTER_RIGHT = 16;
	
	/** The Constant POSITION_INSIDE. */
	public static final int POSITION_INSIDE 			= 0;
	
	/** The Constant POSITION_INSIDE_DEFAULT. */
	public static final int POSITION_INSIDE_DEFAULT		= 21;
	
	/** The Constant POSITION_INSIDE_END. */
	public static final int POSITION_INSIDE_END			= 22;
	
	/** The Constant POSITION_INSIDE_START. */
	public static final int POSITION_INSIDE_START		= 23;
	
	/** The view. */
	private ImageView imageView;

	/** The picto drawable. */
	private BitmapRegionDrawable pictoDrawable;
	
	/** The position. */
	private int position = POSITION_INSIDE_DEFAULT;

	/** The champ. */
	final Champ champ;
	
	/** The container. */
	private View container;

	/** The pending update. */
	Runnable pendingUpdate = null;
	
	/** The Constant margin. */
	private static final int margin = DisplayUtils.PICTO_MARGIN;
	
	/** The message. */
	private String message;
	
	/** The popup. */
	private TooltipPopup popup;

	// on garde trace de si le picto était affiché au moment où
	// on a fait disparaitre le champ (pour pouvoir le ré-afficher
	// automatiquement quand il réapparait)
	/** The was hidden. */
	private boolean wasHidden = false;

	/** The Constant iconSizeInDp. */
	private static final int iconSizeInDp = 24;
	
	/** The icon size. */
	private int iconSize;

	/** The invalid bitmap. */
	private static Bitmap invalidBitmap;

	/**
	 * Load invalid bitmap.
	 *
	 * @param iResources the i resources
	 * @return the bitmap
	 */
	// Fonction statique utilisée pour charger l'unique bitmap des pictos invalides
	// une fois pour toute
	public static synchronized Bitmap loadInvalidBitmap(Resources iResources) {
		if(invalidBitmap==null) {
			int invalidId = R.drawable.wm_planche_picto_saisie_invalide;
			BitmapFactory.Options lOptions = new BitmapFactory.Options();
			lOptions.inScaled = false;
			invalidBitmap=BitmapFactory.decodeResource(iResources, invalidId,lOptions);
		}
		return invalidBitmap;
	}
	
	/**
	 * Show.
	 */
	final void showTooltip() {
		if( popup!=null ) {
			popup.dismiss();
		}
		if( !StringUtils.isEmpty(this.message) ) {
			Context context = imageView.getContext();
			popup = new TooltipPopup(context, TooltipOrientation.HORIZONTAL,true);

			// N'afficher de cadre sombre que si on est en mode nuit..
			int lNightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
			int lCouleurCadre = (lNightModeFlags==Configuration.UI_MODE_NIGHT_YES) ? Color.DKGRAY : Color.GRAY;
			int lCouleurFond = (lNightModeFlags==Configuration.UI_MODE_NIGHT_YES) ? Color.GRAY : Color.DKGRAY;

			popup.setBorderColor(lCouleurCadre);
			popup.setBackgroundColor(lCouleurFond);
			TooltipContent content = new TooltipContent(0, this.message, null);
			popup.setContent(context, content, 16, -1);
			int[] cr = new int[2];
			imageView.getLocationInWindow(cr);
			WDGraphicObjects.Rect r = new WDGraphicObjects.Rect(cr[0], cr[1], cr[0] + imageView.getWidth(), cr[1] + imageView.getHeight());
			popup.show(container, r, imageView.getWidth() / 2, -1, true);
		}
	}
	
	/**
	 * Install touch listener.
	 */
	public void installTouchListener() {
		imageView.setOnTouchListener(new PictoTouchListener(this));
	}

	/**
	 * Release.
	 */
	public void release() {
		if( imageView!=null ) {
			hide();
			imageView = null;
		}
		pictoDrawable = null;
		container = null;
		if(champ!=null ) {
			champ.removeChampLister(this);
		}
	}
	
	/**
	 * Post update.
	 */
	private void postUpdate() {
		Handler handler = ThreadUtils.getMainHandler();
		// On évite de lancer une nouvelle action dans la file des messages
		// si une existe déjà et qu'on peut la réutiliser.
		if(pendingUpdate==null) {
			pendingUpdate = new ShowRunnable(this);
		}
		else {
			handler.removeCallbacks(pendingUpdate);
		}
		handler.post(pendingUpdate);
	}

	/**
	 * Update layout.
	 */
	final void updateLayout() {
		// On rattache le picto SI besoin
		if( imageView.getParent()==null ) {
			ViewGroup vGroup = (ViewGroup)champ.getCompConteneur().getParent();
			DebugLog.assertInstanceOf(vGroup, PositionedLayout.class, key);
			if( vGroup instanceof PositionedLayout ) {
				((PositionedLayout)vGroup).addView(imageView);
			}
			imageView.setVisibility(View.VISIBLE);
		}
		Point pos = computePosition();
		imageView.setLayoutParams(new PositionedLayoutParams(pos.x, pos.y,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		if( popup!=null ) {
			if( popup.isShowing() ) {
				// Relance l'affichage si déjà affiché (pour mise à jour de la position)
				showTooltip();
			}
		}
	}

	/**
	 * Hide.
	 */
	public void hide() {
		if( pendingUpdate!=null ) {
			ThreadUtils.getMainHandler().removeCallbacks(pendingUpdate);
			pendingUpdate = null;
		}
		imageView.setVisibility(View.GONE);
		ViewParent parent = imageView.getParent();
		if(parent!=null) {
			((ViewGroup)parent).removeView(imageView);
		}
		// RAZ du popup
		if( popup!=null ) {
			popup.dismiss();
			popup = null;
		}
		wasHidden = false;
	}

	/**
	 * Sets the message.
	 *
	 * @param iMessage the new message
	 */
	// Utiliser cet setter lors du reafficher suite à cacher automatique pour ne pas réinitialiser le listener
	public void setMessage(String iMessage) {
		if( (iMessage==null)||(!iMessage.equals(this.message)) ) {
			this.message = iMessage;
			if( !StringUtils.isEmpty(this.message) ) {
				// Message non vide : on ajoute un listener pour l'affichage du message
				installTouchListener();
			}
			else {
				if( popup!=null ) {
					popup.dismiss();
				}
			}
		}
		wasHidden=true;
		if( !isShowing() && champ.isVisibleExt() ) {
			postUpdate();
		}
	}

	/**
	 * Compute position.
	 *
	 * @return the point
	 */
	private Point computePosition(){
		final Point pos = new Point();
		final int ux0 = (int) container.getX();
		final int uy0 = (int) container.getY();
		final int width = (int) (iconSize * pictoDrawable.getScale());

		switch(position){
			case POSITION_BELOW_LEFT:
				pos.set(ux0, uy0 + container.getHeight() + margin);
				break;
			case POSITION_BELOW_RIGHT:
				pos.set(ux0 + container.getWidth() - width, uy0 + container.getHeight() + margin);
				break;
			case POSITION_ABOVE_LEFT:
				pos.set(ux0, uy0 - width - margin);
				break;
			case POSITION_ABOVE_RIGHT:
				pos.set(ux0 + container.getWidth() - width, uy0 - width - margin);
				break;
			case POSITION_LEFT_BOTTOM:
				pos.set(ux0 - width - margin, uy0 + container.getHeight() - width);
				break;
			case POSITION_LEFT_TOP:
				pos.set(ux0 - width - margin, uy0);
				break;
			case POSITION_LEFT_CENTER:
				pos.set(ux0 - width - margin,(int)(uy0 + champ.getCompPrincipal().getY() + champ.getCompPrincipal().getHeight()/2 - width/2));
				break;
			case POSITION_RIGHT_BOTTOM:
				pos.set(ux0 + container.getWidth() + margin, uy0 + container.getHeight() - width);
				break;
			case POSITION_RIGHT_TOP:
				pos.set(ux0 + container.getWidth() + margin, uy0);
				break;
			case POSITION_RIGHT_CENTER:
				pos.set(ux0 + container.getWidth() + margin,(int)(uy0 + champ.getCompPrincipal().getY() + champ.getCompPrincipal().getHeight()/2 - width/2));
				break;
			case POSITION_ABOVE_CENTER:
				pos.set(ux0 + container.getWidth()/2 - width/2, uy0 - width - margin);
				break;
			case POSITION_BELOW_CENTER:
				pos.set(ux0 + container.getWidth()/2 - width/2, uy0 + container.getHeight() + margin);
				break;
			case POSITION_INSIDE:
			case POSITION_INSIDE_BOTTOM:
			case POSITION_INSIDE_BOTTOM_LEFT:
			case POSITION_INSIDE_LEFT:
			case POSITION_INSIDE_TOP:
			case POSITION_INSIDE_CENTER_LEFT:
			case POSITION_INSIDE_CENTER_RIGHT:
			case POSITION_INSIDE_CENTER:
			case POSITION_INSIDE_RIGHT:
			case POSITION_INSIDE_DEFAULT:
				WDChampSaisieSimple editChamp = champ instanceof WDChampSaisieSimple ? (WDChampSaisieSimple) champ : null;
				WDCombo comboChamp = champ instanceof WDCombo ? (WDCombo) champ : null;
				if(editChamp!=null ) {
					int decalageX = 0;
					int offset = (int)(uy0 + champ.getCompPrincipal().getY() + margin);

					final View edit = editChamp.getCompPrincipal();
					Drawable d = editChamp.getActionButtonDrawable();
					if (d != null) {
						Rect r = d.getBounds();
						decalageX = r.right - r.left;
					}
					// Pas d'editText multiligne, donc on force a être centré quelque soit la position choisie
					if( !editChamp.isChampSaisieMultiLigne() ) {
						offset = (int)(uy0 + edit.getHeight()/2 + edit.getY() - width/2);
					}
					pos.set(ux0 + (int)edit.getX() + edit.getWidth() - width - decalageX - margin, offset);
				}
				else {
					if( comboChamp!=null ) {
						final View comboView = comboChamp.getCompPrincipal();
						int comboDecalageX = WDCombo.BUTTON_WIDTH;
						int comboOffset = (int)(uy0 + comboView.getHeight()/2 + comboView.getY() - width/2);
						pos.set(ux0 + (int)comboView.getX() + comboView.getWidth() - width - comboDecalageX - margin, comboOffset);
					}
					else {
						pos.set(ux0 + container.getWidth() - width - margin, uy0 + container.getHeight()/2 - width/2 + margin);
					}
				}
				break;
			default:
				break;
		}
		return pos;
	}

	/**
	 * Instantiates a new invalid picto controller.
	 *
	 * @param iChamp the i champ
	 */
	public InvalidPictoController(Champ iChamp) {
		this.champ = iChamp;
		this.container = iChamp.getCompConteneur();
		imageView = new ImageView(container.getContext());
		this.champ.addChampListener(this);
	}

	/**
	 * Sets the frame.
	 *
	 * @param numFrame the new frame
	 */
	public final void setFrame(int numFrame) {
		selectFrame(numFrame - 1, iconSizeInDp);
		imageView.setImageDrawable(pictoDrawable);
	}

	/**
	 * Select frame.
	 *
	 * @param iNumFrame the i num frame
	 * @param iIconSizeInDp the i icon size in dp
	 */
	public void selectFrame(int iNumFrame, int iIconSizeInDp) {
		Resources res = imageView.getResources();
		Bitmap bmp = loadInvalidBitmap(res);
		iconSize = (int)(iIconSizeInDp * (bmp.getDensity()/160.0f));
		// Nb de colonnes
		int nbCol = bmp.getWidth()/iconSize;
		// Position du picto
		int col = iNumFrame % nbCol;
		int row = iNumFrame / nbCol;
		// On crée le drawable à partir de la planche
		pictoDrawable = new BitmapRegionDrawable(bmp);
		// Decoupage du bitmap
		pictoDrawable.setSourceRect(col * iconSize, row * iconSize, (col + 1) * iconSize, (row + 1) * iconSize);
		pictoDrawable.setBounds(0, 0, iconSize, iconSize);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPositionChanged(Champ iChamp, int iLeft, int iTop, int iComponent) {
		if( isShowing() ) {
			postUpdate();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onSizeChanged(Champ iChamp, int iWidth, int iHeight,int iComponent) {
		if( isShowing() ) {
			postUpdate();
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onPreferredSizeChanged(Champ iChamp,int iWidth, int iHeight) {
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onVisibilityChanged(Champ iChamp, boolean iVisible) {
		if( !iVisible ) {
			if(isShowing() ) {
				hide();
				wasHidden=true;
			}
		}
		else {
			// Si le picto avait déjà été affiché on repasse par setMessage
			if( wasHidden ) {
				if(!isShowing() ) {
					setMessage(message);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onModification(Champ iChamp) {
		// DO NOTHING
	}

	/**
	 * Checks if is showing.
	 *
	 * @return true, if is showing
	 */
	public final boolean isShowing() {
		return (imageView.getParent()!=null) && (imageView.getVisibility()==View.VISIBLE);
	}

	/**
	 * Checks if is inside position.
	 *
	 * @return true, if is inside position
	 */
	public boolean isInsidePosition() {
		boolean result = false;
		switch (position) {
			case POSITION_INSIDE_BOTTOM:
			case POSITION_INSIDE_BOTTOM_LEFT:
			case POSITION_INSIDE_LEFT:
			case POSITION_INSIDE_TOP:
			case POSITION_INSIDE_CENTER_LEFT:
			case POSITION_INSIDE_CENTER_RIGHT:
			case POSITION_INSIDE_CENTER:
			case POSITION_INSIDE_RIGHT:
				result = true;
				break;
			case POSITION_INSIDE_START:
			case POSITION_INSIDE_END:
			default:
				break;
		}
		return result;
	}

	/**
	 * Sets the position.
	 *
	 * @param iPosition the new position
	 */
	public final void setPosition(int iPosition) {
		this.position = iPosition;
	}
	
	/** The Constant key. */
	private static final String key = decodeChars( toKeyChars( "" ) );
	
	/**
	 * Decode chars.
	 *
	 * @param cs the cs
	 * @return the string
	 */
	private static String decodeChars( final char[] cs ) {
		final int l = cs.length;
		for(int i = 0; l > i; i++ ) {
			final char c = cs[ i ];
			switch( i % 5 ) {
			case 0:
				cs[ i ] = (char) (c ^ (char) 70);
				break;
			case 1:
				cs[ i ] = (char) (c ^ (char) 59);
				break;
			case 2:
				cs[ i ] = (char) (c ^ (char) 125);
				break;
			case 3:
				cs[ i ] = (char) (c ^ (char) 77);
				break;
			case 4:
				cs[ i ] = (char) (c ^ (char) 62);
				break;
			}
		}
		return new String( cs ).intern();
	}
	
	/**
	 * To key chars.
	 *
	 * @param iS the i s
	 * @return the char[]
	 */
	static private char[] toKeyChars( final String iS ) {
		final char[] c = iS.toCharArray();
		if( c.length == 1 ) {
			c[ 0 ] = (char) (c[ 0 ] ^ (char) 62);
		}
		return c;
	}
}
