/*
 * Runs the procedure held by a TextCallback, if there is one. When the procedure takes at least
 * one parameter, the callback's value goes in the first argument as a WDChaine, and any other
 * arguments stay null.
 */
package fr.pcsoft.wdjava.ui.richtext;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

class CallbackRunnable implements Runnable
{
	final TextCallback owner;

	CallbackRunnable(TextCallback callback)
	{
		owner = callback;
	}

	@Override
	public void run()
	{
		if(TextCallback.getProcedure(owner)!=null)
		{
			WDObjet[] args = new WDObjet[TextCallback.getProcedure(owner).getParameterCount()];
			if(args.length>0)
				args[0] = new WDChaine(TextCallback.getValeur(owner));
			TextCallback.getProcedure(owner).execute(args);
		}
	}
}
