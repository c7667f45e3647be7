/*
 * Collects a document's fonts by name and its images. It then writes them as one resource
 * dictionary with a /Font and an /XObject subdictionary, each entry an indirect reference to the
 * resource's own section.
 */
package fr.pcsoft.wdjava.print.font;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The resources of a PDF document (its fonts by name and its images), written as the resource
 * dictionary the pages refer to.
 */
public class ObjectRegistry extends Section
{
	/**
	 * LinkedHashMap and LinkedHashSet keep registration order, so resources are written in the
	 * order they were added.
	 */
	private Map<String, ParamSection> m_polices = new LinkedHashMap<String, ParamSection>();
	private Set<StreamSection> m_images = new LinkedHashSet<StreamSection>();

	public final ParamSection find(String cle)
	{
		return m_polices.get(cle);
	}

	/**
	 * Registers a font; false when one of that name is registered already.
	 */
	final boolean addParam(ParamSection police)
	{
		// The first font of a name wins; a later one with the same name is not stored.
		if (m_polices.containsKey(police.getName()))
		{
			return false;
		}
		m_polices.put(police.getName(), police);
		return true;
	}

	/**
	 * Registers an image; false when it is registered already.
	 */
	final boolean addStream(StreamSection image)
	{
		return m_images.add(image);
	}

	@Override
	protected void writeBody(PdfDocument doc) throws IOException
	{
		PdfWriter writer = doc.getWriter();
		writer.beginDictionary();
		writer.writeLine("/Font");
		writer.beginDictionary();
		for (ParamSection police : m_polices.values())
		{
			// Each entry reads like /Name 12 0 R: the name, the section number, generation 0 and
			// R.
			writer.writeTokens("/" + police.getName(), String.valueOf(police.getSectionId()), "0", "R");
		}
		writer.endDictionary();
		writer.writeLine("/XObject");
		writer.beginDictionary();
		for (StreamSection image : m_images)
		{
			writer.writeTokens("/" + image.getName(), String.valueOf(image.getSectionId()), "0", "R");
		}
		writer.endDictionary();
		writer.endDictionary();
	}

	@Override
	public void clear()
	{
		m_polices.clear();
		m_images.clear();
	}
}
