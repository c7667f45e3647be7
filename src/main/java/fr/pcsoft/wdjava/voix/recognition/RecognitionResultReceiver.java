/*
 * Receives one broadcast carrying a speech-recognition outcome and hands it to the owning
 * RecognitionTask, either as a result string or as a MediaException. On a success code it first
 * passes the recognized phrases to VoiceCommandRegistry, so keyword callbacks of the current
 * window can run, and then joins the phrases into the task result. Whatever the code, it then
 * unregisters itself from the task's activity and finishes the task, so each receiver handles a
 * single broadcast.
 */
package fr.pcsoft.wdjava.voix.recognition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.media.MediaException;

import java.util.ArrayList;

class RecognitionResultReceiver extends BroadcastReceiver {
	
	/**
	 * Extra keys, message identifiers and the join separator, each built once at class load
	 * through prepareChars and decodeChars.
	 */
	private static final String[] strings=new String[] { decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")) };
    final RecognitionTask task;
	
	@Override
	public void onReceive(Context poCtx, Intent poIntent) {
		try{
			// The code defaults to 0 when the extra is absent, which leads to the empty-result
			// branch.
			int RequestType=poIntent.getIntExtra(strings[0], 0);
			// A value outside -1 to 5 matches no case and delivers nothing, but the finally block
			// still runs.
			switch(RequestType){
				// Code -1 carries the candidate phrases; a null or empty list leaves tResults
				// null.
				case -1:{
					String[] tResults=null;
					final ArrayList<String> tSpeechResults=poIntent.getStringArrayListExtra(strings[1]);
					if (tSpeechResults!=null && !tSpeechResults.isEmpty()) {
						tResults=new String[tSpeechResults.size()];
						tSpeechResults.toArray(tResults);
					}
					// Dispatch comes before delivery, so window keyword callbacks run before the
					// waiting caller gets the joined text.
					VoiceCommandRegistry.onResults(tResults);
					task.deliverResult(StringUtils.join(tResults, strings[4]));
					break;
				}
				case 0:{
					// Code 0 gives an empty string rather than an error.
					task.deliverResult("");
					break;
				}
				case 1:{
					task.deliverError(new MediaException(MessageBundles.getFormattedMessage(strings[2], new String[] {})));
					break;
				}
				// Codes 2 to 5 share one message; the code goes both into the message text and
				// into the exception, so code 3 is formatted as "3".
				case 2:
				case 3:
				case 4:
				case 5:
					{
					task.deliverError(new MediaException(MessageBundles.getFormattedMessage(strings[3], String.valueOf(RequestType )), RequestType));
					break;
				}
			}
		}
		finally{
			// Placing this in finally means the receiver is removed and the task finished on every
			// path, including when delivering throws.
			task.activity.unregisterReceiver(this);
			task.finish();
		}
	}


	RecognitionResultReceiver(RecognitionTask pTask) {
		task=pTask;
	}
    /**
     * XORs each character in place with a key picked by its index modulo 5, then returns the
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
                    time = 102;
                    break;
                case 1:
                    time = 117;
                    break;
                case 2:
                    time = 1;
                    break;
                case 3:
                    time = 25;
                    break;
                case 4:
                    time = 69;
                    break;
            }
            chars[i]=((char)((int)chars[i] ^ time));
        }
        return new String(chars).intern();
    }
    /**
     * A one-character input is XORed once more with a fixed value; any other input is returned
     * unchanged.
     */
    private static char[] prepareChars(String pString)
    {
        char[] pChar=pString.toCharArray();
        if (pChar.length==1) {
            pChar[0] = (char)((int)pChar[0]^'E');
        }
        return pChar;
    }
	
}
