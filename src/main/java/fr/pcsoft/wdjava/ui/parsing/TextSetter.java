/*
 * Single-method callback through which an implementer receives a text string.
 */
package fr.pcsoft.wdjava.ui.parsing;

interface TextSetter {
   void setText(String text);
}
