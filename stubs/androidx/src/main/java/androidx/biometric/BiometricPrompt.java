// Stand-in for androidx.biometric.BiometricPrompt (androidx biometric, whose artifact is not served
// here): the members the runtime calls, done by the framework's
// android.hardware.biometrics.BiometricPrompt; its negative button is reported as
// ERROR_NEGATIVE_BUTTON, as androidx does.
package androidx.biometric;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt.Builder;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Asks the user to authenticate with a biometric sensor and reports the outcome to a callback on
 * an executor.
 */
public class BiometricPrompt
{
	public static final int ERROR_HW_UNAVAILABLE = android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE;
	public static final int ERROR_USER_CANCELED = android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED;
	public static final int ERROR_HW_NOT_PRESENT = android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT;
	public static final int ERROR_NEGATIVE_BUTTON = 13;

	private final Activity m_activite;
	private final Executor m_executor;
	private final AuthenticationCallback m_callback;

	public BiometricPrompt(Activity activite, Executor executor, AuthenticationCallback callback)
	{
		m_activite = activite;
		m_executor = executor;
		m_callback = callback;
	}

	/**
	 * Shows the system's prompt described by the info.
	 */
	public void authenticate(PromptInfo info)
	{
		DialogInterface.OnClickListener negatif = (dialogue, bouton) -> m_callback.onAuthenticationError(ERROR_NEGATIVE_BUTTON, info.m_negatif);
		new Builder(m_activite).setTitle(info.m_titre).setSubtitle(info.m_sousTitre).setNegativeButton(info.m_negatif, m_executor, negatif).build()
			.authenticate(new CancellationSignal(), m_executor, new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback()
			{
				@Override
				public void onAuthenticationError(int code, CharSequence message)
				{
					m_callback.onAuthenticationError(code, message);
				}

				@Override
				public void onAuthenticationFailed()
				{
					m_callback.onAuthenticationFailed();
				}

				@Override
				public void onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult resultat)
				{
					// The framework's result is dropped: the AuthenticationResult handed on
					// carries nothing, whereas androidx's gives its CryptoObject and
					// authentication type.
					m_callback.onAuthenticationSucceeded(new AuthenticationResult());
				}
			});
	}

	/**
	 * The outcome of a successful authentication.
	 */
	public static class AuthenticationResult
	{
		AuthenticationResult()
		{
		}
	}

	/**
	 * Told of the outcome of an authentication.
	 */
	public abstract static class AuthenticationCallback
	{
		public void onAuthenticationError(int code, CharSequence message)
		{
		}

		public void onAuthenticationFailed()
		{
		}

		public void onAuthenticationSucceeded(AuthenticationResult resultat)
		{
		}
	}

	/**
	 * The texts of the prompt.
	 */
	public static class PromptInfo
	{
		private final CharSequence m_titre;
		private final CharSequence m_sousTitre;
		private final CharSequence m_negatif;

		PromptInfo(CharSequence titre, CharSequence sousTitre, CharSequence negatif)
		{
			m_titre = titre;
			m_sousTitre = sousTitre;
			m_negatif = negatif;
		}

		/**
		 * Builds a PromptInfo.
		 */
		public static class Builder
		{
			private CharSequence m_titre;
			private CharSequence m_sousTitre;
			private CharSequence m_negatif;

			public Builder setTitle(CharSequence titre)
			{
				m_titre = titre;
				return this;
			}

			public Builder setSubtitle(CharSequence sousTitre)
			{
				m_sousTitre = sousTitre;
				return this;
			}

			public Builder setNegativeButtonText(CharSequence texte)
			{
				m_negatif = texte;
				return this;
			}

			public PromptInfo build()
			{
				// This build checks nothing, unlike androidx's, which throws
				// IllegalArgumentException when the title is empty or, without device credentials
				// allowed, the negative button text is missing.
				return new PromptInfo(m_titre, m_sousTitre, m_negatif);
			}
		}
	}
}
