/*
 * Wraps a ServerSocket that is bound in the constructor, so a failed bind throws before any
 * connection object exists. The stream methods give null and hasData always throws. Clients come
 * only through accept, each wrapped as a SocketConnection.
 */
package fr.pcsoft.wdjava.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketException;

/**
 * A TCP server connection: it listens on a port (of one address, or of all when none is given) and
 * each client it accepts is a {@link SocketConnection}. It has no data stream of its own.
 */
public class TcpConnection extends BaseConnection
{
	private final ServerSocket m_serveur;

	public TcpConnection(int port, String adresse) throws IOException
	{
		m_serveur = new ServerSocket();
		// Address reuse is set before bind, where it takes effect, and follows the manager's
		// multicast setting.
		m_serveur.setReuseAddress(ConnectionManager.multicastEnabled);
		// A null or empty address binds the port on every local address. Port 0 lets the system
		// choose a port, which getPort then reports.
		m_serveur.bind(adresse == null || adresse.isEmpty() ? new InetSocketAddress(port) : new InetSocketAddress(adresse, port));
	}

	@Override
	public String getRemoteAddress()
	{
		// For a server this is the local bound address, not a peer's. With no address given, it is
		// the wildcard address.
		return m_serveur.getInetAddress().getHostAddress();
	}

	@Override
	public boolean isConnected()
	{
		// True from the bind in the constructor until close.
		return m_serveur.isBound() && !m_serveur.isClosed();
	}

	@Override
	public boolean hasData(int timeout) throws IOException
	{
		throw new SocketException("A server connection has no data of its own");
	}

	/**
	 * Waits for the next client (within the timeout set by setTimeout, if any).
	 */
	@Override
	public SocketConnection accept() throws IOException
	{
		// Blocks until a client connects. With a timeout set, it throws SocketTimeoutException
		// when the time runs out, and on a closed server it throws SocketException.
		return new SocketConnection(m_serveur.accept());
	}

	@Override
	public int getPort()
	{
		return m_serveur.getLocalPort();
	}

	@Override
	public void setTimeout(int timeout) throws SocketException
	{
		// A timeout of 0 makes accept wait forever.
		m_serveur.setSoTimeout(timeout);
	}

	@Override
	public boolean isConnectable()
	{
		return !m_serveur.isClosed();
	}

	@Override
	public OutputStream getOutputStream()
	{
		return null;
	}

	@Override
	public InputStream getInputStream()
	{
		return null;
	}

	@Override
	public synchronized void close() throws IOException
	{
		// The base class closes first, then the server socket. synchronized keeps two closes from
		// interleaving.
		super.close();
		m_serveur.close();
	}
}
