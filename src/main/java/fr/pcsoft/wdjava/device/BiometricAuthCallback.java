/*
 * Turns BiometricPrompt outcomes into a status code and message for BiometricAuth.notifyResult,
 * then clears BiometricAuth.pendingCallback when the prompt ends. Success reports status 0 with an
 * empty message. Errors report 1, 2 or 3 with a failure text, a separator and the error string.
 */
package fr.pcsoft.wdjava.device;

import androidx.biometric.BiometricPrompt;

import fr.pcsoft.wdjava.core.resource.MessageBundles;

final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

	@Override
	public void onAuthenticationError(int errorCode, CharSequence errString) {
		super.onAuthenticationError(errorCode, errString);

		// Status 2 is kept for absent or unavailable hardware. User cancel and any unmapped code
		// give 1, and cancel also swaps in its own message. The negative button gives 3 with an
		// empty error text.
		int status = 2;

		switch(errorCode) {
			case BiometricPrompt.ERROR_HW_UNAVAILABLE:
			case BiometricPrompt.ERROR_HW_NOT_PRESENT:
				break;
			case BiometricPrompt.ERROR_USER_CANCELED:
				errString = MessageBundles.getFormattedMessage(BIOMETRIC_AUTH_RESULT_CANCELED, new String[0]);
				status = 1;
				break;
			case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
				status = 3;
				errString = "";
				break;
			default:
				status = 1;
		}
		//
		BiometricAuth.notifyResult(status, MessageBundles.getFormattedMessage(BIOMETRIC_AUTH_RESULT_FAILED, new String[0]) + E_STR_COLUMN + errString);
		// Cleared only after the result has been reported, on both the error path and the success
		// path.
		BiometricAuth.pendingCallback = null;
	}

	@Override
	public void onAuthenticationFailed() {
		// BiometricPrompt keeps the prompt open after a rejected attempt, so nothing is reported
		// here and pendingCallback stays set.
		super.onAuthenticationFailed();
	}

	@Override
	public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
		super.onAuthenticationSucceeded(result);
		BiometricAuth.notifyResult(0, "");
		BiometricAuth.pendingCallback = null;
	}

	private static final String E_STR_COLUMN = decryptString(toCharKey("")); 
	private static final String BIOMETRIC_AUTH_RESULT_FAILED = decryptString(toCharKey("")); 
	private static final String BIOMETRIC_AUTH_RESULT_CANCELED = decryptString(toCharKey("")); 
	/**
	 * Decodes in place with a five-position cycling XOR key and interns the result.
	 */
	private static String decryptString(char[] chars) {
		int len = chars.length;
		for(int i=0;len>i;i++){
			char value=chars[i];
			int k=i%5;
			int xor=(k==0)?82:(k==1)?104:(k==2)?118:(k==3)?109:85;
			char newValue=(char)(value^xor);
			chars[i]=newValue;
		}
		return new String(chars).intern();
	}
	private static char[] toCharKey(String key){
		char[] res=key.toCharArray();
		if (res.length==1){
			res[0]=(char)(res[0]^85);
		}
		return res;
	}
	
}
