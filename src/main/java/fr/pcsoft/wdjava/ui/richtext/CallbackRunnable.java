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
		if(TextCallback._access$000(owner)!=null)
		{
			WDObjet[] args = new WDObjet[TextCallback._access$000(owner).getParameterCount()];
			if(args.length>0)
				args[0] = new WDChaine(TextCallback._access$100(owner));
			TextCallback._access$000(owner).execute(args);
		}
	}
}
