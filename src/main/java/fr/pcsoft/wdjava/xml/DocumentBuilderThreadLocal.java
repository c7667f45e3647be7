/*
 * Gives each thread its own DocumentBuilder, created by DocumentBuilderProvider the first time
 * that thread calls get.
 */
package fr.pcsoft.wdjava.xml;

import javax.xml.parsers.DocumentBuilder;

/**
 * Conserve un DocumentBuilder par thread.
 */
final class DocumentBuilderThreadLocal extends ThreadLocal<DocumentBuilder>
{
  @Override
  protected DocumentBuilder initialValue()
  {
    return DocumentBuilderProvider.newDocumentBuilder();
  }

}
