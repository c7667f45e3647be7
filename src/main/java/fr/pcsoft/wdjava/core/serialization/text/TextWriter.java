package fr.pcsoft.wdjava.core.serialization.text;

import java.io.StringWriter;

/**
 * What an object writes its text form into.
 */
public class TextWriter extends StringWriter
{
}
