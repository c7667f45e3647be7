/*
 * Binds a control to a collection named by a source text. select resolves the text into a
 * collection. reopen stores its element count. reset adds one binding item per element to the
 * control. evaluate resolves binding paths against the element at bindingCount. commit runs these
 * steps in the order the code needs: select, initLiaisonsBinding, reopen, reset. seek repeats the
 * last three after clearing the control's items. Most cursor, selection and range operations do
 * nothing.
 */
package fr.pcsoft.wdjava.ui.control.binding;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.path.Binding;
import fr.pcsoft.wdjava.core.path.BindingTarget;
import fr.pcsoft.wdjava.core.path.StorageType;
import fr.pcsoft.wdjava.core.path.PathExpression;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampComponent;
import fr.pcsoft.wdjava.ui.control.ControlElement;
import fr.pcsoft.wdjava.ui.UIComponent;

/**
 * Binding vers une collection.
 */
public class CollectionBinding implements ControlElement<IWDCollection>
{
	/**
	 * Composant controlleur.
	 */
	private ChampComponent control = null;
	/**
	 * Texte de la source de données.
	 */
	private String source = null;
	/**
	 * Collection associée.
	 */
	private IWDCollection collection = null;
	/**
	 * indice du curseur de parcours de la collection.
	 */
	private int bindingCount = 0;
	/**
	 * Nombre d'élément de la collection.
	 */
	private long totalElements = 0;
	/**
	 * Indicateur d'opération possible (prêt).
	 */
	private boolean ready = false;

