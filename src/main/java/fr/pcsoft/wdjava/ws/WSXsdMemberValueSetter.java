/*
 * For each class member passed to setValue, finds the child of the wrapped XSD entity that has the
 * member's name and copies the member's reference into it as its value; members without a matching
 * child are skipped.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.ElementHandler;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.utils.StringUtils;

class WSXsdMemberValueSetter implements ElementHandler<WDClasse.Membre>
{
    final WDXSDEntiteJNI entite;

    @Override
    public void setValue(WDClasse.Membre pMember) {
        // A non-empty mapping name takes precedence over the member's own name.
        String nom = !StringUtils.isEmpty(pMember.m_strMapping) ? pMember.m_strMapping : pMember.m_strNomMembreWL;
        WDXSDEntiteJNI tmp=entite.getChild(nom);
        if (tmp!=null)
        {
            tmp.setValeur(pMember.m_refMembre);
        }
    }

    WSXsdMemberValueSetter(WDXSDEntiteJNI pParamJNI)
    {
        entite=pParamJNI;
    }
}
