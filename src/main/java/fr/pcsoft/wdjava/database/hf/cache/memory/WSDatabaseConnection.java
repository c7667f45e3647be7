/*
 * Connects to a remote database through a web service and runs SQL and status requests on it.
 * connect builds the service URL, parses its WSDL and creates the client; the other calls work
 * only while that client exists. Each request entity is built by openEntity, which also writes the
 * stored connection parameters into it. invoke then calls the method and checks both the call
 * context and the response's status element, recording the error code and message. execute scans
 * the SQL for file blocks, sends their file contents as blobs and loads the reply into a
 * ResultSetCursor. flush publishes the recorded error state and connection number to WDAPISQL.
 */
package fr.pcsoft.wdjava.database.hf.cache.memory;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.cache.CacheEntry;
import fr.pcsoft.wdjava.database.hf.cache.CacheException;
import fr.pcsoft.wdjava.database.hf.cache.CacheSession;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDocument;

import java.util.LinkedList;
import java.util.List;

/**
 * Connexion à une base de données accessible via un webservice.
 */
public final class WSDatabaseConnection implements CacheSession  {
	final static String keyBlobData = "";
	/**
	 * These element and method names are computed once, at class initialization, by passing each
	 * literal through toXorChars and then decodeString.
	 */
	static final String keyBlocks = decodeString(toXorChars(""));
	final static String keyHost = decodeString(toXorChars(""));

	final static String keyCharset = decodeString(toXorChars(""));

	final static String keyLogin = decodeString(toXorChars(""));
	final static String keyEntry = decodeString(toXorChars(""));
	static final String keyFile = decodeString(toXorChars(""));
	static final String keyText = decodeString(toXorChars(""));

	private final static String keyStatus = decodeString(toXorChars(""));
	private static final String keyCommand = decodeString(toXorChars(""));
	final static String keyName = decodeString(toXorChars(""));
	final static String blobTypeAlternate = "";
	static final String blobTypeDefault = "";
	final static String keyBlobStart = "";
	final static String keyBlobLength = "";
	final static String keyBlobType = "";
	static final String keyMessage = decodeString(toXorChars(""));
	final static String keyEntity = decodeString(toXorChars(""));
	final static String keyDatabase = decodeString(toXorChars(""));
	static final String keyResult = decodeString(toXorChars(""));
	final static String keyPath = decodeString(toXorChars(""));
	private final static String keyDocument = decodeString(toXorChars(""));

	final static String keyResultText = decodeString(toXorChars(""));
	static final String keyData = decodeString(toXorChars(""));
	static final String keyPage = decodeString(toXorChars(""));
	final static String keyTag = decodeString(toXorChars(""));

	static final String keySchema = decodeString(toXorChars(""));
	static final String keyRequest = decodeString(toXorChars(""));
	static final String keyBase = decodeString(toXorChars(""));
	static final String keyOptions = decodeString(toXorChars(""));
	private final static String keyFetch = decodeString(toXorChars(""));
	final static String keyValue = decodeString(toXorChars(""));
	static final String keyMethod = decodeString(toXorChars(""));
	private static final String keyBlockName = decodeString(toXorChars(""));
	private final static String urlPrefix = decodeString(toXorChars(""));
	/**
	 * The code uses these entries by index: 0 is the message for a missing element, 1 is appended
	 * to a method name to find its response, and 2 and 3 are the connect failure message and code.
	 * 4 and 6 are the origins that select the alternate blob type, 5 and 7 are the fallback and
	 * primary block tokens, and 8, 9 and 10 are regex parts.
	 */
	private final static String[] keys = {
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
	};

	private static final String clientNamespace = decodeString(toXorChars(""));
	private static final String httpScheme = decodeString(toXorChars(""));
	private static final String hostSeparator = decodeString(toXorChars(""));
	
