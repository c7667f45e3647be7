/*
 * Keeps the process-wide list of keyword commands, each tied to a window name, and runs speech
 * recognition on demand. addCommand attaches a command to the current window and returns its id,
 * and removeCommand releases a command by id. recognizeSpeech checks that some activity can handle
 * the recognition intent, then blocks on a RecognitionTask. When that task's receiver gets phrases
 * it calls onResults, which fires at most one matching callback for the current window.
 */
package fr.pcsoft.wdjava.voix.recognition;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VoiceCommandRegistry {
	
	//region Gestion
    private static final String[] strings=new String[] { decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")) };

	/**
	 * Null until the first addCommand, so every reader checks it; entries leave through
	 * removeCommand or when their window is removed.
	 */
	static ArrayList<VoiceCommand> commands=null;
	
	/**
	 * Walks the commands in insertion order, keeping those whose window name equals the current
	 * window's, and tests each result in order. A result matches when, normalized the same way as
	 * the stored keyword, it starts with that keyword; an empty keyword matches anything. For
	 * example, with results {"open menu please", "open"} and keyword "open", the first result
	 * matches and is passed on. The return after the callback stops the whole dispatch, so a
	 * single batch fires at most one callback.
	 */
	private static void dispatchResults(String[] ppResults){
		if (ppResults!=null && commands!=null && commands.isEmpty()==false){
			final WDFenetre fen=(WDFenetre) WDAppelContexte.getContexte().getCurrentWindow();
			// Without a current window no command can match.
			if (fen==null){
				return;
			}
            final String name=fen.getName();

			for(VoiceCommand rec : commands){
			    if (rec.getWindowName().equals(name)){
                    for (int i = 0; i < ppResults.length; i++) {
                        if (StringUtils.normalize(ppResults[i],68,0).startsWith(rec.getPhrase()) || rec.getPhrase().equals("")) {
                            // The array is sized to the callback's parameter count; only the first
                            // slot is filled, with the raw result rather than its normalized form.
                            WDObjet[] args = new WDObjet[rec.getCallback().getParameterCount()];
                            if (args.length > 0) {
                                args[0] = WDCallback.wrapValue(ppResults[i]);
                            }
                            rec.getCallback().execute(args);
                            return;
                        }
                    }
			    }
			}
		}
	}

	// Accès du récepteur aux commandes enregistrées.
	static void onResults(String[] ppResults){
		dispatchResults(ppResults);
	}

	/**
		Démarrer la reconnaissance vocale et récupérer l'expression reconnue par le dispositif d'écoute.
		@return String Résultat de la reconnaissance vocale.
	*/
	public static final String recognizeSpeech(String pLibelle) throws MediaException {
        Activity mainActivity= AppContext.getInstance().getActiviteCourante();
		// Activities that resolve this intent are queried first, so the absence of any recognition
		// app fails fast with a MediaException instead of starting the task.
		final Intent intent = new Intent(strings[2]);
		final List<ResolveInfo> list = mainActivity.getPackageManager().queryIntentActivities(intent, 0);
		try{
			if (list.isEmpty()){
				//Aucune application pour effectuer une reconnaissance vocal n'a été trouvée.
	    		throw new MediaException(MessageBundles.getFormattedMessage(strings[1], new String[] {}));
			} 
		}
		catch (Exception e) {
			throw e;
		}
	
		// executeAndWait returns once the receiver has finished the task.
		final RecognitionTask task=new RecognitionTask(intent, pLibelle, mainActivity);
		try{
			task.executeAndWait();
		} 
		catch (Exception e) {
			// A MediaException, for example one delivered by the receiver, is rethrown unchanged;
			// other exceptions are wrapped, keeping only their message.
			if (e instanceof MediaException){
				throw (MediaException)e;
			}
			throw new MediaException(e.getMessage());
		}
    	// This is the string delivered by the receiver: the joined phrases, or "" for a cancelled
    	// request.
    	return task.getResult().toString();

	}


	/**
	 * Ids come from an increasing counter in VoiceCommand, so at most one entry matches. It is
	 * released and removed through the iterator; no match, or a null or empty list, ends in a
	 * MediaException that carries the id.
	 */
	public final static void  removeCommand ( int pId ) throws MediaException
	{
		if (commands!=null && commands.isEmpty()==false) {
			for (final Iterator<VoiceCommand> it=commands.iterator(); it.hasNext();) {
				final VoiceCommand rec=it.next();
				if (rec.getId()==pId) {
					rec.release();
					it.remove();
					return;
				}
			}
		}
		throw new MediaException(MessageBundles.getFormattedMessage(strings[3], String.valueOf(pId )));
	}
	
	//endregion

	/**
	 * Ajouter un mot clé devant être reconnu par le dispositif d'écoute pour la fenêtre en cours.
	 * @param pstrPhrase 
	 * Mot clé à reconnaître.
	 * @param onFirstVoiceReceived 
	 * Procédure à exécuter lorsque ce mot clé a été reconnu.
	 * @return int<br />
	 * Identifiant de la commande ajoutée.
	 */

	public final static int addCommand(String pstrPhrase, WDContext onFirstVoiceReceived) throws MediaException {
        // A command needs a current window; without one a MediaException is thrown and nothing is
        // added.
        final WDFenetre fen = (WDFenetre) WDAppelContexte.getContexte().getCurrentWindow();
        if (fen != null){
			// The constructor registers the command as a listener on the window, which lets window
			// removal drop it from the list.
			final VoiceCommand rec = new VoiceCommand(fen, pstrPhrase, onFirstVoiceReceived);
			if (commands==null){
				commands= new ArrayList<VoiceCommand> (5);
			}
			commands.add(rec);
			return rec.getId();
		}
		throw new MediaException(MessageBundles.getFormattedMessage(strings[0], new String[] {}));
	}

	/**
	 * XORs each character in place with a key chosen by its index modulo 5 and returns the
	 * interned string.
	 */
	private static String decodeChars(char[] chars)
	{
		int count=chars.length;
		int time=0;
		for(int i=0;count>i;i++)
		{
			switch(i%5)
			{
				case 0:
					time = 65;
					break;
				case 1:
					time = 39;
					break;
				case 2:
					time = 29;
					break;
				case 3:
					time = 2;
					break;
				case 4:
					time = 120;
					break;
			}
			chars[i]=((char)((int)chars[i] ^ time));
		}
		return new String(chars).intern();
	}
	/**
	 * A one-character input is XORed with a fixed value first; other input is returned as is.
	 */
	private static char[] prepareChars(String pString)
	{
		char[] pChar=pString.toCharArray();
		if (pChar.length==1) {
			pChar[0] = (char)((int)pChar[0]^'x');
		}
		return pChar;
	}
}
