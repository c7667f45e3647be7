package fr.pcsoft.wdjava.ui.cache;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Flux en lecture bufferisé garantissant une limite de marquage minimale.
 */
final class MarkBufferedInputStream extends BufferedInputStream
{
  /**
   * Constructeur de MarkBufferedInputStream
   *
   * @param in Flux d'entrée à utiliser.
   */
  MarkBufferedInputStream(InputStream in)
  {
    super(in);
  }

  /**
   * {@inheritDoc}
   *
   * @see BufferedInputStream#mark(int)
   */
  @Override
  public synchronized void mark(int m)
  {
    // Limite de marquage d'au moins 128 Ko
    super.mark(Math.max(m, 131072));
  }

}
