package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

public class DatagramConnection extends BaseConnection
{
	private static final int maxPacketSize = 65000;
	private static final String[] messages=new String[]{decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare(""))};
	
	private DatagramSocket socket=null;
	private String remoteHost="";
	private int remotePort=0;
	
	/**
	 * Envoie un paquet datagram vers l'hôte et le port indiqués.
	 * 
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#onData(byte[], String, int)
	 */
	@Override
	public void onData(byte[] data, String host, int port) throws IOException
	{
		if (!isConnected())
		{
			throw new SocketException(MessageBundles.getFormattedMessage(messages[1]));
		}
		if (data.length>maxPacketSize)
		{
			throw new SocketException(MessageBundles.getFormattedMessage(messages[3]));
		}
		
		DatagramPacket paquet=new DatagramPacket(data,data.length,InetAddress.getByName(host),port);
		socket.send(paquet);
	}
	/**
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#receive(int, int)
	 */
	@Override
	public byte[] receive(int timeout, int maxLenght) throws IOException
	{
		// On applique le timeout demandé
		setTimeout(timeout);
		try
		{
			if (!isConnected())
			{
				throw new SocketException(MessageBundles.getFormattedMessage(messages[1]));
			}
	    	byte[] data=new byte[maxPacketSize];
	    	DatagramPacket paquet=new DatagramPacket(data,data.length);
			socket.receive(paquet);
			final int packetLen=paquet.getLength();
			if (packetLen<data.length)
			{
				byte[] paquet2=new byte[packetLen];
				System.arraycopy(paquet.getData(),0,paquet2,0,packetLen);				
				data=paquet2; 
			}
			else
			{
				data=paquet.getData();
			}
			remoteHost=paquet.getAddress().getHostAddress();
			remotePort=paquet.getPort();
			return data;
		}
		finally
		{
			if (timeout>0)
			{
				setTimeout(0);
			}
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#close()
	 */
	@Override
	synchronized public void close() throws IOException
	{
		super.close();
		if (socket!=null)
		{
			socket.close();
		}
		remoteHost="";
		remotePort=0;			
	}
	/**
	 * Ouvre une communication socket de type UDP.
	 * 
	 * @param port le port à utiliser.
	 * @param netAdress l'adresse local d'écoute
	 * @throws IOException en cas d'erreur de traitement.
	 */
	public DatagramConnection(int port,String netAdress) throws IOException
	{
		InetSocketAddress adr=new InetSocketAddress(netAdress,port);
		if (ConnectionManager.multicastEnabled)
		{
			MulticastSocket sock = new MulticastSocket(adr);
			socket=sock;
		}
		else
		{
			socket=new DatagramSocket(adr);			
		}
	}
	/**
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#getPort()
	 */
	@Override
	public int getPort()
	{
		return remotePort;
	}
	
	/**
	 * Retourne false car l'accès sur le flux n'est pas possible en datagram
	 * 
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#hasData(int)
	 */
	@Override
	public boolean hasData(int timeout) throws IOException
	{
		WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[0]));		
		return false;
	}	
	/**
	 * Mémorise le timeout à utiliser.
	 * <p>
	 * 
	 * @param timeout la valeur de timeout à utiliser. Si = 0 ==> pas de timeout.
	 * 
	 * @throws SocketException en cas d'erreur sur la socket.
	 */
	@Override
	public void setTimeout(int timeout) throws SocketException {
		if (socket != null) {
			socket.setSoTimeout(timeout);
		}
	}
	/**
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#reset()
	 */
	@Override
	public void reset()
	{
		super.reset();
		socket = null;
		remoteHost = null;
	}
	/**
	 * Cette méthode n'est pas supportée en datagram car cela n'a pas de sens puisqu'il
	 * n'y a pas de flux.
	 * 
	 * @return false.
	 * 
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#isConnectable()
	 */
	@Override
	public boolean isConnectable() throws IOException
	{
		WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[0]));		
		return false;
	}
	/**
	 * 
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#setMode(int)
	 */
	@Override
	public void setMode(int mode)
	{
		WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[0]));		
	}
	/**
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#getRemoteAddress()
	 */
	@Override
	public String getRemoteAddress()
	{
		return remoteHost;
	}
	/**
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#isConnected()
	 */
	@Override
	public boolean isConnected() throws IOException {
		return socket != null;
	}
	/**
	 * Cette méthode est n'est pas supportée dans un flux datagram.
	 * 
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#send(byte[])
	 */
	@Override
	public void send(byte[] data) throws IOException {
		WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[2]));
	}
	/**
	 * @see fr.pcsoft.wdjava.connection.BaseConnection#accept()
	 */
	@Override
	public SocketConnection accept() throws IOException {
		WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[0]));		
		return null;
	}

	/**
	 * Déchiffre une chaîne masquée par un XOR à clé tournante.
	 */
	private static String decode(char[] chars)
	{
		int length = chars.length;
		for (int index = 0; length > index; index++)
		{
			char c = chars[index];
			int keyIndex = index % 5;
			chars[index] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 125 : 101 : 77 : 48 : 122));
		}
		return new String(chars).intern();
	}

	private static char[] prepare(String s)
	{
		char[] chars = s.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 0x7d;
		}
		return chars;
	}

	/**
	 * Aucun flux de sortie en datagram.
	 */
	@Override
	public OutputStream getOutputStream() throws SocketException {
		return null;
	}

	/**
	 * Aucun flux d'entrée en datagram.
	 */
	@Override
	public InputStream getInputStream() throws SocketException {
		return null;
	}
}
