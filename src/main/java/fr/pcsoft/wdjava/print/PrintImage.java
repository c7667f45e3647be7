package fr.pcsoft.wdjava.print;

/**
 * An image given to a print device to be printed.
 */
public interface PrintImage
{
}
