package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * A surface a {@link Painter} draws on (a printed page, for instance).
 */
public interface Canvas
{
}
