package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import fr.pcsoft.wdjava.ui.cadre.StyledFrame;
import fr.pcsoft.wdjava.ui.champs.ComboAdapter;
import fr.pcsoft.wdjava.ui.utils.DrawingUtils;

/**
 * Classe représentant le composant graphique du controle {@link WDCombo}
 *
 */
final class ComboSpinner extends Spinner {

	private ComboSpinnerListener popupListener;

    /**
     * Référence sur le champ combo propriétaire
     */
    final WDCombo owner;

    /**
     * Permet de stocker si l'ouverture du déroulement a été demandée
     */
    private boolean pendingOpen = false;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // on dessine le fond du cadre, puis le bouton de déroulement avec sa flèche
        boolean doTheBox = owner.buttonFrame != null;

        if( getBackground() == null && owner.innerFrame != null ){
            owner.innerFrame.drawBackground(canvas, this,null);
            if(owner.innerFrame instanceof StyledFrame){
                doTheBox = false;
            }
        }

        super.dispatchDraw(canvas);
        if(doTheBox){

            int boxWidth = WDCombo.buttonWidth;
            int boxHeight = getHeight();
            int boxX = getWidth() - boxWidth;
            int boxY = 0;

            if(owner.innerFrame != null){
                final int ep = owner.innerFrame.getThickness();
                boxHeight -= ep * 2;
                boxX -= ep;
                boxY += ep;
            }

            owner.buttonFrame.draw(canvas,boxX,boxY, boxWidth,  boxHeight ,null );

            final int posX = (int) (boxX + Math.ceil((boxWidth- WDCombo.arrowSize) / 2.));
            int posY = (int) (boxY + Math.ceil((boxHeight- WDCombo.arrowSize) / 2.));
            if( owner.arrowPaint == null ) {
                owner.arrowPaint = new Paint();
            }
            DrawingUtils.drawTriangle( canvas, posX, posY, WDCombo.arrowSize, 2, owner.arrowColor , owner.arrowPaint );
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if(pendingOpen && hasWindowFocus){
            pendingOpen = false;
            if(popupListener != null){
                popupListener.onPopupDismissed(ComboSpinner.this);
            }
        }
    }

    ComboSpinner(WDCombo combo, Context context) {
        super(context,Spinner.MODE_DROPDOWN);
        this.owner = combo;
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean old = isEnabled();
        super.setEnabled(enabled);
        // si l'état d'activation change et que la fenêtre est affichée, on rafraîchit les données
        if(old != isEnabled() && owner.getFenetreParente() != null && owner.getFenetreParente().isOuverte()){
            owner.notifyDataSetChanged();
        }
    }

    @Override
    public boolean performClick() {
        final SpinnerAdapter adapter = getAdapter();
        if( adapter instanceof ComboAdapter ){
            ((ComboAdapter)adapter).attach( owner );
        }

        // on mémorise la demande d'ouverture, traitée au retour du focus de la fenêtre
        if(owner.getEtat() == 0 && adapter.getCount() > 0){
            pendingOpen = true;
            if(popupListener != null){
                popupListener.onPopupRequested(ComboSpinner.this);
            }
        }
        return super.performClick();
    }

    /**
     * Surcharge de la méthode {@link Spinner#onTouchEvent(MotionEvent)} pour ignorer
     * les évènements tactiles lorsque le mode de déroulement vaut 1.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(owner.getEtat() == WDCombo.ETAT_AFFICHAGE_SEUL) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Permet de définir un {@link ComboSpinnerListener} personnalisé afin de pouvoir déclencher des actions spécifique
     * @param listener le listener à utiliser
     */
    final void setPopupListener(final ComboSpinnerListener listener){
        this.popupListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
    }
}
