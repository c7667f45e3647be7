package fr.pcsoft.wdjava.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.error.CodedError;
import fr.pcsoft.wdjava.file.FileException;

/**
 * Helpers between the application and Android.
 */
public final class WDAppUtils
{
	private WDAppUtils()
	{
	}

	/**
	 * The URI of a file, a content URI of the application's file provider (a file URI may not leave
	 * the application).
	 */
	public static Uri getUriForFile(File fichier)
	{
		Context context = AppContext.getInstance().getContext();
		return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fichier);
	}

	/**
	 * Starts the application of that package (its launcher activity).
	 */
	public static void launchApplication(String nomPackage) throws CodedError
	{
		Intent intent = AppContext.getInstance().getContext().getPackageManager().getLaunchIntentForPackage(nomPackage);
		if (intent == null)
		{
			throw new CodedError("Application introuvable : " + nomPackage);
		}
		AppContext.getInstance().startActivity(intent);
	}

	/**
	 * Offers the files given (paths) to the applications that share them.
	 */
	public static void share(WDObjet... fichiers) throws FileException
	{
		ArrayList<Uri> uris = new ArrayList<>();
		String type = null;
		for (WDObjet f : fichiers)
		{
			File fichier = new File(f.getString());
			if (!fichier.isFile())
			{
				throw new FileException("Fichier inexistant : " + fichier.getPath());
			}
			uris.add(getUriForFile(fichier));
			String t = URLConnection.guessContentTypeFromName(fichier.getName());
			t = t != null ? t : "*/*";
			type = type == null || type.equals(t) ? t : "*/*";
		}
		Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
		intent.setType(type);
		if (uris.size() == 1)
		{
			intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
		}
		else
		{
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		}
		AppContext.getInstance().startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
	}
}
