package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Gestionnaire des connexions enregistrées sous un nom unique.
 */
public class ConnectionManager
{
	private static final String[] messages=new String[]{decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")), decode(prepare("")),
			decode(prepare("")), decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare(""))};
	private static HashMap connections=null;
	public static boolean multicastEnabled = true;	
	public static boolean dynamicEnabled = true;	
	static {		
		// on ajoute un listener pour la fermeture de l'application
		AppContext.getInstance().addListener(new ApplicationShutdown());
	}
	
	/**
	 * Retourne la connexion enregistrée sous le nom donné.
	 */
	static private final synchronized BaseConnection getConnection(String strNom,boolean excep)
	{
		if (connections!=null)
		{
			BaseConnection res = ((BaseConnection)connections.get(strNom));
			if (res!=null)
			{
				return res;
			}		
		}
		if (excep)
		{
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[0],strNom));
		}
		else
		{
			return null;
		}
		return null;		
	}
	
	/**
	 * Ferme toutes les connexions ouvertes lors de la fermeture de l'application
	 */
	final static synchronized void closeAll()
	{
		if (connections==null)
		{
			return;
		}
		
		BaseConnection conn;
		for (Iterator iterator = connections.values().iterator(); iterator.hasNext();)
		{
			conn=(BaseConnection)iterator.next();
			try
			{
				conn.close();
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * Etablie une connection avec un serveur ou ouvre une socket en mode Serveur
	 * <p>
	 * 
	 * @param strNom nom de la connexion
	 * @param ipServers
	 * @param port
	 * @param useDatagram
	 * @return vrai si la connexion est établie
	 * @throws NetworkException en cas d'erreur de connexion
	 */
	public final static synchronized boolean openConnection(String strNom,String ipServers, int port, boolean useDatagram) throws NetworkException
	{
		if (strNom==null || strNom.equals(""))
		{
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[6]));
		}
		if (port < 1 || port > 65535)
		{
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[4],String.valueOf(port)));
		}
		if (isRegistered(strNom))
		{
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[7],strNom));
		}
		try
		{
	    	if (useDatagram) {
	    		register(strNom, new DatagramConnection(port, ipServers));
	    	} else {
	    		register(strNom, new TcpConnection(port, ipServers));
	    	}
			return true;
		}
		catch (IOException e)
		{
			String message = MessageBundles.getFormattedMessage(messages[5],strNom);
			if (e instanceof UnknownHostException) message+="\n"+MessageBundles.getFormattedMessage(messages[8],String.valueOf(port),ipServers);
			throw new NetworkException(message,e.getMessage());
		}
	}

	/**
	 * Ouvre une nouvelle connexion basée sur un descripteur socket.
	 * 
	 * @param strNom
	 * @param port
	 * @param ipServers
	 * @param descriptor
	 * @return vrai si la connexion a réussi sinon faux 
	 * @throws NetworkException en cas d'erreur durant la connexion.
	 */
	public final static boolean openDescriptorConnection(String strNom,int port,String ipServers,int descriptor) throws NetworkException {
		if (strNom==null || strNom.equals(""))
		{
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[6]));
		}
		if (port < 1 || port > 65535)
		{
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[4],String.valueOf(port)));
		}
		if (isRegistered(strNom))
		{
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[7],strNom));
		}
		try
		{
	    	register(strNom, new SocketConnection(port, ipServers, descriptor));
			return true;
		}
		catch (IOException e)
		{
			String message;
			if (e instanceof UnknownHostException) {
				message = MessageBundles.getFormattedMessage(messages[11]);
			} else {
				message = MessageBundles.getFormattedMessage(messages[12]);
			}
			throw new NetworkException(message,e.getMessage());
		}
	}
	
	/**
	 * Retourne vrai si la connexion gérée par le gestionnaire passée en paramètre est connecté. 
	 * Cette méthode ne fonctionne donc que si la connection a été créée via le gestionnaire.
	 * 
	 * @param strNom nom de la connexion
	 * @return vrai si la connexion est connecté
	 * 
	 * @throws NetworkException en cas d'erreur de demande de connexion.
	 */
	public final static boolean isReady(String strNom) throws NetworkException {
		BaseConnection conn=getConnection(strNom,true);
		try
		{
			return conn.isConnectable();
		}
		catch (IOException e)
		{
			throw new NetworkException(MessageBundles.getFormattedMessage(messages[2],strNom),e.getMessage());
		}
	}
	
	/**
	 * Retourne un tableau de byte[] contenant les données reçues sur la connexion.
	 * 
	 * @param strNom
	 *            le nom de la connection à utiliser lors de l'échange.
	 *  
	 * @param bTimeOut si 'vrai', aucun timeout n'est utilisé en lecture.
	 * 			Si 'faux', c'est la valeur absolue du timeout en paramètre qui est utilisée.
	 * @param timeOut la valeur du temps d'attente en cas de timeout de la socket.
	 *            Si la valeur est 0 ==> alors pas de timeout ==> donc attente
	 *            infinie.
	 *            
	 * @param maxLenght la taille max des données reçues.
	 * 
	 * @return les données reçues, ou null si le timeout a expiré.
	 * 
	 * @throws NetworkException en cas d'erreur
	 */
	public final static byte[] receive(String strNom,boolean bTimeOut,int timeOut,int maxLenght) throws NetworkException
	{
		// La valeur du timeout à utiliser
		int timeout = bTimeOut?0:(timeOut<0?-timeOut:timeOut);
		BaseConnection conn=getConnection(strNom,true);
		try
		{
			return conn.receive(timeout,maxLenght);
		}
		catch (SocketTimeoutException e)
		{
			return null;
		}
		catch (IOException e)
		{
			throw new NetworkException(MessageBundles.getFormattedMessage(messages[13]),e.getMessage());
		}
	}
	/**
	 * Initialise le type de buffer associé à la connexion.
	 * 
	 * @param strNom le nom chaine de l'écouteur.
	 * @param mode le mode de l'écouteur, de 0 à 3.
	 * @param delimiter le délimiteur de buffer.
	 * 
	 */
	public final static void configure(String strNom, int mode, String delimiter) {
		BaseConnection conn=getConnection(strNom,true);
		if (mode < 0 || mode > 3)
		{
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[9]));
		}
		// mémorise le mode indiqué par l'utilisateur
		synchronized (conn) {
			conn.setMode(mode);
			conn.setDelimiter(delimiter);
		}
	}
	
	/**
	 * Retire la connection associée au nom passé en paramètre et la réinitialise.
	 * 
	 * @param strNom
	 *            le nom de la connection à retirer
	 */
	final static synchronized public void closeConnection(String strNom)
	{
		if (connections!=null)
		{
			BaseConnection fermer=(BaseConnection)connections.remove(strNom);
			if (fermer!=null)
			{
				fermer.reset();
			}
		}
	}

	/**
	 * Retourne vrai si le flux de communication attaché à la connexion possède des données à lire.
	 * 
	 * @param strNom
	 * @param nbSecondeAttente
	 * @return
	 * @throws NetworkException
	 */
	public final static boolean hasData(String strNom,int nbSecondeAttente) throws NetworkException {
		// la méthode retourne vrai si des données sont disponible dans le tampon
		// attaché au flux de communication durant le temps (optionnel) d'attente
		BaseConnection conn=getConnection(strNom,true);
		try
		{
			return conn.hasData(Math.max(0,nbSecondeAttente));
		}
		catch (IOException e)
		{
			throw new NetworkException(MessageBundles.getFormattedMessage(messages[2],strNom),e.getMessage());
		}
	}
	
	/**
	 * Retourne vrai si la connection (celle passé en paramètre) existe
	 * @param strNom
	 * @return
	 */
	public static final synchronized boolean isRegistered(String strNom) {
		if (connections==null)
		{
			return false;
		}
		return connections.containsKey(strNom);
	}
	
	/**
	 * Retourne une propriété associé à la connexion passée en paramètre
	 * <p>
	 * Les propriétés ouvertes sont :
	 * <ul>
	 * <li>1 : pour obtenir l'adresse IP du poste distant.</li>
	 * <li>2 : pour obtenir le port associé à la connexion.</li>
	 * </ul>
	 * 
	 * @param strNom
	 *            le nom de la connexion à analyser
	 * @param propertiesId l'identifiant de la propriété à retourner.
	 * 
	 * @return une chaine contenant la valeur de la propriété, ou une chaine vide si le port n'est pas disponible.
	 */
	public final static String getProperty(String strNom, int propertiesId) {
		BaseConnection conn=getConnection(strNom,true);
		synchronized (conn) {
			switch (propertiesId) {
			
				case 1 : {
					return conn.getRemoteAddress();
				}
				case 2 : {
					int port = conn.getPort();
					if (port>=0) {
						return String.valueOf(port);
					}
					break;
				}
				default : {
					// L'identifiant de la propriété n'est pas correct ==> erreur de code lors de l'utilisation de la fonction.
					WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[10]));
				}
			}		
		}
		return "";
	}

	/**
	 * Ouvre une connexion en attente (en ecoute sur un port donnée) et met en attente alors le programme jusqu'à ce qu'une connexion s'établisse avec un poste.
	 * L'exécution reprend alors et le nom unique de la nouvelle connexion est retournée dans la valeur de retour.
	 * <p>
	 * <b>Attention</b> :
	 * <ul>
	 * <li>Cette fonction ne fonctionne que si la connexion associée au nom unique est  un serveur</li>
	 * </ul>
	 * 
	 * @param strNom le nom unique de la connexion à utiliser pour l'ouverture de la nouvelle connexion.
	 * 
	 * @return le nom unique de la nouvelle connection. 
	 * 
	 * @throws NetworkException en cas d'erreur durant la tentative de connexion.
	 */
	public final static String openInfo(String strNom) throws NetworkException {
		BaseConnection conn=getConnection(strNom,true);
		try
		{
			SocketConnection connection=conn.accept();
			if (connection!=null)
			{
				String nom=StringUtils.randomString(16);
				register(nom,connection);
				return nom;
			}
			else
			{
				// aucune connexion n'a été obtenue
				throw new NetworkException(MessageBundles.getFormattedMessage(messages[3],strNom));
			}
		}
		catch (IOException e)
		{
			throw new NetworkException(MessageBundles.getFormattedMessage(messages[2],strNom),e.getMessage());
		}
	}
	/**
	 * Envoie des données (binaire) sur la connexion associé au nom unique passé en paramètre.
	 * 
	 * @param strNom le nom unique de la connexion.
	 * @param data un tableau de byte contenant les données à envoyer.
	 * @throws NetworkException en cas d'erreur d'envoi.
	 */
	public static final void write(String strNom, byte[] data) throws NetworkException {
		BaseConnection conn=getConnection(strNom,true);
		try
		{
			conn.send(data);
			return;
		}
		catch (IOException e)
		{
			throw new NetworkException(MessageBundles.getFormattedMessage(messages[1]),e.getMessage());
		}
	}
	
	/**
	 * Ferme la connexion, c'est à dire coupe le canal de transmission associé à la connexion.
	 * 
	 * @param strNom le nom unique de la connexion à fermer.
	 * 
	 * @throws NetworkException en cas d'erreur durant la fermeture du canal de transmission.
	 */
	public static final void close(String strNom) throws NetworkException {
		BaseConnection conn=getConnection(strNom,true);
		try
		{
			conn.close();
			closeConnection(strNom);
		}
		catch (IOException e)
		{
			throw new NetworkException(MessageBundles.getFormattedMessage(messages[2],strNom),e.getMessage());
		}
	}
	
	/**
	 * Envoie des données sur la connexion associée au nom unique vers un hôte et un port donnés.
	 * 
	 * @param strNom le nom unique de la connexion.
	 * @param data les données à envoyer.
	 * @param host l'hôte destinataire.
	 * @param datagramPort le port destinataire.
	 * 
	 * @throws NetworkException en cas d'erreur d'envoi.
	 */
	public static final void send(String strNom,byte[] data, String host, int datagramPort) throws NetworkException {
		BaseConnection conn=getConnection(strNom,true);
		try
		{
			conn.onData(data,host,datagramPort);			
		}
		catch (IOException e)
		{
			throw new NetworkException(MessageBundles.getFormattedMessage(messages[1],strNom),e.getMessage());
		}
	}
	
	/**
	 * Réalise l'enregistrement d'une nouvelle connection.
	 * 
	 * @param key le nom unique associée à la connection lors de l'enregistrement.
	 * @param connection la connexion à enregistrer.
	 */
	public static final synchronized void register(String key,BaseConnection connection) {
		if (connections==null) connections=new HashMap();
		connections.put(key,connection);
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
			int key = 2;
			if (keyIndex != 0)
			{
				if (keyIndex != 1)
				{
					if (keyIndex != 2)
					{
						if (keyIndex != 3)
						{
							key = 23;
						}
					}
					else
					{
						key = 82;
					}
				}
				else
				{
					key = 112;
				}
			}
			else
			{
				key = 32;
			}
			chars[index] = (char) (c ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] prepare(String s)
	{
		char[] chars = s.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 0x17;
		}
		return chars;
	}
}
