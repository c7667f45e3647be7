/*
 * cree indexes the base by block hash, slides a window over the reference and writes add and copy
 * commands in reference order, so applique, replaying them on the same base, rebuilds the
 * reference byte for byte. No state lives between calls: each patch carries its own header and
 * length. applique checks each command against the base and the remaining patch, and the final
 * size against the recorded length, turning any failure into a CodedError.
 */
package fr.pcsoft.wdjava.jni;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.error.CodedError;

/**
 * Binary diff of two buffers (WDJNIHelper, functions 394 and 395). The runtime's own algorithm and
 * patch format are not known here: this is a plain block-matching diff of this project's own format.
 * The base is cut into blocks of the given size (16 by default); the reference is scanned with a
 * rolling hash of that size, and each block of the base found there is grown forwards and backwards
 * into a copy. The patch is "WDF" and a version byte 1, the reference's length (int), then commands
 * till the end: 1 = copy (int offset in the base, int length), 2 = add (int length, the bytes); ints
 * are big-endian. The distance given to diffCree is not used by this format.
 */
final class DiffBinaire
{
	private static final int MULT = 31;

	private DiffBinaire()
	{
	}

	static byte[] cree(byte[] base, byte[] ref, int tailleBloc) throws CodedError
	{
		int b = tailleBloc > 0 ? tailleBloc : 16;
		Map<Integer, List<Integer>> blocs = new HashMap<>();
		// Only whole blocks at multiples of b are indexed; a shorter tail of the base is reached
		// only by growing a match into it.
		for (int o = 0; o + b <= base.length; o += b)
		{
			blocs.computeIfAbsent(hash(base, o, b), k -> new ArrayList<>()).add(o);
		}
		// puissance is MULT to the power b-1, the weight of a window's first byte; int overflow
		// wraps here as in hash, so the rolling value always equals a fresh hash of the window.
		int puissance = 1;
		for (int k = 1; k < b; k++)
		{
			puissance *= MULT;
		}
		ByteArrayOutputStream patch = new ByteArrayOutputStream();
		try (DataOutputStream out = new DataOutputStream(patch))
		{
			out.write(new byte[] { 'W', 'D', 'F', 1 });
			out.writeInt(ref.length);
			int debutAjout = 0;
			int i = 0;
			int h = ref.length >= b ? hash(ref, 0, b) : 0;
			while (i + b <= ref.length)
			{
				int meilleur = -1;
				int longueur = 0;
				// Equal hashes can come from different bytes, so each candidate is measured byte
				// by byte and a collision only costs time.
				for (int o : blocs.getOrDefault(h, List.of()))
				{
					int n = 0;
					while (o + n < base.length && i + n < ref.length && base[o + n] == ref[i + n])
					{
						n++;
					}
					// Worked: base ABCDEFGH, reference xxABCDEFGHyy, b 4: the window at 2 hits
					// block 0 and the match runs to the base's end, n 8, so the patch is add xx,
					// copy 0 8, add yy.
					if (n >= b && n > longueur)
					{
						meilleur = o;
						longueur = n;
					}
					if (i + longueur == ref.length)
					{
						break;
					}
				}
				if (meilleur < 0)
				{
					if (i + b < ref.length)
					{
						// Drops the leaving byte and brings in the next one; bytes are signed here
						// just as in hash.
						h = (h - ref[i] * puissance) * MULT + ref[i + b];
					}
					i++;
					continue;
				}
				int debut = i;
				// Growing back stops at the pending add's start, so no byte is copied twice.
				// Worked: base QRSTUVWX, reference STUVWX, b 4: the window at 2 hits block 4, then
				// grows back to reference 0 and base 2, giving copy 2 6.
				while (debut > debutAjout && meilleur > 0 && base[meilleur - 1] == ref[debut - 1])
				{
					debut--;
					meilleur--;
					longueur++;
				}
				ajoute(out, ref, debutAjout, debut);
				out.writeByte(1);
				out.writeInt(meilleur);
				out.writeInt(longueur);
				i = debutAjout = debut + longueur;
				if (i + b <= ref.length)
				{
					// After a copy the window jumps ahead, so the hash is computed afresh.
					h = hash(ref, i, b);
				}
			}
			// Whatever the loop left, including a whole reference shorter than b, goes out as one
			// add.
			ajoute(out, ref, debutAjout, ref.length);
		}
		catch (IOException e)
		{
			throw new CodedError(e.getMessage());
		}
		return patch.toByteArray();
	}

	static byte[] applique(byte[] base, byte[] patch) throws CodedError
	{
		try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(patch)))
		{
			byte[] entete = new byte[4];
			in.readFully(entete);
			if (entete[0] != 'W' || entete[1] != 'D' || entete[2] != 'F' || entete[3] != 1)
			{
				throw new CodedError("Ce buffer n'est pas un correctif");
			}
			int taille = in.readInt();
			ByteArrayOutputStream resultat = new ByteArrayOutputStream();
			int commande;
			while ((commande = in.read()) >= 0)
			{
				if (commande == 1)
				{
					int offset = in.readInt();
					int longueur = in.readInt();
					if (offset < 0 || longueur < 0 || offset + longueur > base.length)
					{
						throw new CodedError("Le correctif ne s'applique pas à ce buffer");
					}
					resultat.write(base, offset, longueur);
				}
				else if (commande == 2)
				{
					int longueur = in.readInt();
					// For a ByteArrayInputStream, available is the exact count of bytes left, so a
					// bogus length is refused before the array is allocated.
					if (longueur < 0 || longueur > in.available())
					{
						throw new CodedError("Correctif invalide");
					}
					byte[] octets = new byte[longueur];
					in.readFully(octets);
					resultat.write(octets);
				}
				else
				{
					throw new CodedError("Correctif invalide");
				}
			}
			// The recorded length catches a patch cut off after a whole command.
			if (resultat.size() != taille)
			{
				throw new CodedError("Correctif invalide");
			}
			return resultat.toByteArray();
		}
		catch (IOException | RuntimeException e)
		{
			throw new CodedError("Correctif invalide");
		}
	}

	private static void ajoute(DataOutputStream out, byte[] ref, int debut, int fin) throws IOException
	{
		if (fin > debut)
		{
			out.writeByte(2);
			out.writeInt(fin - debut);
			out.write(ref, debut, fin - debut);
		}
	}

	private static int hash(byte[] octets, int debut, int longueur)
	{
		int h = 0;
		for (int k = 0; k < longueur; k++)
		{
			h = h * MULT + octets[debut + k];
		}
		return h;
	}
}
