/*
 * ecrire rounds to the 分 and writes the sign, then the integer part through ecrireEntier, which
 * splits it into four-digit groups for ecrireGroupe, then 角 and 分. Each level writes 零 only after
 * something has been written and before a gap, so leading zeros never produce it. Values needing
 * more than sixteen integer digits are refused before any writing.
 */
package fr.pcsoft.wdjava.jni;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.error.CodedError;

/**
 * A number in Chinese financial writing (WDJNIHelper, function 491): the "capital" digits, units
 * 拾 佰 仟 within groups of four digits, groups 万 亿 万亿, then 元, 角 and 分 (rounded to the 分),
 * 整 when nothing follows; 零 stands for each run of zeros between digits, 负 before a negative number.
 */
final class EcritureChinoise
{
	private static final String CHIFFRES = "零壹贰叁肆伍陆柒捌玖";
	private static final String[] UNITES = { "仟", "佰", "拾", "" };
	private static final String[] GROUPES = { "", "万", "亿", "万亿" };

	private EcritureChinoise()
	{
	}

	static String ecrire(double valeur) throws CodedError
	{
		if (Double.isNaN(valeur) || Double.isInfinite(valeur) || Math.abs(valeur) >= 1e16)
		{
			throw new CodedError("Nombre hors des limites de l'écriture financière : " + valeur);
		}
		// BigDecimal.valueOf goes through Double.toString, so 2.675 rounds to 2.68 rather than by
		// its binary value; a negative that rounds to 0.00 has signum 0 and gets no 负.
		BigDecimal n = BigDecimal.valueOf(valeur).setScale(2, RoundingMode.HALF_UP);
		StringBuilder sb = new StringBuilder(n.signum() < 0 ? "负" : "");
		n = n.abs();
		long entier = n.longValue();
		int centimes = n.remainder(BigDecimal.ONE).movePointRight(2).intValue();
		if (entier > 0)
		{
			ecrireEntier(sb, entier);
			sb.append('元');
		}
		if (centimes == 0)
		{
			return sb.append(entier == 0 ? "零元整" : "整").toString();
		}
		if (centimes >= 10)
		{
			sb.append(CHIFFRES.charAt(centimes / 10)).append('角');
		}
		else if (entier > 0)
		{
			// Fewer than ten 分 after 元 needs 零: 2.05 gives 贰元零伍分, while 0.05 alone gives 伍分.
			sb.append('零');
		}
		return (centimes % 10 == 0 ? sb.append('整') : sb.append(CHIFFRES.charAt(centimes % 10)).append('分')).toString();
	}

	private static void ecrireEntier(StringBuilder sb, long entier)
	{
		boolean commence = false;
		boolean zero = false;
		for (int g = GROUPES.length - 1; g >= 0; g--)
		{
			int groupe = (int) (entier / (long) Math.pow(10000, g) % 10000);
			if (groupe == 0)
			{
				zero = commence;
				continue;
			}
			// Worked: 10005 has groups 1 and 5; 5 is under 1000, so 零 precedes it, giving 壹万零伍. A
			// zero group between written ones sets zero, so 100000001 gives 壹亿零壹.
			if (commence && (zero || groupe < 1000))
			{
				sb.append('零');
			}
			ecrireGroupe(sb, groupe);
			sb.append(GROUPES[g]);
			commence = true;
			zero = false;
		}
	}

	private static void ecrireGroupe(StringBuilder sb, int groupe)
	{
		boolean commence = false;
		boolean zero = false;
		for (int i = 0; i < 4; i++)
		{
			// Worked: 1005 gives 壹仟, two zeros that set zero, then 零伍.
			int chiffre = groupe / (int) Math.pow(10, 3 - i) % 10;
			if (chiffre == 0)
			{
				zero = commence;
				continue;
			}
			if (zero)
			{
				sb.append('零');
			}
			sb.append(CHIFFRES.charAt(chiffre)).append(UNITES[i]);
			commence = true;
			zero = false;
		}
	}
}
