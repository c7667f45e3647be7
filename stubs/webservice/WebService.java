/*
 * Stands in for the app's web service (https://webservice.example/wswpn/), which cannot be had
 * here. JDK only; run with `java WebService.java [options]` (start.sh does it over HTTPS on
 * 127.0.0.1:443 for the host webservice.example).
 *
 * Options: --https --keystore <p12> --storepass <pw> | --http ; --host <addr> (127.0.0.1) ;
 * --port <n> (443; 0 takes a free port) ; --data <dir> (the data folder next to this file) ;
 * --run <dir> (state and logs, default run/ next to this file).
 *
 * Content: the records of data/*.json (invented sample texts) and, for the current and the next
 * month, one Mass day and one breviary day per date built from them (day id = AAAAMMJJ; Sundays
 * are Libre). A Recup call answers the records that the phone's list [{"ID","Version"}] lacks or
 * holds at an older version, under the JSON names of the app's classes.
 * Accounts (data/comptes.json, then run/comptes.json): 4-digit connection codes written to
 * run/messages.log (standing in for the message to the user), confirmation, status, logout,
 * sign-up; orders (Abonnement/Enregistre) are recorded unpaid until a loopback-only test call
 * (test/paye) marks them paid. Days not flagged Libre go only to an account whose subscription
 * runs to today or later; the rest to any known account (RecupComplies and RecupParametre to
 * anyone).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WebService
{
	/** The content kinds that Recup<Nom> answers with a list: endpoint -> [data file, id key]. */
	static final String[][] LISTES = {
		{"RecupLaudes", "laudes", "IDLaudes"}, {"RecupLectures", "lectures", "IDLectures"},
		{"RecupMilieuJour", "milieu_jour", "IDMilieu_Jour"}, {"RecupVepres", "vepres", "IDVepres"},
		{"RecupComplies", "complies", "IDComplies"}, {"RecupPrefaces", "prefaces", "IDPréface"},
		{"RecupCategories", "categories", "IDCategorie"}, {"RecupRituels", "rituels", "IDRituel"}};

	final Path data, run;
	final Map<String, Object> contenu = new HashMap<>();
	final Map<String, Map<String, Object>> comptes = new LinkedHashMap<>();
	final Map<String, Map<String, Object>> commandes = new LinkedHashMap<>();
	final Map<String, String[]> codes = new HashMap<>();
	final SecureRandom hasard = new SecureRandom();

	public static void main(String[] args) throws Exception
	{
		Map<String, String> o = new HashMap<>(Map.of("--host", "127.0.0.1", "--port", "443"));
		for (int i = 0; i < args.length; i++)
		{
			o.put(args[i], i + 1 < args.length && !args[i + 1].startsWith("--") ? args[++i] : "");
		}
		WebService ws = new WebService(Path.of(o.getOrDefault("--data", "data")), Path.of(o.getOrDefault("--run", "run")));
		InetSocketAddress adresse = new InetSocketAddress(o.get("--host"), Integer.parseInt(o.get("--port")));
		HttpServer serveur;
		if (o.containsKey("--http"))
		{
			serveur = HttpServer.create(adresse, 0);
		}
		else
		{
			char[] mdp = o.get("--storepass").toCharArray();
			KeyStore ks = KeyStore.getInstance("PKCS12");
			try (FileInputStream in = new FileInputStream(o.get("--keystore")))
			{
				ks.load(in, mdp);
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, mdp);
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(kmf.getKeyManagers(), null, null);
			HttpsServer https = HttpsServer.create(adresse, 0);
			https.setHttpsConfigurator(new HttpsConfigurator(ssl));
			serveur = https;
		}
		serveur.createContext("/wswpn/", ws::traiter);
		serveur.setExecutor(Executors.newFixedThreadPool(4));
		serveur.start();
		System.out.println("WebService prêt sur " + (o.containsKey("--http") ? "http" : "https") + "://" + o.get("--host") + ":" + serveur.getAddress().getPort() + "/wswpn/");
		System.out.flush();
	}

	WebService(Path data, Path run) throws IOException
	{
		this.data = data;
		this.run = run;
		Files.createDirectories(run);
		for (String[] l : LISTES)
		{
			contenu.put(l[1], Json.lire(Files.readString(data.resolve(l[1] + ".json"))));
		}
		for (String f : new String[] {"messes", "parametre", "abonnement"})
		{
			contenu.put(f, Json.lire(Files.readString(data.resolve(f + ".json"))));
		}
		Path etat = run.resolve("comptes.json");
		for (Object c : (List<?>) Json.lire(Files.readString(Files.exists(etat) ? etat : data.resolve("comptes.json"))))
		{
			Map<String, Object> compte = objet(c);
			String fin = texte(compte.get("Fin_Abonnement"));
			if (fin.matches("[-+]\\d+"))
			{
				compte.put("Fin_Abonnement", LocalDate.now().plusDays(Long.parseLong(fin)).toString());
			}
			comptes.put(texte(compte.get("Identifiant")), compte);
		}
		enregistrerComptes();
	}

	// ------------------------------------------------------------------ routing

	void traiter(HttpExchange x) throws IOException
	{
		int code;
		Object reponse;
		try
		{
			String chemin = x.getRequestURI().getPath().substring("/wswpn/".length());
			Map<String, String> q = parametres(x.getRequestURI().getRawQuery());
			String corps = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Object[] r;
			synchronized (this)
			{
				r = repondre(x.getRequestMethod(), chemin, q, corps, x.getRemoteAddress().getAddress().isLoopbackAddress());
			}
			code = (Integer) r[0];
			reponse = r[1];
		}
		catch (RuntimeException e)
		{
			code = 400;
			reponse = message("Requête invalide : " + e.getMessage());
		}
		byte[] octets = reponse == null ? new byte[0] : (reponse instanceof String ? (String) reponse : Json.ecrire(reponse)).getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().set("Content-Type", reponse instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
		x.sendResponseHeaders(code, octets.length == 0 ? -1 : octets.length);
		try (OutputStream out = x.getResponseBody())
		{
			out.write(octets);
		}
		System.out.println(LocalDateTime.now().withNano(0) + " " + x.getRequestMethod() + " " + x.getRequestURI() + " -> " + code);
	}

	Object[] repondre(String methode, String chemin, Map<String, String> q, String corps, boolean local) throws IOException
	{
		String id = q.getOrDefault("sIdentifiant", "");
		boolean post = methode.equals("POST");
		for (String[] l : LISTES)
		{
			if (post && chemin.equals(l[0]))
			{
				if (!l[0].equals("RecupComplies") && !comptes.containsKey(id))
				{
					return r(403, message("Compte inconnu"));
				}
				return r(200, manquants(liste(l[1]), l[2], versions(corps, "ID", "Version")));
			}
		}
		if (methode.equals("GET") && chemin.startsWith("RecupParametre/"))
		{
			Map<String, Object> p = objet(contenu.get("parametre"));
			String v = chemin.substring("RecupParametre/".length());
			return nombre(p.get("Version")) > (v.matches("\\d+") ? Long.parseLong(v) : 0) ? r(200, p) : r(204, null);
		}
		if (post && (chemin.equals("RecupMesse") || chemin.equals("RecupBreviere")))
		{
			Map<String, Object> compte = comptes.get(id);
			if (compte == null)
			{
				return r(403, message("Compte inconnu"));
			}
			LocalDate aujourdhui = LocalDate.now();
			List<Map<String, Object>> jours = new ArrayList<>();
			for (Map<String, Object> j : jours(chemin.equals("RecupMesse")))
			{
				if (LocalDate.parse(texte(j.get("Date"))).getMonth() == aujourdhui.getMonth() && acces(compte, j))
				{
					jours.add(j);
				}
			}
			return r(200, manquants(jours, chemin.equals("RecupMesse") ? "IDMesse" : "IDBreviere", versions(corps, "ID", "Version")));
		}
		if (post && (chemin.equals("RecupMesseCache") || chemin.equals("RecupBreviereCache")))
		{
			Map<String, Object> compte = comptes.get(id);
			if (compte == null)
			{
				return r(403, message("Compte inconnu"));
			}
			Map<Object, Long> demandes = versions(corps, "m_dJour", "m_nVersion");
			List<Map<String, Object>> jours = new ArrayList<>();
			for (Map<String, Object> j : jours(chemin.equals("RecupMesseCache")))
			{
				Long v = demandes.get(texte(j.get("Date")).replace("-", ""));
				if (v != null && v < nombre(j.get("Version")) && acces(compte, j))
				{
					jours.add(j);
				}
			}
			return r(200, jours);
		}
		return comptesEtCommandes(methode, chemin, id, q, corps, local);
	}

	Object[] comptesEtCommandes(String methode, String chemin, String id, Map<String, String> q, String corps, boolean local) throws IOException
	{
		Map<String, Object> compte = comptes.get(id);
		Map<String, Object> b = methode.equals("POST") && !corps.isBlank() && corps.trim().startsWith("{") ? objet(Json.lire(corps)) : new HashMap<>();
		switch (methode + " " + chemin)
		{
			case "POST Abonne/Connect":
			{
				String ident = texte(b.get("Identifiant"));
				if (!comptes.containsKey(ident))
				{
					return r(404, message("Compte inconnu"));
				}
				String code = String.format("%04d", hasard.nextInt(10000));
				codes.put(ident, new String[] {code, texte(b.get("Appareil"))});
				Files.writeString(run.resolve("messages.log"), LocalDateTime.now().withNano(0) + " Code de connexion pour " + ident + " (" + texte(b.get("Appareil")) + ") : " + code + "\n",
					StandardOpenOption.CREATE, StandardOpenOption.APPEND);
				return r(200, message("Un code à 4 chiffres a été envoyé"));
			}
			case "POST Abonne/Confirme":
			{
				String ident = texte(b.get("Identifiant"));
				if (!comptes.containsKey(ident))
				{
					return r(404, message("Compte inconnu"));
				}
				String[] attendu = codes.get(ident);
				if (attendu == null || !attendu[0].equals(texte(b.get("Code"))))
				{
					return r(201, message("Code incorrect ou déjà utilisé"));
				}
				codes.remove(ident);
				comptes.get(ident).put("Appareil", attendu[1]);
				enregistrerComptes();
				return r(200, message("Compte confirmé"));
			}
			case "GET VerifAbonne":
			case "GET DernierAbonnement":
				return compte == null ? r(404, message("Compte inconnu")) : r(200, compteClient(compte));
			case "GET Abonne/Deconnexion":
				if (compte == null)
				{
					return r(404, message("Compte inconnu"));
				}
				compte.remove("Appareil");
				enregistrerComptes();
				return r(200, message("Appareil déconnecté"));
			case "POST Abonne/Inscription":
			{
				String ident = texte(b.get("Identifiant")).trim(), nom = texte(b.get("NomComplet")).trim();
				if (ident.isEmpty() || nom.isEmpty())
				{
					return r(400, message("Identifiant et nom complet attendus"));
				}
				if (comptes.containsKey(ident))
				{
					return r(409, "Cet identifiant est déjà pris");
				}
				Map<String, Object> nouveau = new LinkedHashMap<>();
				nouveau.put("Identifiant", ident);
				nouveau.put("NomComplet", nom);
				nouveau.put("Fin_Abonnement", "");
				nouveau.put("Tarif", objet(contenu.get("abonnement")).get("TarifMensuel"));
				comptes.put(ident, nouveau);
				enregistrerComptes();
				return r(200, compteClient(nouveau));
			}
			case "POST Abonnement/Enregistre":
			{
				if (compte == null)
				{
					return r(404, message("Compte inconnu"));
				}
				String idCommande = texte(b.get("m_IDCommande")).isEmpty() ? UUID.randomUUID().toString().toUpperCase() : texte(b.get("m_IDCommande"));
				b.put("m_IDCommande", idCommande);
				b.put("m_sIdentifiant", id);
				b.put("m_bPayé", false);
				b.put("m_bPayée", false);
				b.put("m_sReplay_Statut", "EN_ATTENTE");
				b.put("m_sReplay_Message", "Paiement non reçu (facturation de démonstration)");
				commandes.put(idCommande, b);
				return r(402, b);
			}
			case "GET test/code":
				return !local ? r(403, message("Réservé au poste local")) : codes.containsKey(id) ? r(200, codes.get(id)[0]) : r(404, message("Aucun code en attente"));
			case "GET test/commande":
			{
				String derniere = commandes.values().stream().filter(c -> id.equals(c.get("m_sIdentifiant"))).reduce((x, y) -> y).map(c -> texte(c.get("m_IDCommande"))).orElse(null);
				return !local ? r(403, message("Réservé au poste local")) : derniere != null ? r(200, derniere) : r(404, message("Aucune commande"));
			}
			case "POST test/paye":
				return !local ? r(403, message("Réservé au poste local")) : payer(commandes.get(q.getOrDefault("IDCommande", "")));
			default:
				return r(404, message("Inconnu : " + methode + " " + chemin));
		}
	}

	// ------------------------------------------------------------------ accounts and orders

	/** The account as the app's class CCompteClient reads it. */
	Map<String, Object> compteClient(Map<String, Object> compte)
	{
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("NomComplet", compte.get("NomComplet"));
		m.put("Statut", compte.containsKey("Appareil") ? 1 : 0);
		m.put("Fin_Abonnement", texte(compte.get("Fin_Abonnement")));
		m.put("Tarif", compte.get("Tarif"));
		return m;
	}

	/** Marks an order paid: the subscription runs on from its end (or today) by the periods bought. */
	Object[] payer(Map<String, Object> commande) throws IOException
	{
		if (commande == null)
		{
			return r(404, message("Commande inconnue"));
		}
		Map<String, Object> compte = comptes.get(texte(commande.get("m_sIdentifiant")));
		if (!Boolean.TRUE.equals(commande.get("m_bPayée")))
		{
			String fin = texte(compte.get("Fin_Abonnement"));
			LocalDate debut = fin.isEmpty() || LocalDate.parse(fin).isBefore(LocalDate.now()) ? LocalDate.now() : LocalDate.parse(fin).plusDays(1);
			long n = Math.max(1, nombre(commande.get("m_nNbre_Periode")));
			LocalDate nouvelleFin = (Boolean.TRUE.equals(commande.get("m_bAnnuel")) ? debut.plusYears(n) : debut.plusMonths(n)).minusDays(1);
			commande.put("m_bPayé", true);
			commande.put("m_bPayée", true);
			commande.put("m_dDebut", debut.toString());
			commande.put("m_dFin", nouvelleFin.toString());
			commande.put("m_dhDate_Paiement", LocalDateTime.now().withNano(0).toString());
			commande.put("m_sReplay_Statut", "PAYEE");
			commande.put("m_sReplay_Message", "Paiement reçu");
			compte.put("Fin_Abonnement", nouvelleFin.toString());
			if (commande.get("m_moTarif") != null)
			{
				compte.put("Tarif", commande.get("m_moTarif"));
			}
			enregistrerComptes();
		}
		return r(200, commande);
	}

	static boolean acces(Map<String, Object> compte, Map<String, Object> jour)
	{
		String fin = texte(compte.get("Fin_Abonnement"));
		return Boolean.TRUE.equals(jour.get("Libre")) || !fin.isEmpty() && !LocalDate.parse(fin).isBefore(LocalDate.now());
	}

	void enregistrerComptes() throws IOException
	{
		Files.writeString(run.resolve("comptes.json"), Json.ecrire(new ArrayList<>(comptes.values())));
	}

	// ------------------------------------------------------------------ content

	/** The Mass days (or the breviary days) of the current and the next month. */
	List<Map<String, Object>> jours(boolean messe)
	{
		List<Map<String, Object>> jours = new ArrayList<>();
		LocalDate premier = LocalDate.now().withDayOfMonth(1);
		for (LocalDate d = premier; d.isBefore(premier.plusMonths(2)); d = d.plusDays(1))
		{
			long n = d.toEpochDay();
			long id = Long.parseLong(d.format(DateTimeFormatter.BASIC_ISO_DATE));
			Map<String, Object> j = new LinkedHashMap<>();
			if (messe)
			{
				Map<String, Object> modele = choix("messes", n);
				j.put("IDMesse", id);
				j.put("Date", d.toString());
				j.putAll(modele);
				j.put("IDPreface", choix("prefaces", n).get("IDPréface"));
				j.put("Version", modele.getOrDefault("Version", 1));
				j.put("Publie", true);
			}
			else
			{
				j.put("IDBreviere", id);
				j.put("Date", d.toString());
				for (String[] l : new String[][] {{"lectures", "IDLectures"}, {"laudes", "IDLaudes"}, {"milieu_jour", "IDMilieu_Jour"}, {"vepres", "IDVepres"}, {"complies", "IDComplies"}})
				{
					j.put(l[1], choix(l[0], n).get(l[1]));
				}
				j.put("IDCatégorie", choix("categories", n).get("IDCategorie"));
				j.put("Version", 1);
				j.put("Publié", true);
			}
			j.put("Libre", d.getDayOfWeek() == DayOfWeek.SUNDAY);
			jours.add(j);
		}
		return jours;
	}

	Map<String, Object> choix(String liste, long n)
	{
		List<Map<String, Object>> l = liste(liste);
		return l.get((int) Math.floorMod(n, (long) l.size()));
	}

	@SuppressWarnings("unchecked")
	List<Map<String, Object>> liste(String nom)
	{
		return (List<Map<String, Object>>) contenu.get(nom);
	}

	/** The records that the phone's versions lack or hold older. */
	static List<Map<String, Object>> manquants(List<Map<String, Object>> records, String cle, Map<Object, Long> versions)
	{
		List<Map<String, Object>> r = new ArrayList<>();
		for (Map<String, Object> rec : records)
		{
			Long v = versions.get(texte(rec.get(cle)));
			if (v == null || v < nombre(rec.get("Version")))
			{
				r.add(rec);
			}
		}
		return r;
	}

	/** The phone's list [{cle: id, version: n}] as id text (dates without '-') -> version. */
	static Map<Object, Long> versions(String corps, String cle, String version)
	{
		Map<Object, Long> m = new HashMap<>();
		if (!corps.isBlank())
		{
			for (Object o : (List<?>) Json.lire(corps))
			{
				Map<String, Object> e = objet(o);
				m.put(texte(e.get(cle)).replace("-", ""), nombre(e.get(version)));
			}
		}
		return m;
	}

	// ------------------------------------------------------------------ helpers

	static Object[] r(int code, Object corps)
	{
		return new Object[] {code, corps};
	}

	static Map<String, Object> message(String s)
	{
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("Message", s);
		return m;
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> objet(Object o)
	{
		if (!(o instanceof Map))
		{
			throw new IllegalArgumentException("objet JSON attendu");
		}
		return (Map<String, Object>) o;
	}

	static String texte(Object o)
	{
		return o == null ? "" : o instanceof BigDecimal ? ((BigDecimal) o).toPlainString() : o.toString();
	}

	static long nombre(Object o)
	{
		String s = texte(o).trim();
		return s.isEmpty() ? 0 : new BigDecimal(s).longValue();
	}

	static Map<String, String> parametres(String requete)
	{
		Map<String, String> m = new HashMap<>();
		if (requete != null)
		{
			for (String p : requete.split("&"))
			{
				int i = p.indexOf('=');
				m.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
			}
		}
		return m;
	}
}

/** A small JSON reader and writer: objects are ordered maps, arrays lists, numbers Long or BigDecimal. */
class Json
{
	private final String s;
	private int i;

	private Json(String s)
	{
		this.s = s;
	}

	static Object lire(String texte)
	{
		Json j = new Json(texte);
		Object v = j.valeur();
		j.blancs();
		if (j.i < j.s.length())
		{
			throw new IllegalArgumentException("texte après la valeur JSON");
		}
		return v;
	}

	private void blancs()
	{
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
		{
			i++;
		}
	}

	private Object valeur()
	{
		blancs();
		if (i >= s.length())
		{
			throw new IllegalArgumentException("JSON incomplet");
		}
		char c = s.charAt(i);
		if (c == '{')
		{
			Map<String, Object> m = new LinkedHashMap<>();
			i++;
			blancs();
			if (s.charAt(i) == '}')
			{
				i++;
				return m;
			}
			do
			{
				blancs();
				String cle = chaine();
				blancs();
				attendre(':');
				m.put(cle, valeur());
				blancs();
			}
			while (s.charAt(i++) == ',');
			if (s.charAt(i - 1) != '}')
			{
				throw new IllegalArgumentException("'}' attendu en " + i);
			}
			return m;
		}
		if (c == '[')
		{
			List<Object> l = new ArrayList<>();
			i++;
			blancs();
			if (s.charAt(i) == ']')
			{
				i++;
				return l;
			}
			do
			{
				l.add(valeur());
				blancs();
			}
			while (s.charAt(i++) == ',');
			if (s.charAt(i - 1) != ']')
			{
				throw new IllegalArgumentException("']' attendu en " + i);
			}
			return l;
		}
		if (c == '"')
		{
			return chaine();
		}
		for (String mot : new String[] {"true", "false", "null"})
		{
			if (s.startsWith(mot, i))
			{
				i += mot.length();
				return mot.equals("null") ? null : Boolean.valueOf(mot);
			}
		}
		int debut = i;
		while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0)
		{
			i++;
		}
		BigDecimal n = new BigDecimal(s.substring(debut, i));
		return n.scale() <= 0 && n.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) < 0 ? (Object) n.longValueExact() : n;
	}

	private void attendre(char c)
	{
		if (s.charAt(i++) != c)
		{
			throw new IllegalArgumentException("'" + c + "' attendu en " + (i - 1));
		}
	}

	private String chaine()
	{
		attendre('"');
		StringBuilder sb = new StringBuilder();
		for (char c; (c = s.charAt(i++)) != '"';)
		{
			if (c == '\\')
			{
				char e = s.charAt(i++);
				switch (e)
				{
					case 'n': sb.append('\n'); break;
					case 'r': sb.append('\r'); break;
					case 't': sb.append('\t'); break;
					case 'b': sb.append('\b'); break;
					case 'f': sb.append('\f'); break;
					case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
					default: sb.append(e);
				}
			}
			else
			{
				sb.append(c);
			}
		}
		return sb.toString();
	}

	static String ecrire(Object v)
	{
		StringBuilder sb = new StringBuilder();
		ecrire(sb, v);
		return sb.toString();
	}

	private static void ecrire(StringBuilder sb, Object v)
	{
		if (v instanceof Map)
		{
			sb.append('{');
			String sep = "";
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
			{
				sb.append(sep);
				ecrire(sb, e.getKey().toString());
				sb.append(':');
				ecrire(sb, e.getValue());
				sep = ",";
			}
			sb.append('}');
		}
		else if (v instanceof List)
		{
			sb.append('[');
			String sep = "";
			for (Object e : (List<?>) v)
			{
				sb.append(sep);
				ecrire(sb, e);
				sep = ",";
			}
			sb.append(']');
		}
		else if (v instanceof String)
		{
			sb.append('"');
			for (char c : ((String) v).toCharArray())
			{
				if (c == '"' || c == '\\')
				{
					sb.append('\\').append(c);
				}
				else if (c == '\n' || c == '\r' || c == '\t')
				{
					sb.append(c == '\n' ? "\\n" : c == '\r' ? "\\r" : "\\t");
				}
				else if (c < 0x20)
				{
					sb.append(String.format("\\u%04x", (int) c));
				}
				else
				{
					sb.append(c);
				}
			}
			sb.append('"');
		}
		else
		{
			sb.append(v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : String.valueOf(v));
		}
	}
}
