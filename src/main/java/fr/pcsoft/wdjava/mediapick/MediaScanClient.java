/*
 * Asks the system media scanner to index one file. startScan stores the path and connects, the
 * connected callback starts the scan, and completion disconnects and clears both fields.
 */
package fr.pcsoft.wdjava.mediapick;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient
{
	private String					filePath		= null;
	private MediaScannerConnection	connection		= null;


	@Override
	public void onMediaScannerConnected()
	{
		connection.scanFile(filePath, null);
	}

	@Override
	public void onScanCompleted(String path, Uri uri)
	{
		connection.disconnect();
		release();
	}

	public final void startScan(String path)
	{
		filePath = path;
		connection.connect();
	}

	public MediaScanClient(Context context)
	{
		connection = new MediaScannerConnection(context, this);
	}

	/**
	 * After release the instance holds no connection, so a second startScan on the same instance
	 * has none to use.
	 */
	public final void release()
	{
		connection = null;
		filePath = null;
	}
}
