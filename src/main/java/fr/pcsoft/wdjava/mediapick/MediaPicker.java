package fr.pcsoft.wdjava.mediapick;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.permission.PermissionException;
import fr.pcsoft.wdjava.core.application.permission.PermissionUtils;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.ProcessTask;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.utils.DrawingUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class MediaPicker {
	/**
	 * Valeur indiuquant qu'aucune valeur n'a été sélectionnée.
	 */
	public static final int NO_VALUE = 0x80000000;
	/**
	 * Flag demandant de sélectionner/qurir une image
	 */
	public static final int FLAG_IMAGE = 1;
	/**
	 * Flag demandant de sélectionner/qurir une vidéo
	 */
	public static final int FLAG_VIDEO = 2;


	private static final String[] strings = new String[] {
			/* 0 */decodeChars(toChars("")),
			/* 1 */decodeChars(toChars("")),
			/* 2 */decodeChars(toChars("")),
			/* 3 */decodeChars(toChars("")),
			/* 4 */decodeChars(toChars("")),
			/* 5 */decodeChars(toChars("")),
			/* 6 */decodeChars(toChars("")),
			/* 7 */decodeChars(toChars("")),
			/* 8 */decodeChars(toChars("")),
			/* 9 */decodeChars(toChars("")),
			/* 10 */decodeChars(toChars("")),
			/* 11 */decodeChars(toChars("")),
			/* 12 */decodeChars(toChars("")),
			/* 13 */decodeChars(toChars("")),
			/* 14 */decodeChars(toChars("")),
			/* 15 */decodeChars(toChars("")),
			/* 16 */decodeChars(toChars(""))
	};

	/**
	 * Constructeur de la classe MediaPicker.
	 */
	public MediaPicker() {

	}

	/**
	 * Méthode lançant une sélection d'un média (soit image, soit vidéo, selon <code>flags</code>) via la gallerie.
	 *
	 * @param flags
	 *            les flags indiquant l'action à réaliser (FLAG_IMAGE pour une image et FLAG_VIDEO pour une vidéo)
	 * @param receiver
	 *            le receiver à enregistrer pour recevoir le retour
	 * @throws MediaException
	 *             en cas de problème pour l'ouverture
	 */
	static final void registerForResult(final int flags, final BroadcastReceiver receiver) throws MediaException {
		final Intent intent = new Intent(strings[5]);

		final boolean video = (flags & FLAG_VIDEO) != 0;
		intent.setType(video ? strings[11] : strings[8]);

		final List<ResolveInfo> resolveInfo = AppContext.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

		if (resolveInfo == null || resolveInfo.isEmpty()) {
			throw new MediaException(MessageBundles.getFormattedMessage(strings[6], new String[0]));
		}

		final Activity act = AppContext.getInstance().getActiviteCourante();
		act.registerReceiver(receiver, new IntentFilter(strings[7]));
		String sDefaultTitle = AppContext.getInstance().getChooserTitle();
		if (null == sDefaultTitle) {
			sDefaultTitle = MessageBundles.getMessage(video ? strings[10] : strings[9], new String[0]);
		}
		act.startActivityForResult(Intent.createChooser(intent, sDefaultTitle), 0x1008);
	}

	/**
	 * Demande de sélection d'un méida (soit image, soit vidéo, selon <code>flags</code>) via la gallerie.
	 *
	 * @param flags
	 *            les flags indiquant l'action à réaliser (FLAG_IMAGE pour une image et FLAG_VIDEO pour une vidéo)
	 * @param context
	 *            l'élément à partir duquel le callback de retour est créé
	 * @throws MediaException
	 *             en cas de problème pour l'ouverture
	 */
	public static final void pick(final int flags, final WDContext context) throws MediaException {
		final WDCallback callback = WDCallback.fromContext(context, -1, true);
		if (PlatformUtils.isAtLeast(AndroidVersion.MARSHMALLOW)) {
			try {
				PermissionUtils.checkPermissions(strings[13], strings[14]);
			} catch (final PermissionException e) {
				throw new MediaException(e.getMessage(), 101794);
			}
		}

		final PickReceiver receiver = new PickReceiver(flags, callback);
		try {
			registerForResult(flags, receiver);
		} catch (final MediaException e) {
			throw new MediaException(MessageBundles.getFormattedMessage(strings[12], new String[0]), e.getMessage());
		}
	}

	/**
	 * Méthode permettant de requêter le média indiqué (et de trouver son chemin).
	 *
	 * @param uri
	 *            l'uri du média à requêter
	 * @param iType
	 *            le type du média à requêter (FLAG_IMAGE ou FLAG_VIDEO)
	 * @return le chemin du média, null si non trouvé
	 */
	private static final String queryMediaPath(final Uri uri, final int iType) {
		Cursor cursor = null;
		String sTitle = null;
		String sPath = null;
		final String[] columns = new String[] { iType == FLAG_VIDEO ? strings[3] : strings[3] };

		try {
			final AppContext context = AppContext.getInstance();
			final ContentResolver cr = context.getContentResolver();
			cursor = cr.query(uri, null, null, null, null);

			if (cursor.moveToFirst()) {
				final String sName = cursor.getString(0);
				final int idx = sName != null ? sName.lastIndexOf("") : -1;
				if (idx >= 0) {
					sTitle = sName.substring(idx + 1);
				}
			}

			if (null != cursor && !cursor.isClosed()) {
				cursor.close();
			}

			if (!StringUtils.isEmpty(sTitle)) {
				final Uri externalUri = iType == FLAG_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				cursor = cr.query(externalUri, columns, strings[2], new String[] { sTitle }, null);
				if (cursor.moveToFirst()) {
					sPath = cursor.getString(cursor.getColumnIndex(columns[0]));
				}

				if (null != cursor && !cursor.isClosed()) {
					cursor.close();
				}

				if (null == sPath) {
					final Uri internalUri = iType == FLAG_VIDEO ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
					cursor = cr.query(internalUri, columns, strings[2], new String[] { sTitle }, null);
					if (cursor.moveToFirst()) {
						sPath = cursor.getString(cursor.getColumnIndex(columns[0]));
					}

					if (null != cursor && !cursor.isClosed()) {
						cursor.close();
					}
				}
			}

			if (null == sPath) {
				cursor = cr.query(uri, columns, null, null, null);
				if (null != cursor && cursor.moveToFirst()) {
					sPath = cursor.getString(cursor.getColumnIndex(strings[3]));
				}

				if (null != cursor && !cursor.isClosed()) {
					cursor.close();
				}
			}
		} finally {
			if (null != cursor && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return sPath;
	}

	/**
	 * Méthode construisant un nom de fichier à partir de l'heure courante.
	 *
	 * @return le nom construit
	 */
	protected static final String createTimestampName() {
		return StringUtils.format(strings[16], new String[] { String.valueOf(System.currentTimeMillis()) });
	}

	protected static final String createNamedFileName(final String extension) {
		return StringUtils.format(strings[15], new String[] { String.valueOf(System.currentTimeMillis()), extension.toLowerCase() });
	}

	/**
	 * Méthode enregistrant l'image dans le fichier indiqué.
	 *
	 * @param uri
	 *            l'uri du média à copier.
	 * @param sFilePath
	 *            le chemin vers le nouveau fichier, si vide, un nom est généré à partir du type détecté.
	 * @return le chemin du fichier créé sur le disque
	 * @throws IOException
	 *             si une erreur intervient.
	 * @throws FileException
	 *             en cas d'erreur sur le fichier
	 */
	private static final String saveToFile(final Uri uri, final String sFilePath) throws IOException, FileException {
		BufferedInputStream source = null;

		try {
			// On ouvre un stream à partir de l'uri fourni lors de la sélection
			source = new BufferedInputStream(AppContext.getInstance().getContentResolver().openInputStream(uri), 1024 * 8);

			File destination = null;

			if (!StringUtils.isEmpty(sFilePath)) {
				final String sFileName = FileNameUtils.extractPart(sFilePath, 12);
				final String sDestPath = FileNameUtils.getFullPath(sFileName);
				destination = FileNameUtils.getFile(sDestPath);
				FileNameUtils.prepareFile(destination.getPath(), false);
			} else {
				// On essaye de déterminer le type
				source.mark(Integer.MAX_VALUE);
				final String sMime = DrawingUtils.detectFormat(source, 1);
				if (StringUtils.isEmpty(sMime)) {
					throw new IOException(MessageBundles.getFormattedMessage(strings[4], new String[0]));
				}
				source.reset();
				destination = FileNameUtils.prepareFile(createNamedFileName(sMime), false);
			}
			FileUtils.copy(source, destination);

			return destination.getPath();
		} finally {
			if (null != source) {
				// On ferme le stream
				try {
					source.close();
				} catch (final IOException e) {
				}
			}
		}
	}

	private static final String copyToTempFile(final Uri uri) throws IOException, FileException {
		BufferedInputStream source = null;

		try {
			// On ouvre un stream à partir de l'uri fourni lors de la sélection
			source = new BufferedInputStream(AppContext.getInstance().getContentResolver().openInputStream(uri), 1024 * 8);
			final File tempFile = FileNameUtils.createTempFile(createTimestampName(), "", null);
			FileUtils.copy(source, tempFile);
			return tempFile.getPath();
		} finally {
			if (null != source) {
				// On ferme le stream
				try {
					source.close();
				} catch (final IOException e) {
				}
			}
		}
	}

	/**
	 * Méthode lançant la sélection d'un média et attendant le résultat.
	 *
	 * @param iFlags
	 *            les flags indiquant l'action à réaliser (FLAG_IMAGE pour une image et FLAG_VIDEO pour une vidéo)
	 * @return le chemin du média obtenu
	 * @throws MediaException
	 *             en cas de problème
	 */
	public static final String captureMedia(final int iFlags) throws MediaException {
		if (PlatformUtils.isAtLeast(AndroidVersion.MARSHMALLOW)) {
			try {
				PermissionUtils.checkPermissions(strings[13], strings[14]);
			} catch (final PermissionException e) {
				throw new MediaException(e.getMessage(), 101794);
			}
		}
		final ProcessTask localTask = new BroadcastWaitTask(iFlags);
		try {
			localTask.executeAndWait();

		} catch (final Exception e) {
			throw new MediaException(MessageBundles.getFormattedMessage(strings[12], new String[0]), e.getMessage());
		}
		return localTask.getResult().toString();
	}

	/**
	 * Méthode traitant la valeur de retour indiquée pour en retourner le chemin du média.
	 *
	 * @param intent
	 *            l'intent contenant le résultat.
	 * @param iType
	 *            le type du média à requêter (FLAG_IMAGE ou FLAG_VIDEO)
	 * @return le chemin vers le média, chaîne vide si la sélection a été annulée.
	 * @throws FileException
	 *             si un problème intervient au niveau du fichier
	 * @throws IOException
	 *             si une erreur intervient lors de la copie
	 */
	static final String callback(final Intent intent, final int iType) throws FileException, IOException {
		final int iResult = intent.getIntExtra(strings[0], Activity.RESULT_CANCELED);
		String sPath = "";
		if (iResult == Activity.RESULT_OK) {
			// On récupère l'uri du média choisi.
			final Uri uri = (Uri) intent.getParcelableExtra(strings[1]);
			if ((iType & FLAG_VIDEO) != 0) {
				sPath = queryMediaPath(uri, FLAG_VIDEO);
				if (StringUtils.isEmpty(sPath)) {
					sPath = copyToTempFile(uri);
				}
			} else {
				sPath = saveToFile(uri, queryMediaPath(uri, FLAG_IMAGE));
			}
		}
		return sPath;
	}

	/**
	 * Déchiffre les caractères indiqués par un XOR dépendant de leur position.
	 */
	private static String decodeChars(final char[] chars) {
		final int length = chars.length;
		for (int i = 0; length > i; i++) {
			final char c = chars[i];
			final int pos = i % 5;
			chars[i] = (char) (c ^ (pos != 0 ? pos != 1 ? pos != 2 ? pos != 3 ? 89 : 92 : 112 : 117 : 74));
		}
		return new String(chars).intern();
	}

	private static char[] toChars(final String s) {
		final char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x59;
		}
		return chars;
	}

}
