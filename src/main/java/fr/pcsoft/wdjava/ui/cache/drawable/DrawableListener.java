package fr.pcsoft.wdjava.ui.cache.drawable;

/**
 * Mécanisme d'écoute de l'attachement d'une image à un élément graphique.
 */
public interface DrawableListener {
    /**
     * Ecouter l'attachement d'une image
     *
     * @param pTarget
     *            Image + vue associée
     */
    void attach(final DrawableTarget pTarget);

    /**
     * Ecouter le détachement d'une image
     *
     * @param pTarget
     *            Image + vue associée
     */
    void detach(final DrawableTarget pTarget);
}