	/**
	 * Set by the constructor, copied into every request by writeParams, and set to null by
	 * clearAll.
	 */
	private String server;
	private String login;
	private String password;
	private String database;
	private String schema;
	private String options;
	private String extra;

	/**
	 * Le numéro de cette connexion
	 */
	private int mode = 0;
	/**
	 * Le client WebService actif<BR>
	 */
	private WDWSClient client = null;
	/**
	 * Le code de la dernière erreur rencontrée
	 */
	private String errorCode = "";
	/**
	 * La dernière erreur rencontrée
	 */
	private String errorMessage = "";
	/**
	 * Both are appended by buildUrl, and urlTail is always appended last.
	 */
	private final static String urlSuffix = decodeString(toXorChars(""));
	private final static String urlTail = decodeString(toXorChars(""));
	/**
	 * Description d'un bloc trouvé dans la requête.
	 */
	private final static class CacheState {
		// Contenu désigné par le bloc
		public String buffer = "";
		// Index de début du bloc dans la requête
		public int count = 0;
		// Longueur du bloc
		public int position = 0;
		// Type optionnel du bloc
		public String origin = "";
	}
	/**
	 * The numeric code is stored as its decimal text, so 12 becomes "12", which flush later
	 * publishes.
	 */
	@Override
	public void setError(int code,String message) {
		this.errorCode = code+"";
		this.errorMessage = message;
	}
	/**
	 * Invoque une méthode du webservice et contrôle le statut d'erreur de la réponse.
	 */
	private final WDWSEntiteXSD invoke(String cmd,WDWSEntiteXSD ...params) throws CacheException {
		// Invocation de la méthode
		WDWSEntiteXSD out = (WDWSEntiteXSD) client.invoquerMethode(cmd, params);
		//
		if( WDAppelContexte.getContexte().hasError(false) ) {
			//
			WDErreurNonFatale erreur = WDAppelContexte.getContexte().getNonFatalError();
			//
			if( erreur != null ) {
				//
				throw new CacheException(erreur.getMessage(), erreur.getErrorCode() );
			}
		}
		//
		if( out != null ) {
			// Récupération de la réponse ...
			out = out.getElement(cmd+keys[1]);
			//
			if( out != null ) {
				// ... et de son statut
				WDWSEntiteXSD error = out.getElement(keyEntry);
				//
				if( error != null ) {
					//
					this.errorCode = readString(error,keyPage);
					//
					this.errorMessage = readString(error, keyMessage);
					// Un code d'erreur renseigné => pas de résultat
					if(!StringUtils.isEmpty(this.errorCode)) {
						// A non-empty status code makes the callers treat the call as failed,
						// returning "" or false without reporting. errorCode and errorMessage keep
						// the status until flush or clearError.
						return null;
					}
				}
			}
		}
		//
		return out;

	}
	/**
	 * Recherche dans la requête les blocs du type donné, terminés par '}'.
	 *
	 * @param sqlBlocks
	 * @param blockToken
	 * @return la liste des blocs trouvés, ou null
	 * @throws CacheException
	 */
	private final List<CacheState> findBlocks(String sqlBlocks,String blockToken) throws CacheException {
		//
		String tokenToFind = ""+blockToken;
		//
		String scanBuffer = sqlBlocks.toLowerCase();
		//
		int tokenIndex = scanBuffer.indexOf(tokenToFind);
		// declPos is the index of the '}' closing the current candidate, and bufferPos and
		// bufferLen bracket its content. Indexes found in the lowercased copy are used to slice
		// the original sqlBlocks. For example, a token at 10 closed by '}' at 25 gives count 10
		// and position 16.
		int declPos,bufferPos,bufferLen;
		//
		CacheState scanState = null;
		//
		List<CacheState> outBlocks = null;
		//
		while( tokenIndex >= 0 ) {
			//
			declPos = scanBuffer.indexOf('}', tokenIndex);
			//
			if( declPos == -1 ) {
				//
				return outBlocks;
			}
			//
			String scanString = scanBuffer.substring(tokenIndex, declPos+1);
			//
			if( scanString.matches(keys[9]+blockToken+keys[10])) {
				// Début et fin du contenu désigné par le bloc
				bufferPos = scanBuffer.indexOf("", tokenIndex);
				//
				bufferLen = scanBuffer.indexOf("", bufferPos+1);
				//
				if( bufferPos >=0 && bufferLen >= 0 ) {
					//
					scanState = new CacheState();
					//
					scanState.buffer = sqlBlocks.substring(bufferPos+1, bufferLen);
					//
					scanState.count = tokenIndex;
					//
					scanState.position = declPos-tokenIndex+1;
					//
					if( scanString.matches(keys[9]+blockToken+keys[8]) ) {
						//
						bufferLen++;
						//
						int originPos = scanBuffer.indexOf("", bufferLen);
						//
						if( originPos < declPos ) {
							//
							originPos++;
							//
							scanState.origin = sqlBlocks.substring(originPos, scanBuffer.indexOf("", originPos));
						}
					}
					//
					if( outBlocks == null ) {
						// The list is created lazily, so a null result means no block matched, and
						// execute then retries with the fallback token.
						outBlocks = new LinkedList<>();
					}
					// Blocks are added in order of appearance, and execute relies on that order to
					// fill the i-th blob element.
					outBlocks.add(scanState);
				}
			}
			// Bloc suivant
			tokenIndex = scanBuffer.indexOf(tokenToFind, declPos);
		}
		//
		return outBlocks;
	}
	/**
	 * Clears the last error and returns "" when not connected or when the status method reports an
	 * error code. Otherwise it returns the response's text element.
	 */
	@Override
	public String getLabel() {
		//
		clearError();
		//
		if( ! isActive() )
			return "";
		//
		try {
			//
			WDWSEntiteXSD cmd = openEntity(keyStatus, keyRequest);
			//
			cmd = invoke(keyStatus,cmd);
			//
			return cmd==null ? "" : readString(cmd,keyText);

		} catch (CacheException e) {
			//
			WDErreurManager.reportError(e.getMessage());
			//
		}
		// null is returned only after a CacheException has been reported, which sets it apart from
		// the "" cases.
		return null;
	}
	/**
	 * Afterwards isActive is false, and the error fields are null rather than empty until
	 * clearError runs.
	 */
	@Override
	public final void clearAll() {
		this.server = null;
		this.login = null;
		this.password = null;
		this.database = null;
		this.schema = null;
		this.options = null;
		this.extra = null;
		this.errorCode = null;
		this.errorMessage = null;
		//
		if( this.client != null ) {
			// Releases the client before dropping the reference, so a closed connection holds no
			// web service resources.
			this.client.release();
			this.client = null;
		}
	}
	/**
	 * Crée l'entité d'appel d'une méthode et y renseigne les paramètres de connexion.
	 */
	private final WDWSEntiteXSD openEntity(String type,String name) throws CacheException {
		//
		WDWSEntiteXSD keyData = new WDWSEntiteXSD(client.getDefinition(), type).getElement(name);
		// getElement yields null when the parsed definition has no element of that name, and that
		// is turned into a CacheException.
		if(keyData == null)
			throw new CacheException(MessageBundles.getFormattedMessage(keys[0], keyEntity));
		//
		writeParams(keyData);
		//
		return keyData;
	}
	/**
	 * Publishes the last error code and message, the database name and this connection's number
	 * into the WDAPISQL values. Call it after an operation so that the caller sees its outcome.
	 */
	@Override
	public void flush() {
		//
		WDAPISQL.MesErreur.setValeur(this.errorMessage);
		//
		WDAPISQL.Erreur.setValeur(this.errorCode);
		// Nom de la base active
		WDAPISQL.Base.setValeur(this.database);
		// Connexion active
		WDAPISQL.Connexion.setValeur(getNumber());
	}
	/**
	 * Returns false for entries that are not ResultSetCursor instances, when not connected, or
	 * when the call fails.
	 */
	@Override
	public boolean execute(CacheEntry jdTable) {
		//
		if( ! (jdTable instanceof ResultSetCursor) )
			return false;
		//
		if( ! isActive() ) {
			//
			return false;
		}
		//
		try {
			// The primary token is searched first. The fallback token is used only when the
			// primary finds no complete block.
			String 	sqlDecl = jdTable.getSql(),
					primaryToken = keys[7],
					fallbackToken = keys[5];
			//
			// Recherche des blocs dans la requête
			List<CacheState> outBlocks = findBlocks(sqlDecl, primaryToken);
			//
			if(outBlocks == null)
				outBlocks = findBlocks(sqlDecl, fallbackToken);
			//
			WDWSEntiteXSD cmd = null;
			// Si des blocs (ou même un seul) ont été trouvés
			if( outBlocks != null && ! outBlocks.isEmpty() ) {
				//
				cmd = openEntity(keyBlockName, keyMethod);
				// Requête SQL
				writeString(cmd, keyPath, sqlDecl);
				//
				WDWSEntiteXSD params;
				// Block elements are addressed from 1, so the first block found fills element 1 of
				// the keyBlocks collection.
				int i = 1;
				for( CacheState state : outBlocks) {
					//
					byte[] blobData;
					// Any failure to read a block's file aborts the whole execute, and the file
					// error code is converted to text for the CacheException.
					try {
						// Récupération des données désignées par le bloc
						blobData = FileNameUtils.readFile(state.buffer, null);
					} catch (FileException e) {
						throw new CacheException(e.getMessage(), String.valueOf(e.getErrorCode()));
					}
					// 
					WDObjet blocks = cmd.getElement(keyBlocks);
					// Mise à jour de l'élément correspondant de la liste
					if(blocks instanceof IWDCollection) {
						//
						params = (WDWSEntiteXSD) blocks.get(i);
						//
						writeObject(params, keyBlobData, new WDBuffer(blobData));
						//
						writeString(params, keyBlobStart, String.valueOf(state.count));
						//
						writeString(params, keyBlobLength, String.valueOf(state.position));
						//
						if(state.origin.equalsIgnoreCase(keys[6]) || state.origin.equalsIgnoreCase(keys[4])) {
							//
							writeString(params, keyBlobType, blobTypeAlternate);
						}
						else {
							//
							writeString(params, keyBlobType, blobTypeDefault);
						}
					}
					// i advances for each block even when keyBlocks is not a collection, which
					// keeps each index tied to that block's position in the SQL.
					i++;
				}
				//
				cmd = invoke(keyBlockName,cmd);
			} else {
				//
				cmd = openEntity(keyCommand, keyMethod);
				// Requête SQL
				writeString(cmd, keyPath, sqlDecl);
				//
				cmd = invoke(keyCommand, cmd);
			}

			// cmd is null when the response carried an error code. In that case execute returns
			// false without reporting, leaving the status for flush.
			if( cmd != null ) {
				//
				((ResultSetCursor)jdTable).load(cmd);
				//
				return true;
			}

		} catch (CacheException e) {
			//
			WDErreurManager.reportError(e.getMessage());
		}
		//
		return false;
	}
	/**
	 * Only stores the parameters. No client exists until connect succeeds.
	 */
	public WSDatabaseConnection(String host, String username, String passwd, String database, String schema, String options, String delimiter) {
		//

		this.server = host;
		this.login = username;
		this.password = passwd;
		this.database = database;
		this.schema = schema;
		this.options = options;
		this.extra = delimiter;
	}
	/**
	 * A missing child element throws a CacheException whose formatted message names the key,
	 * instead of returning null.
	 */
	final String readString(WDWSEntiteXSD doc,String key) throws CacheException {
		//
		doc = doc.getElement(key);
		//
		if(doc != null)
			return doc.getString();

		throw new CacheException(MessageBundles.getFormattedMessage(keys[0], key));

	}
	/**
	 * Follows the same pattern as getLabel: clear the error, check the client, invoke, then read
	 * the result text.
	 */
	@Override
	public String getQueryText(String sql,boolean highlight) {
		//
		clearError();
		//
		if( ! isActive() )
			return "";
		//
		try {
			// Invocation de la méthode
			WDWSEntiteXSD cmd = openEntity(keyFetch,keyRequest);
			// The SQL text goes into the keyFile element, and highlight selects the value of the
			// keyValue flag.
			writeString(cmd, keyFile, sql);
			// Indicateur transmis au service
			writeString(cmd, keyValue, highlight ? "" : "");
			//
			cmd = invoke(keyFetch, cmd);
			//
			return cmd==null ? "" : readString(cmd,keyResultText);

		} catch (CacheException e) {
			//
			WDErreurManager.reportError(e.getMessage());
			//
		}
		//
		return null;
	}
	/**
	 * Sets the named child element's value. If the element is missing, this throws rather than
	 * silently skipping the value.
	 */
	final void writeString(WDWSEntiteXSD document,String cmd,String buffer) throws CacheException {
		document = document.getElement(cmd);
		//
		if(document != null) {
			document.setValeur(buffer);
			return;
		}
		throw new CacheException(MessageBundles.getFormattedMessage(keys[0], cmd));
	}
	/**
	 * Renseigne les paramètres de connexion dans l'entité d'appel.
	 */
	private final void writeParams(WDWSEntiteXSD cmd) throws CacheException {
		//
		WDWSEntiteXSD document = cmd.getElement(keyEntity);
		// Each of the seven values below goes into a child of the keyEntity element. The first
		// missing child stops the request with a CacheException.
		if(document == null)
			throw new CacheException(MessageBundles.getFormattedMessage(keys[0], keyEntity));
		//
		writeString(document, keyHost,server);
		writeString(document, keyLogin,database);
		writeString(document, keyName,login);
		writeString(document, keyDatabase,password);
		writeString(document, keySchema,schema);
		writeString(document, keyCharset,options);
		writeString(document, keyOptions,extra);
	}
	/**
	 * Crée le client WebService pour l'adresse donnée.<BR>
	 *
	 * @param endpoint : l'adresse du serveur<BR>
	 * @return true si le client a été créé
	 */
	public final boolean connect(String endpoint) {
		//
		String url = buildUrl(endpoint);
		//
		try {
			//
			client = new WDWSClient(WsdlDocument.parse(url),clientNamespace);
			//
			int endOfHostIndex = url.indexOf(hostSeparator);
			// The client's address property is set to the URL up to hostSeparator, and only when
			// that separator is present.
			if(endOfHostIndex>=0) {
				try {
					client.setProp(EWDPropriete.PROP_ADRESSE, url.substring(0, endOfHostIndex));
				}catch(Exception e) {
					// This is rethrown to the outer handler, so a failure here is recorded the
					// same way as a WSDL parse failure: code keys[3] and a message formatted with
					// the endpoint.
					throw e;
				}				
			}
			} catch (Exception e) {
			//
			this.errorCode = keys[3];
			//
			this.errorMessage = MessageBundles.getFormattedMessage(keys[2], endpoint);
		}
		//
		return isActive();
	}
	/**
	 * Construit l'adresse complète du webservice à partir de l'adresse donnée.
	 */
	private final static String buildUrl(String host) {
		//
		StringBuilder urlBuffer = new StringBuilder(host.length()+urlSuffix.length()+urlTail.length()+urlPrefix.length());
		//
		urlBuffer.append(FileNameUtils.normalize(host));
		//
		String urlPart = urlBuffer.toString().toLowerCase();
		//
		if(!urlPart.startsWith(httpScheme) && !urlPart.startsWith(urlPrefix)) {
			//
			urlBuffer.insert(0,httpScheme);
		}
		//
		if(urlPart.lastIndexOf('/')<=urlPrefix.length())
			urlBuffer.append(urlSuffix);
		//
		urlBuffer.append(urlTail);
		//
		return urlBuffer.toString();
	}
	/**
	 * The two flags set the keyValue and keyData elements. The keyResult text is returned, "" is
	 * returned on an inactive client or a status error, and null is returned after a reported
	 * exception.
	 */
	@Override
	public String describeState(boolean keepFormat, boolean callFlush) {
		//
		clearError();
		//
		if( ! isActive() )
			return "";
		//
		try {
			// Invocation de la méthode
			WDWSEntiteXSD cmd = openEntity(keyDocument,keyRequest);
			//
			writeString(cmd, keyValue, keepFormat ? "" : "");
			//
			writeString(cmd, keyData, callFlush ? "" : "");
			//
			cmd = invoke(keyDocument, cmd);
			//
			return cmd==null ? "" : readString(cmd,keyResult);

		} catch (CacheException e) {
			//
			WDErreurManager.reportError(e.getMessage());
		}
		// null is returned only when a CacheException was reported.
		return null;
	}
	/**
	 * Réinitialise la dernière erreur.
	 */
	private final void clearError() {
		// Empty strings, not null, so that the StringUtils.isEmpty checks and flush see "no
		// error".
		this.errorCode = "";
		this.errorMessage = "";
	}
	/**
	 * The number is published by flush as the active connection.
	 */
	@Override
	public void setNumber(int number) {
		//
		this.mode = number;
	}
	/**
	 * Closing is the same as clearAll, so a closed session can only be used again after a new
	 * connect.
	 */
	@Override
	public final void close() {
		//
		clearAll();
	}
	@Override
	public boolean isActive() {
		// Activity depends only on whether a client reference is held, not on server reachability.
		return this.client != null;
		//
	}
	/**
	 * Like writeString, but it stores any WDObjet, such as the WDBuffer blob that execute builds
	 * from a file's bytes.
	 */
	final void writeObject(WDWSEntiteXSD document,String cmd,WDObjet obj) throws CacheException {
    	document = document.getElement(cmd);
    	//
    	if(document!=null) {
    		document.setValeur(obj);
    		return;
    	}
    	//
		throw new CacheException(MessageBundles.getFormattedMessage(keys[0], cmd));
	}
	/**
	 * Returns the value last given to setNumber, or 0 by default.
	 */
	@Override
	public int getNumber() {
		//
		return this.mode;
	}
	/**
	 * The cursor is bound to this connection so that execute can later fill it.
	 */
	@Override
	public CacheEntry createEntry(String sql,String schema) {
		//
		return new ResultSetCursor(sql, this, schema);
	}
	/**
	 * Only a one-character input is changed, by XOR with 101; longer arrays are returned
	 * unchanged. toCharArray gives a fresh array that decodeString may then modify in place.
	 */
	private static char[] toXorChars(String data) {
		//
		char[] buff = data.toCharArray();
		//
		if(buff.length==1)
			buff[0] ^=101;

		return buff;
	}
	/**
	 * Décode de manière simple un XorString.<BR>
	 * @param ascIIBuff Le tableau des caractères à décoder.
	 * @return la chaine décodée.
	 */
	private static String decodeString(final char[] ascIIBuff)
	{
		//
		final int len = ascIIBuff.length;
		//
		for(int i=0;len>i;i++) {
			//
			int k = i%5;

			// The XOR value cycles through five constants chosen by i%5. For example, index 6
			// gives k=1 and uses 77. The decoded result is interned.
			ascIIBuff[i] ^= k == 0 ? 79 : k == 1 ? 77 : k == 2 ? 46 : k == 3 ? 112 : 101;
		}
		//
		return new String(ascIIBuff).intern();
	}

}
