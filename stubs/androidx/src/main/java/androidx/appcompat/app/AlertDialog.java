// Stand-in for androidx.appcompat.app.AlertDialog (AppCompat, whose artifact is not served here):
// the members the runtime calls, each done by the framework's android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/**
 * A dialog with a title, a message or a view, and up to three buttons.
 */
public class AlertDialog
{
	public static final int BUTTON_NEUTRAL = DialogInterface.BUTTON_NEUTRAL;

	/**
	 * Unlike AppCompat's AlertDialog, which is itself a Dialog with AppCompat theming, this stub
	 * only wraps a framework android.app.AlertDialog, so it cannot be passed where a Dialog is
	 * expected.
	 */
	private final android.app.AlertDialog m_dialogue;

	AlertDialog(android.app.AlertDialog dialogue)
	{
		m_dialogue = dialogue;
	}

	public void show()
	{
		m_dialogue.show();
	}

	public void dismiss()
	{
		m_dialogue.dismiss();
	}

	public void setTitle(CharSequence titre)
	{
		m_dialogue.setTitle(titre);
	}

	public void setCanceledOnTouchOutside(boolean annule)
	{
		m_dialogue.setCanceledOnTouchOutside(annule);
	}

	/**
	 * The button of that kind (BUTTON_NEUTRAL...), once the dialog is shown.
	 */
	public Button getButton(int type)
	{
		return m_dialogue.getButton(type);
	}

	/**
	 * Builds an AlertDialog.
	 */
	public static class Builder
	{
		private final android.app.AlertDialog.Builder m_builder;

		public Builder(Context context)
		{
			m_builder = new android.app.AlertDialog.Builder(context);
		}

		public Builder setCancelable(boolean annulable)
		{
			m_builder.setCancelable(annulable);
			return this;
		}

		public Builder setOnCancelListener(DialogInterface.OnCancelListener listener)
		{
			m_builder.setOnCancelListener(listener);
			return this;
		}

		public Builder setTitle(CharSequence titre)
		{
			m_builder.setTitle(titre);
			return this;
		}

		public Builder setView(View vue)
		{
			m_builder.setView(vue);
			return this;
		}

		public Builder setMessage(CharSequence message)
		{
			m_builder.setMessage(message);
			return this;
		}

		public Builder setNegativeButton(CharSequence texte, DialogInterface.OnClickListener listener)
		{
			m_builder.setNegativeButton(texte, listener);
			return this;
		}

		public Builder setNeutralButton(CharSequence texte, DialogInterface.OnClickListener listener)
		{
			m_builder.setNeutralButton(texte, listener);
			return this;
		}

		public AlertDialog create()
		{
			return new AlertDialog(m_builder.create());
		}
	}
}
