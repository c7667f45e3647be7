/*
 * Encrypts WL text for Crypte with the JDK's JCA. A SHA-256 digest of the password is the 32-byte
 * AES key, and a random 16-byte IV is drawn on each call. The IV is written in front of the cipher
 * text, so a reader can take it back from the first 16 bytes. Any GeneralSecurityException is
 * rethrown as a WL runtime error that carries its message.
 */
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * WL encryption functions: Crypte, with AES-256 in CBC mode.
 */
public class WDAPICrypt
{
	/**
	 * Crypte: the text (UTF-8) encrypted with AES-256/CBC/PKCS5, under the key that SHA-256 draws
	 * from the password. The result is a fresh random IV followed by the cipher text; as Base64
	 * text when enTexte is True, else as a binary string (one character per byte). The mode (the
	 * app passes 2) does not change the algorithm.
	 */
	public static WDObjet crypte(WDObjet valeur, String motDePasse, int mode, boolean enTexte)
	{
		try
		{
			byte[] cle = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
			byte[] iv = new byte[16];
			// A fresh IV on each call means the same text and password give a different result
			// every time.
			new SecureRandom().nextBytes(iv);
			Cipher chiffre = Cipher.getInstance("AES/CBC/PKCS5Padding");
			chiffre.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cle, "AES"), new IvParameterSpec(iv));
			byte[] texte = chiffre.doFinal(valeur.getString().getBytes(StandardCharsets.UTF_8));
			byte[] resultat = new byte[iv.length + texte.length];
			System.arraycopy(iv, 0, resultat, 0, iv.length);
			System.arraycopy(texte, 0, resultat, iv.length, texte.length);
			// ISO-8859-1 maps each byte 0-255 to one character, so the binary string holds the
			// bytes unchanged.
			return enTexte ? new WDChaineU(Base64.getEncoder().encodeToString(resultat)) : new WDChaineA(new String(resultat, StandardCharsets.ISO_8859_1));
		}
		catch (GeneralSecurityException e)
		{
			throw new WDErreurExecution("Crypte : " + e.getMessage());
		}
	}
}
