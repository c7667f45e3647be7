package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.compat.PlatformCompat;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.image.ImageComponent;

/**
 * Composant simple pour permettre l'affichage d'un graphique
 *
 */
public class ChartView extends ImageComponent {

    private static final String UNSUPPORTED_TYPE = decodeString(toKeyChars(""));

    ChartRenderer renderer = null;

    /**
     * Flag stockant l'état du picture : {@value #FLAG_PICTURE_VALID} pour valide
     */
    private static final int FLAG_PICTURE_VALID   = 0x01;
    /**
     * Flag stockant l'état du picture : {@value #FLAG_FORCE_REBUILD} pour invalidate
     */
    private static final int FLAG_FORCE_REBUILD   = 0x02;
    /**
     * Flag stockant l'état du picture : {@value #FLAG_DRAW_REQUESTED} pour que le draw soit demandé
     */
    private static final int FLAG_DRAW_REQUESTED  = 0x04;

	private Picture picture = null;
    
    /**
     * Permet de stocker un booléen qui est mis à vrai si le modèle de graphique a été modifié
     */
    private boolean modelChanged = false;
    
    /**
     * L'animateur à utiliser pour l'affichage
     */
	private ScaleAnimation animator = null;
    
    /**
     * Permet de stocker l'état de notre composant {@link #FLAG_PICTURE_VALID}, {@link #FLAG_FORCE_REBUILD}, {@link #FLAG_DRAW_REQUESTED}
     */
    private int stateFlags = 0;

    /**
     * La zone de dessin si {@link #FLAG_DRAW_REQUESTED} est présent
     */
    private int drawWidth = 0,drawHeight = 0;
    
    private boolean needsRebuild = false;
    
    /**
     * Constructeur de la classe 
     * @param context
     */
    public ChartView(Context context) {
        super(context);
        PlatformCompat.getInstance().setSoftwareLayer(ChartView.this);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // d'abord on vérifie que l'on a un rendu valide
        if (null != renderer) {
            // ensuite on regarde si l'on doit définir le picture
            boolean canAnimate = false;
            if (null == picture) {
                // on commence par récupérer le modèle de graphique
                final ChartModel model = renderer.getModel();
                // ensuite on regarde si le modèle doit être mis à jour
                if (!model.isUpToDate() && modelChanged) {
                    model.update();
                    modelChanged = false;
                }
                if(needsRebuild){
                    needsRebuild = false;
                }
                // ensuite on défini le picture
                picture = new Picture();
                // ensuite on enregistre le rendu dans le picture avec les bonnes dimensions
                final float dev = renderer.getScaleFactor();
                try {
                    // on commence par indiquer que notre facteur est à 1
                    renderer.setScaleFactor(1.0F);
                    // on redefini le bon canvas
                    renderer.draw(picture.beginRecording(getWidth(), getHeight()),getWidth(),getHeight());
                }finally {
                    // et on restaure le facteur
                    renderer.setScaleFactor(dev);
                }
                picture.endRecording();
                canAnimate = (animator != null && !animator.isRunning() ) &&
                                ( !isPictureValid() || (stateFlags & FLAG_FORCE_REBUILD) == FLAG_FORCE_REBUILD);
                if(canAnimate){
                    stateFlags = stateFlags & ~FLAG_FORCE_REBUILD;
                }
            }
            if (animator != null && animator.isRunning()) {
                renderer.draw(canvas,getWidth(),getHeight());
            }else {
                if(canAnimate) {
                    animator.start(!isPictureValid() ? 200 : 0);
                    renderer.draw(canvas,getWidth(),getHeight());
                }else{
                    picture.draw(canvas);
                    if ((stateFlags & FLAG_DRAW_REQUESTED) > 0) {
                        renderer.drawOverlay(canvas, drawWidth, drawHeight, renderer.getModel().getOptions());
                    }
                }
            }
            stateFlags = stateFlags | FLAG_PICTURE_VALID;
        }
    }

    /**
     * Permet de définir une zone d'affichage du Drawer courant.
     * <br>
     * Cette méthode va provoquer un {@link View#invalidate()}
     * @param w
     * @param h
     */
    public final void setDrawSize(int w, int h){
        if((stateFlags & FLAG_DRAW_REQUESTED) > 0 && drawWidth == w && drawHeight == h){
            return;
        }
        drawWidth = w;
        drawHeight = h;
        stateFlags |= FLAG_DRAW_REQUESTED;
        invalidate();
    }

