/*
 * Lets a collection's owner hand over the content-provider operations it has gathered, so that
 * they can be applied when it is saved.
 */
package fr.pcsoft.wdjava.core.poo.cursor;

import android.content.ContentProviderOperation;

import java.util.List;

/**
 * An object whose collection is read from a content provider's cursor: it keeps the operations
 * (deletions of rows removed from the collection) to apply when it is saved.
 */
public interface CursorOwner
{
	List<ContentProviderOperation> getItems();
}