	/**
	 * Constructeur de CollectionBinding.
	 * 
	 * @param composant
	 *          Composant contrôleur associé.
	 * @param textSource
	 *          Texte de la source de données liée.
	 */
	public CollectionBinding(ChampComponent composant, String textSource)
	{
		control = composant;
		source = textSource;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isReady()
	{
		return ready;
	}

	/**
	 * Initialise l'état de disponibilité du binding.
	 * 
	 * @param b
	 *          Valeur à utiliser.
	 */
	public final void setReady(boolean b)
	{
		ready = b;
	}

	/**
	 * {@inheritDoc}
	 */
	public IWDCollection fetch()
	{
		return collection;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getSource()
	{
		return source;
	}

	/**
	 * {@inheritDoc}
	 */
	public StorageType getCursor()
	{
		return StorageType.MEMORY;
	}

	/**
	 * {@inheritDoc}
	 */
	public void moveNext()
	{
		// Cette opération est ignorée : reset lie déjà tous les éléments !
	}

	/**
	 * {@inheritDoc}
	 */
	public void movePrevious()
	{
		// Cette opération est ignorée !
	}

	/**
	 * {@inheritDoc}
	 */
	public void refresh()
	{
		// Cette opération est ignorée !
	}

	/**
	 * {@inheritDoc}
	 */
	public int getPosition()
	{
		// Returns the collection's element count rather than a cursor position.
		return count();
	}

	/**
	 * {@inheritDoc}
	 */
	public void seek(int position)
	{
		// position is not used: every binding item is removed, the count is read again and all
		// elements are added back.
		control.removeAllBindingItem();
		reopen();
		reset();
	}

	/**
	 * True while elements of the collection are left to bind.
	 */
	public boolean hasMore()
	{
		// Right after reset, bindingCount equals totalElements, so this returns false until close
		// sets the counter back to 0.
		return collection != null && bindingCount < totalElements;
	}

	/**
	 * The number (from 1) of the element bound last.
	 */
	public String getKey()
	{
		// After reset over 3 elements this returns "3". After close it returns "0".
		return String.valueOf(bindingCount);
	}

	/**
	 * {@inheritDoc}
	 */
	public int count()
	{
		try
		{
			// The long total is cast to int. The result is 0 when no collection is selected, and a
			// WDException is rethrown unchanged.
			return collection != null ? (int) collection.getNbElementTotal() : 0;
		}
		catch (WDException e)
		{
			throw e;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void select(String source)
	{
		// The previous collection is dropped first, so a source that fails to resolve leaves no
		// collection at all. close only resets the counter.
		if (collection != null)
		{
			close();
			collection = null;
		}

		if (!StringUtils.isEmpty(source))
		{
			String szTxt = source.trim();
			// The text is trimmed, then one leading colon is removed before it is resolved.
			if (szTxt.startsWith(":"))
			{
				szTxt = szTxt.substring(1);
			}
			
			// If resolution yields null, collection stays null and no error is raised. If the
			// object is not a collection, an error naming the text and the control is raised.
			WDObjet wdObj = WDIndirection.get2(szTxt, 5);
			if (wdObj != null)
			{
				collection = wdObj.checkType(IWDCollection.class);
				if (collection == null)
				{
					WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[5], szTxt, control.getName()));
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void close()
	{
		bindingCount = 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public void reopen()
	{
		if (collection != null)
		{
			// This is a snapshot: later changes to the collection are not seen until reopen runs
			// again.
			totalElements = collection.getNbElementTotal();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void commit() throws WDException
	{
		select(source);
		// When select leaves no collection, the control is not reinitialised and no items are
		// added.
		if (collection != null)
		{
			control.initLiaisonsBinding();
			reopen();
			reset();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isDirty()
	{
		return collection != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isEditable()
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void reset()
	{
		if (collection != null)
		{
			// New items are numbered after the model's existing ones. Example: with 2 existing
			// items and 3 elements, addBindingItem is called with 2, 3 and 4, and bindingCount
			// ends at 3.
			int nbElem = control.getModelItemCount();
			bindingCount = 0;
			for (long i = 0; i < totalElements; i++)
			{
				control.addBindingItem(nbElem);
				bindingCount++;
				nbElem++;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getAt(int index)
	{
		int size = control.getModelItemCount();
		// Indices below 0 or at or beyond the model item count are rejected. An empty model raises
		// the message built from entries 0 and 1. Otherwise the message is built from entries 3
		// and 2 and includes the size. If raiseError returns, null is returned.
		boolean outside = index < 0 || index >= size;
		if (outside)
		{
			if (control.getModelItemCount() == 0)
			{
				WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[0]) + '\n' + MessageBundles.getFormattedMessage(messages[1], control.getName(), String.valueOf(Base64Codec.toDisplayIndex(index))));
			}
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[3], control.getName()) + '\n' + MessageBundles.getFormattedMessage(messages[2], "" + Base64Codec
							.toDisplayIndex(index), control.getName(), "", String.valueOf(size)));
			return null;
		}
		return control.getItemAt(index);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isEmpty()
	{
		// Returns true whatever the collection holds.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void onItemToggled(int index, boolean selected)
	{
		// Ignoré
	}

	/**
	 * {@inheritDoc}
	 */
	public void setRange(int i, int j, boolean visible)
	{
		// Ignoré
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isItemSelected(int i)
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setVisibleState(int i, boolean flag, boolean flag1)
	{
		// Ignoré
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isItemVisible(int i)
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean matchesObject(WDObjet wdobjet)
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void seekByName(String name)
	{
		// Names are matched without regard to case. On a match, appelPCode(14) runs on the control
		// first. seek(0) then rebuilds all items in every case.
		if (name.equalsIgnoreCase(messages[4]))
		{
			((UIComponent) control).appelPCode(14);
		}
		seek(0);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isModified()
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setEnabled(boolean flag)
	{
		// Ignoré
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isInRange(int i, int j)
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void onRangeRemoved(int i, int j)
	{
		// Ignoré
	}

	/**
	 * {@inheritDoc}
	 */
	public WDObjet evaluate(BindingTarget expr)
	{
		if (expr instanceof Binding)
		{
			Binding nexpr = (Binding) expr;
			int i = 0;
			// Starting from the root, the path is resolved step by step, with i counting the
			// steps, until a step yields this collection. The element at bindingCount is then
			// resolved through the rest of the path. The placeholder is returned when expr is not
			// a Binding, when there is no first expression, when the collection is never reached,
			// or when the element is null.
			PathExpression peroot = nexpr.getExpression(0);
			if (peroot != null)
			{
				WDObjet proot = peroot.getRoot();
				while (proot != null)
				{
					// Compares by reference, so only this same collection instance ends the walk.
					if (proot.checkType(IWDCollection.class) == collection)
					{
						break;
					}
					proot = peroot.resolveFrom(proot, i++);
				}
				if (proot != null && proot.checkType(IWDCollection.class) == collection)
				{
					WDObjet obj = collection.getElementByIndice(bindingCount);
					if (obj != null)
					{
						return peroot.resolveAfter(obj, i);
					}
				}
			}
		}
		return BindingTarget.placeholder;
	}
	
	/**
	 * Built once when the class loads. getAt, seekByName and select use these entries by index.
	 */
	private static final String[] messages = new String[]{
		decodeString(toCharBuffer("")),
		decodeString(toCharBuffer("")),
		decodeString(toCharBuffer("")),
		decodeString(toCharBuffer("")),
		decodeString(toCharBuffer("")),
		decodeString(toCharBuffer(""))
	};

	/**
	 * Each character is XORed with the five-entry key, which repeats every five characters, and
	 * the resulting string is interned.
	 */
	private static String decodeString(char[] a)
	{
		final int ma = 5;
		final int[] mk = new int[] { 80, 54, 47, 6, 2 };
		int z = a.length;
		for (int i = 0; z > i; ++i)
		{
			a[i] ^= mk[i % ma];
		}
		return (new String(a)).intern();
	}

	private static char[] toCharBuffer(final String t)
	{
		char [] a = t.toCharArray();
		// Only a one-character string gets this extra XOR with 0x02. Longer strings pass through
		// unchanged.
		if (a.length == 1) a[0] ^= 0x02;
		return a;
	}
}