    /**
     * Permet de marquer comme à reconstruire l'affichage du graphique {@link Picture}
     */
    public final void markForRebuild() {
        this.needsRebuild = true;
    }

    /**
     * Permet de définir le modèle d'affichage du composant<br>
     * @param model
     */
    public final void setModel(final ChartModel model) {
        // on commence par libérer l'ancien rendu
        if(renderer != null){
            renderer.release();
        }
        final AxisOptions options = model.getOptions();
        // ensuite on va regarder quel rendu il faut définir
        switch(options.getChartType()){
            default:
                 DebugLog.error(UNSUPPORTED_TYPE);
                 // type inconnu : on utilise le rendu cartésien
            case LINE:
            case AREA:
            case BAR:
            case STACKED_BAR:
                renderer = new CartesianRenderer(model);
                break;
            case PIE:
                renderer = new PieChartRenderer(model);
                break;
            case DONUT:
                renderer = new DonutChartRenderer(model);
                break;
            case RADAR:
                renderer = new RadarChartRenderer(model);
                break;
        }
        // si l'animation est activée alors on la défini
        if(options.isAnimated() && animator == null) {
            animator = new ScaleAnimation(ChartView.this);
        }
    }

    /**
     * Permet de récupérer la durée d'animation souhaitée pour l'affichage du composant
     * @return la durée d'animation
     */
    public final int getAnimationDelay(){
        if(animator != null) {
            return animator.getDuration();
        }
        return 300;
    }

    /**
     * @return true si une zone d'affichage a été demandée
     */
    public final boolean isDrawRequested(){
        return (stateFlags & FLAG_DRAW_REQUESTED) > 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if(picture != null) {
            if(w != oldw || h != oldh){
                // on remet à null le picture afin de libérer au plus vite les ressources.
                picture = null;
            }
        }
    }

    /**
     * Permet d'indiquer que l'affichage doit être mis à jour.
     * @param rebuild S'il faut ou non forcer l'invalidation du {@link Picture}
     */
    public final void requestRedraw(final boolean rebuild){
        if(rebuild){
            stateFlags |= FLAG_FORCE_REBUILD;
            picture = null;
        }
        invalidate();
    }

    /**
     * Permet d'annuler la demande de dessin du composant si elle était présente.
     */
    public final void cancelDrawRequest(){
        if((stateFlags & FLAG_DRAW_REQUESTED) == 0) {
            return;
        }
        stateFlags = stateFlags & ~FLAG_DRAW_REQUESTED;
        invalidate();
    }

    /**
     * Permet de libérer les ressources allouées par la vue (rendu et animateur).
     */
    @Override
    public void release() {
        if(renderer != null){
            renderer.release();
            renderer = null;
        }
        if(animator != null){
            animator.release();
        }
    }

    /**
     * Permet de transmettre une étape d'animation à l'animateur s'il existe<br>
     * @param step
     */
    public final void setAnimationStep(final int step) {
        if(animator != null) {
            animator.setStep(step);
        }
    }

    /**
     * Permet de récupérer le rendu courant
     * @return the renderer
     */
    public final ChartRenderer getRenderer() {
        return renderer;
    }

    /**
     * Permet de définir si le modèle a été changé
     * @param modelChanged the modelChanged to set
     */
    public final void setModelChanged(final boolean modelChanged) {
        this.modelChanged = modelChanged;
    }

    /**
     * Permet de supprimer le picture afin qu'il soit recréé au prochain dessin
     */
    public final void clearPicture() {
        picture = null;
    }

    /**
     * Permet de savoir si l'image est encore valide
     * @return true si l'image est valide, false sinon
     */
    public final boolean isPictureValid() {
        return (stateFlags & FLAG_PICTURE_VALID) == FLAG_PICTURE_VALID;
    }

    /**
     * Permet de créer un nouveau picture vide
     */
    public final void createPicture(){
        picture = new Picture();
    }

    private static String decodeString(char[] chars){
        final int length = chars.length;
        for(int i=0;length>i;i++){
            switch(i % 5){
                case 0:
                    chars[i] ^= 56;
                    break;
                case 1:
                    chars[i] ^= 111;
                    break;
                case 2:
                    chars[i] ^= 57;
                    break;
                case 3:
                    chars[i] ^= 110;
                    break;
                default:
                    chars[i] ^= 73;
            }
        }
        return new String(chars).intern();
    }

    private static char[] toKeyChars(String s){
        char[] chars = s.toCharArray();
        if(chars.length == 1) {
            chars[0] ^= 73;
        }
        return chars;
    }
}
