// Stand-in for androidx.core.content.FileProvider (androidx core, whose artifact is not served
// here): a content URI for a file of the device, and the provider that lets the applications it
// is granted to read it (the provider is not exported: only the URIs granted are readable).
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

/**
 * Serves files by content URIs: the URI's path is the file's path.
 */
public class FileProvider extends ContentProvider
{
	/**
	 * The content URI of a file, under the provider of that authority.
	 */
	public static Uri getUriForFile(Context context, String authority, File file)
	{
		return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
	}

	private static File getFile(Uri uri)
	{
		return new File(uri.getPath());
	}

	@Override
	public boolean onCreate()
	{
		return true;
	}

	/**
	 * The file's name and size, as the applications that receive it ask for them.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		File file = getFile(uri);
		MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
		cursor.addRow(new Object[] {file.getName(), file.length()});
		return cursor;
	}

	@Override
	public String getType(Uri uri)
	{
		String type = URLConnection.guessContentTypeFromName(getFile(uri).getName());
		return type != null ? type : "application/octet-stream";
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
	{
		return ParcelFileDescriptor.open(getFile(uri), ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		throw new UnsupportedOperationException("No external inserts");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		throw new UnsupportedOperationException("No external updates");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		throw new UnsupportedOperationException("No external deletes");
	}
}
