/*
 * Runs one speech-recognition request as a ProcessTask. execute adds two extras to the caller's
 * intent, starts the recognition activity and registers a RecognitionResultReceiver for the reply.
 * That receiver later calls deliverResult or deliverError. It also reaches the task's activity to
 * unregister itself and calls finish, so this task holds the state the receiver depends on until
 * completion.
 */
package fr.pcsoft.wdjava.voix.recognition;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.utils.ProcessTask;

final class RecognitionTask extends ProcessTask {
	
    /**
     * Extra keys and the broadcast action, each built once at class load.
     */
    private static final String[] strings=new String[] { decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")) };
    final Intent intent;
	final String text;
	final Activity activity;

	@Override
	protected void execute() {
		// Both extras are written into the caller's own intent object before it is used to start
		// the activity.
		intent.putExtra(strings[3], strings[0]);
		intent.putExtra(strings[1], text);
		RecognitionResultReceiver receiver=new RecognitionResultReceiver(this);
		// 4102 is the request code passed with the recognition activity start.
		activity.startActivityForResult(intent, 4102);
		// The filter covers a single action; the receiver unregisters itself once it has handled a
		// broadcast.
		activity.registerReceiver(receiver, new IntentFilter(strings[2]));
	}

	// Accès du récepteur aux méthodes protégées de la tâche.
	void deliverResult(Object result) {
		setResult(result);
	}

	void deliverError(Exception error) {
		setError(error);
	}
	
	/**
	 * References are stored as given; execute later adds extras to this same intent.
	 */
	RecognitionTask(Intent pIntent,String pText,Activity pActivity) {
		intent=pIntent;
		text=pText;
		activity=pActivity;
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
                    time = 12;
                    break;
                case 1:
                    time = 4;
                    break;
                case 2:
                    time = 6;
                    break;
                case 3:
                    time = 58;
                    break;
                case 4:
                    time = 97;
                    break;
            }
            chars[i]=((char)((int)chars[i] ^ time));
        }
        return new String(chars).intern();
    }
    /**
     * A one-character input is XORed with a fixed value first; longer input passes through.
     */
    private static char[] prepareChars(String pString)
    {
        char[] pChar=pString.toCharArray();
        if (pChar.length==1) {
            pChar[0] = (char)((int)pChar[0]^'a');
        }
        return pChar;
    }
}
