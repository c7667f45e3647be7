/*
 * Static helpers for screen transitions and ripple drawables. startActivityTransition picks an
 * enter code and an exit code, applies the enter pair at once, and registers an
 * ActivityTransitionListener that applies the exit code when the activity finishes.
 * getAnimationResourceId turns a code into an Android animation resource id from a name prefix
 * plus an enter or exit suffix. A single overlay image is kept in a static field: createOverlay
 * builds it over a screen rectangle, and playOverlayAnimation animates it and then clears it, so
 * the two calls must come in that order.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

import java.util.Arrays;

public class ActivityTransitions {
	
	/**
	 * Selectors accepted by startActivityTransition. FLAG_SLIDE_END keeps the default code pair,
	 * FLAG_SLIDE_NONE and FLAG_SLIDE_BOTH pick other codes, and FLAG_NONE animates only under the
	 * control conditions checked there.
	 */
	public static final int FLAG_SLIDE_NONE = 0x00020000;

	public static final int FLAG_NONE = 0;

	public static final int FLAG_SLIDE_BOTH = 0x00030000;

	public static final int FLAG_SLIDE_END = 0x00010000;

	/**
	 * Strings decoded once at class load by decodeString. They hold resource-name prefixes and
	 * suffixes, the resource type for getIdentifier, and error messages, and are read by index
	 * below.
	 */
	private static final String[] encodedStrings={
		decodeString(toChars("")),
		decodeString(toChars("")),
		decodeString(toChars("")),		
		decodeString(toChars("")),		
		decodeString(toChars("")),
		decodeString(toChars("")),
		decodeString(toChars("")),
		decodeString(toChars("")),
		decodeString(toChars("")),	
		decodeString(toChars("")),
		decodeString(toChars("")),
		decodeString(toChars("")),
		decodeString(toChars("")),	
		decodeString(toChars("")),
		decodeString(toChars("")),
		decodeString(toChars("")),
	};

	private static final int SLIDE_CODE_4 = 4;
	private static final int SLIDE_CODE_3 = 3;
	/**
	 * Multiplier applied to the delay given to playOverlayAnimation: a delay of 5 is passed to
	 * animate as 50.
	 */
	private static final int OVERLAY_DELAY_UNIT = 10;
	private static final int ANIM_ENTER_CODE = 1;
	private static final int SLIDE_CODE_6 = 6;
	private static final int SLIDE_CODE_5 = 5;

	private static final int SLIDE_CODE_7 = 7;
	private static final int SLIDE_CODE_8 = 8;
	/**
	 * The shared overlay between createOverlay and playOverlayAnimation; it is null when no
	 * overlay is pending.
	 */
	private static AnimatedImage transitionOverlay = null;
	private static final int SLIDE_CODE_12 = 12;
	private static final int SLIDE_CODE_13 = 13;
	private static final int SLIDE_CODE_15 = 15;
	private static final int SLIDE_CODE_16 = 16;
	private static final int SLIDE_CODE_14 = 14;
	private static final int SLIDE_CODE_9 = 9;
	private static final int SLIDE_CODE_2 = 2;
	private static final int ANIM_FADE_CODE = 11;
	private static final int NO_VALUE = -1;
	public static final int NO_ANIMATION = NO_VALUE;

	public static final void playOverlayAnimation(int index_, int delay_)
	{

		// Requires an earlier createOverlay call; otherwise an error is raised.
		if (transitionOverlay == null) {
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(encodedStrings[15], new String[0]));
		}
		try {
			// Negative delays clamp to zero: -3 gives max(0, -30) = 0, and 4 gives 40.
			int delay = Math.max(0, (delay_) * OVERLAY_DELAY_UNIT);
			transitionOverlay.animate(index_, delay, true);
		} finally {
			// Runs even if animate throws, so the overlay is always detached and the field reset,
			// leaving createOverlay free to build the next one.
			if ( transitionOverlay.getParent() != null ) {
				transitionOverlay.detach();
			}
			transitionOverlay = null;
		}
	}

	/**
	 * Code 1 returns the platform fade_in or fade_out directly. Each slide code picks a prefix
	 * from the string table, and the lookup appends the enter suffix when first_ is true, else the
	 * exit suffix, then resolves the name with Resources.getIdentifier in the application package;
	 * getIdentifier returns 0 when no such resource exists. An unknown code is reported through
	 * DebugLog.fail and is then looked up with the initial prefix.
	 */
	final static int getAnimationResourceId(Resources resources_, int code_, boolean first_) {
		int result = 0;
		String prefix = "";
		switch (code_) {
		case ANIM_ENTER_CODE:
			return first_ ? android.R.anim.fade_in : android.R.anim.fade_out;
		case SLIDE_CODE_2:
			prefix = encodedStrings[3];
			break;
		case SLIDE_CODE_3:
			prefix = encodedStrings[8];
			break;
		case SLIDE_CODE_4:
			prefix = encodedStrings[0];
			break;
		case SLIDE_CODE_5:
			prefix = encodedStrings[4];
			break;
		case SLIDE_CODE_6:
			prefix = encodedStrings[6];
			break;
		case SLIDE_CODE_7:
			prefix = encodedStrings[2];
			break;			
		case SLIDE_CODE_8:
			prefix = encodedStrings[11];
			break;
		case SLIDE_CODE_9:
			prefix = encodedStrings[5];
			break;
		case SLIDE_CODE_16:
			prefix = encodedStrings[7];
			break;
		case SLIDE_CODE_15:
			prefix = encodedStrings[10];
			break;
		default:
			DebugLog.fail(encodedStrings[12]);
			break;
		}
		StringBuilder builder = new StringBuilder();
		result = resources_.getIdentifier(builder.append(prefix).append( first_ ? encodedStrings[13] : encodedStrings[1] ).toString(), encodedStrings[9], AppContext.getInstance().getPackageName());
		return result;
	}

	/**
	 * The empty state set matches every view state, so the single color applies whatever state the
	 * view is in.
	 */
	public static ColorStateList createRippleColor(int rippleColor_) {
		return new ColorStateList(new int[][] { new int[0] }, new int[] { rippleColor_ });
	}

	/**
	 * Builds the window-space rectangle the overlay covers and creates the overlay on the current
	 * activity. When all four arguments are NO_ANIMATION (-1), the whole origin view is used.
	 * Otherwise the rectangle is relative to the root view of the origin's window, or of the
	 * origin itself if it is a window, and is clamped to that view. Example: a 1080-wide root with
	 * x=1000 and width=200 gives left 1000 and right min(1200, 1080) = 1080.
	 */
	public final static void createOverlay(WDChamp origin_, int screenX_, int screenY_, int width_, int height_) {
		if (transitionOverlay != null) {
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(encodedStrings[14], new String[0]));
		}
		Rect	rect = new Rect();
		
		View	v ;

		if ( screenX_ == ActivityTransitions.NO_ANIMATION && screenY_ == ActivityTransitions.NO_ANIMATION && width_ == ActivityTransitions.NO_ANIMATION && height_ == ActivityTransitions.NO_ANIMATION ) {
			v = origin_.getVue();
			rect.right  = v.getWidth();
			rect.bottom = v.getHeight();			
		} else {
			WDFenetre mainWindow = origin_.checkType(WDFenetre.class );
			if ( mainWindow == null ) {
				mainWindow = (WDFenetre) origin_.getFenetreMere();
			}
			v = mainWindow.getVueRacine();
			int wv 		= v.getWidth();
			int hv 	= v.getHeight();
			rect.left	= (Math.min(Math.max(0, screenX_), wv));
			rect.top	= (Math.min(Math.max(0, screenY_), hv));					
			rect.right	= rect.left + width_;
			rect.right  = (Math.min(Math.max(0,rect.right),wv)); 
			rect.bottom	= rect.top + height_;
			rect.bottom	= (Math.min(Math.max(0,rect.bottom),hv));
		}

		// Shifts the rectangle by the view's position in its window, so both branches give
		// coordinates in the same window space.
		int[] xy = new int[2];
		v.getLocationInWindow(xy);
		rect.left   += xy[0];
		rect.top 	+= xy[1];
		rect.right 	+= xy[0];
		rect.bottom += xy[1];

		transitionOverlay = new AnimatedImage( AppContext.getInstance().getActiviteCourante(), rect );
	}

	/**
	 * The default pair (enter 3, exit 2) serves FLAG_SLIDE_END. FLAG_NONE and unknown values keep
	 * that pair too, but animate only when the window is maximized and the current control is, or
	 * sits inside, a WDZoneRepeteeFichierEnMemoire or WDZoneMultiligne that is not within a
	 * WDSlidingMenu. Otherwise the method returns before any override or listener registration.
	 */
	public static final void startActivityTransition(WDActivite activite_,int anim_ ) {
		int start = SLIDE_CODE_3;
		int stop = SLIDE_CODE_2;
		switch ( anim_ ) {
		case NO_ANIMATION:
			start = NO_VALUE;
			stop = NO_VALUE;
			break;
		case FLAG_SLIDE_END:
			break;
		case FLAG_SLIDE_NONE:
			start = SLIDE_CODE_8;
			stop  = SLIDE_CODE_15;
			break;
		case FLAG_SLIDE_BOTH:
			start = stop = SLIDE_CODE_16;
			break;
		default:
			if ( anim_ != FLAG_NONE ) {
				DebugLog.fail(encodedStrings[12]);
			}
			boolean navigationPresente = false;
			if ( activite_.getFenetreActivite() != null && activite_.getFenetreActivite().isMaximisee() ) {
				WDObjet	p = WDContexte.getMoiMeme();
				if ( p != null ) {
					WDChamp champ = p.checkType(WDChamp.class);
					if ( champ != null ) {
						navigationPresente = 
							champ.checkType( WDZoneRepeteeFichierEnMemoire.class) != null || 
							champ.checkType( WDZoneMultiligne.class) != null ||
							champ.getObjOrParentOfType(WDZoneRepeteeFichierEnMemoire.class) != null || 
							champ.getObjOrParentOfType(WDZoneMultiligne.class) != null;
						if ( navigationPresente && champ.getObjOrParentOfType(WDSlidingMenu.class) != null ) {
							navigationPresente = false;
						}
					}
				}
			}
			// l'animation ne se fait que si le champ courant est dans un ZrControl ou un ZmlControl, hors menu coulissant
			if ( !navigationPresente ) {
				return;
			}
			break;
		}
		Resources resources = activite_.getResources();
		int identifier_start = 0;
		int identifier_stop;
		// Both ids come from the enter code, as the enter and exit halves of one animation.
		// NO_ANIMATION leaves 0/0, which turns the transition off.
		if ( start != NO_VALUE ) {
			identifier_start = getAnimationResourceId( resources, start, true);
			identifier_stop = getAnimationResourceId( resources, start, false);
		} else {
			identifier_stop = 0;
		}
		if ( identifier_start >= 0 && identifier_stop >= 0 ) {
			activite_.overridePendingTransition( identifier_start, identifier_stop );
		}
		// The listener gets the exit code, so finishing the activity applies that code's enter and
		// exit pair.
		activite_.getFenetreActivite().ajouterEcouteurActivite( new ActivityTransitionListener(stop,activite_) );
	}

	private static Drawable createRoundedBackground(int strokeSize_) {
		float[] radii_ = new float[8];
		// Each of the eight corner radii is half the stroke size using integer division: a stroke
		// of 5 gives radii of 2.
		Arrays.fill(radii_, strokeSize_ / 2);
		RoundRectShape roundRectShape_ = new RoundRectShape(radii_, null, null);
		return new ShapeDrawable(roundRectShape_);
	}

	public static RippleDrawable createRippleDrawable(int rippleColor_, Drawable background_, Drawable content_ ) {
		return new RippleDrawable(createRippleColor(rippleColor_), background_ , content_ );
	}

	/**
	 * XORs each char with a key that cycles over five values by index, then interns the result.
	 */
	private static String decodeString(char[] data_) {
		int length_ = data_.length;
		for (int i = 0; length_ > i; ++i) {
			data_[i] ^= ( i % 5) == 0 ? 94 : ((i % 5) == 1 ? 116 : (((i % 5) == 2 ? 98 : (((i % 5) == 3 ? 83 : 19 )))));
		}
		return new String(data_).intern();
	}

	/**
	 * A one-char input is XORed with 19 before decodeString runs its own pass.
	 */
	private static char[] toChars(String data_) {
		char[] buffer_ = data_.toCharArray();
		if (buffer_.length == 1) {
			buffer_[0] = ((char) (buffer_[0] ^ 19));
		}
		return buffer_;
	}

}
