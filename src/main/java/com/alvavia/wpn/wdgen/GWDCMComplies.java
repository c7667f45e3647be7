/*
 * Holds one record of twenty-three typed values as a WDClasse subclass and exposes each value to
 * the framework both by name and by position. getMembreByName maps a lowercase member name to its
 * field. getMembreByIndex fills a WDClasse.Membre descriptor for positions 0 through 22 with the
 * field reference, its names, and its serialization and mapping keys. Both lookups pass anything
 * they do not recognise to the superclass, the index one after subtracting this class's 23
 * members. No properties are declared, so both property lookups pass straight through, and project
 * and element-set queries both resolve to the GWDPWend_Pegr_Nooma singleton.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Every member field is created by its own initializer, so each reference the lookups return
 * starts out non-null. The declaration order below matches indexes 0 to 22 in getMembreByIndex.
 */
class GWDCMComplies extends WDClasse
{
  /**
   * Index 0. Both identifier members, this one and mWD_m_nIDCategorie, use WDEntier8, while
   * mWD_m_nJour and mWD_m_nVersion use WDEntier4.
   */
  public WDObjet mWD_m_nIDComplies = new WDEntier8();
  /**
   * Eighteen members, from here through mWD_m_sHymne_Marie, are WDChaineU values; they occupy
   * indexes 1 to 18 in the same order as declared.
   */
  public WDObjet mWD_m_sIntro = new WDChaineU();
  public WDObjet mWD_m_sExamen_Conscience = new WDChaineU();
  public WDObjet mWD_m_sRef_Hymne = new WDChaineU();
  public WDObjet mWD_m_sHymne = new WDChaineU();
  public WDObjet mWD_m_sRef_Psaume1 = new WDChaineU();
  public WDObjet mWD_m_sAnt_Psaume1 = new WDChaineU();
  public WDObjet mWD_m_sPsaume1 = new WDChaineU();
  public WDObjet mWD_m_sRef_Psaume2 = new WDChaineU();
  public WDObjet mWD_m_sAnt_Psaume2 = new WDChaineU();
  public WDObjet mWD_m_sPsaume2 = new WDChaineU();
  public WDObjet mWD_m_sRef_ParoleDieu = new WDChaineU();
  public WDObjet mWD_m_sParole_Dieu = new WDChaineU();
  public WDObjet mWD_m_sRepond_Bref = new WDChaineU();
  public WDObjet mWD_m_sAnt_Cantique = new WDChaineU();
  public WDObjet mWD_m_sCantique = new WDChaineU();
  public WDObjet mWD_m_sPriere = new WDChaineU();
  public WDObjet mWD_m_sBenediction = new WDChaineU();
  public WDObjet mWD_m_sHymne_Marie = new WDChaineU();
  /**
   * Index 19; together with mWD_m_nVersion it is one of only two WDEntier4 members.
   */
  public WDObjet mWD_m_nJour = new WDEntier4();
  /**
   * Index 20, the one member whose serialization key and mapping key are spelled differently in
   * getMembreByIndex.
   */
  public WDObjet mWD_m_nIDCategorie = new WDEntier8();
  /**
   * Index 21 and the only member declared as WDChaineA rather than WDChaineU, so it holds a
   * different string type from every other text member.
   */
  public WDObjet mWD_m_sNom = new WDChaineA();
  /**
   * Index 22, the last member; the offset of 23 used when delegating to the superclass counts the
   * members from index 0 up to this one.
   */
  public WDObjet mWD_m_nVersion = new WDEntier4();
  
  /**
   * Java runs the field initializers before the constructor body, so every member already exists
   * when the start and end framework calls run. Nothing happens between those two calls.
   */
  public GWDCMComplies()
  {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }
  
  /**
   * Returns the shared GWDPWend_Pegr_Nooma instance typed as the project.
   */
  public WDProjet getProjet()
  {
    return GWDPWend_Pegr_Nooma.getInstance();
  }
  
  /**
   * Returns the same singleton as getProjet, this time typed as the element set, so both queries
   * resolve to one object.
   */
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPWend_Pegr_Nooma.getInstance();
  }
  
  /**
   * Compares with case-sensitive String.equals against all-lowercase keys. A caller passing the
   * mixed-case m_nIDComplies matches no branch and falls through to the superclass. A null name
   * throws NullPointerException at the first comparison. The keys are all distinct, so the order
   * of the checks does not change the result.
   */
  protected WDObjet getMembreByName(String name)
  {
    // Each key is the declared WL-style name from getMembreByIndex in lowercase, e.g.
    // m_nIDComplies becomes m_nidcomplies.
    if (name.equals("m_nidcomplies")) {
      return this.mWD_m_nIDComplies;
    }
    if (name.equals("m_sintro")) {
      return this.mWD_m_sIntro;
    }
    if (name.equals("m_sexamen_conscience")) {
      return this.mWD_m_sExamen_Conscience;
    }
    if (name.equals("m_sref_hymne")) {
      return this.mWD_m_sRef_Hymne;
    }
    if (name.equals("m_shymne")) {
      return this.mWD_m_sHymne;
    }
    if (name.equals("m_sref_psaume1")) {
      return this.mWD_m_sRef_Psaume1;
    }
    if (name.equals("m_sant_psaume1")) {
      return this.mWD_m_sAnt_Psaume1;
    }
    if (name.equals("m_spsaume1")) {
      return this.mWD_m_sPsaume1;
    }
    if (name.equals("m_sref_psaume2")) {
      return this.mWD_m_sRef_Psaume2;
    }
    if (name.equals("m_sant_psaume2")) {
      return this.mWD_m_sAnt_Psaume2;
    }
    if (name.equals("m_spsaume2")) {
      return this.mWD_m_sPsaume2;
    }
    if (name.equals("m_sref_paroledieu")) {
      return this.mWD_m_sRef_ParoleDieu;
    }
    if (name.equals("m_sparole_dieu")) {
      return this.mWD_m_sParole_Dieu;
    }
    if (name.equals("m_srepond_bref")) {
      return this.mWD_m_sRepond_Bref;
    }
    if (name.equals("m_sant_cantique")) {
      return this.mWD_m_sAnt_Cantique;
    }
    if (name.equals("m_scantique")) {
      return this.mWD_m_sCantique;
    }
    if (name.equals("m_spriere")) {
      return this.mWD_m_sPriere;
    }
    if (name.equals("m_sbenediction")) {
      return this.mWD_m_sBenediction;
    }
    if (name.equals("m_shymne_marie")) {
      return this.mWD_m_sHymne_Marie;
    }
    if (name.equals("m_njour")) {
      return this.mWD_m_nJour;
    }
    if (name.equals("m_nidcategorie")) {
      return this.mWD_m_nIDCategorie;
    }
    if (name.equals("m_snom")) {
      return this.mWD_m_sNom;
    }
    if (name.equals("m_nversion")) {
      return this.mWD_m_nVersion;
    }
    // Names not matched above, including names that differ from a key only by letter case, are
    // resolved by the inherited lookup.
    return super.getMembreByName(name);
  }
  
  /**
   * Fills the caller's descriptor in place and returns true for indexes 0 to 22; any other index
   * is delegated. Each case sets the same ten descriptor fields, so a partially filled descriptor
   * never comes back from this class.
   */
  protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
  {
    switch (index)
    {
    // The case numbers follow the field declaration order. Adding a member means inserting a case
    // here, adding its name to getMembreByName and raising the offset of 23 at the end.
    case 0: 
      membre.m_refMembre = this.mWD_m_nIDComplies;
      // m_strNomMembre is the Java field name with the mWD_ prefix, while m_strNomMembreWL drops
      // that prefix.
      membre.m_strNomMembre = "mWD_m_nIDComplies";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_nIDComplies";
      membre.m_bSerialisable = true;
      // The serialization and mapping keys are the m_strNomMembreWL name without its m_ and type
      // letter: m_nIDComplies gives IDComplies and m_sExamen_Conscience gives Examen_Conscience.
      membre.m_strNomSerialisation = "IDComplies";
      membre.m_strMapping = "IDComplies";
      // Both copy options are 0, m_bStatique and m_bAssocie are false and m_bSerialisable is true
      // in all 23 cases, so every member is serialized alike.
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 1: 
      membre.m_refMembre = this.mWD_m_sIntro;
      membre.m_strNomMembre = "mWD_m_sIntro";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sIntro";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Intro";
      membre.m_strMapping = "Intro";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 2: 
      membre.m_refMembre = this.mWD_m_sExamen_Conscience;
      membre.m_strNomMembre = "mWD_m_sExamen_Conscience";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sExamen_Conscience";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Examen_Conscience";
      membre.m_strMapping = "Examen_Conscience";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 3: 
      membre.m_refMembre = this.mWD_m_sRef_Hymne;
      membre.m_strNomMembre = "mWD_m_sRef_Hymne";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sRef_Hymne";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Ref_Hymne";
      membre.m_strMapping = "Ref_Hymne";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 4: 
      membre.m_refMembre = this.mWD_m_sHymne;
      membre.m_strNomMembre = "mWD_m_sHymne";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sHymne";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Hymne";
      membre.m_strMapping = "Hymne";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 5: 
      membre.m_refMembre = this.mWD_m_sRef_Psaume1;
      membre.m_strNomMembre = "mWD_m_sRef_Psaume1";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sRef_Psaume1";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Ref_Psaume1";
      membre.m_strMapping = "Ref_Psaume1";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 6: 
      membre.m_refMembre = this.mWD_m_sAnt_Psaume1;
      membre.m_strNomMembre = "mWD_m_sAnt_Psaume1";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sAnt_Psaume1";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Ant_Psaume1";
      membre.m_strMapping = "Ant_Psaume1";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 7: 
      membre.m_refMembre = this.mWD_m_sPsaume1;
      membre.m_strNomMembre = "mWD_m_sPsaume1";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sPsaume1";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Psaume1";
      membre.m_strMapping = "Psaume1";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 8: 
      membre.m_refMembre = this.mWD_m_sRef_Psaume2;
      membre.m_strNomMembre = "mWD_m_sRef_Psaume2";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sRef_Psaume2";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Ref_Psaume2";
      membre.m_strMapping = "Ref_Psaume2";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 9: 
      membre.m_refMembre = this.mWD_m_sAnt_Psaume2;
      membre.m_strNomMembre = "mWD_m_sAnt_Psaume2";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sAnt_Psaume2";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Ant_Psaume2";
      membre.m_strMapping = "Ant_Psaume2";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 10: 
      membre.m_refMembre = this.mWD_m_sPsaume2;
      membre.m_strNomMembre = "mWD_m_sPsaume2";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sPsaume2";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Psaume2";
      membre.m_strMapping = "Psaume2";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 11: 
      membre.m_refMembre = this.mWD_m_sRef_ParoleDieu;
      membre.m_strNomMembre = "mWD_m_sRef_ParoleDieu";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sRef_ParoleDieu";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Ref_ParoleDieu";
      membre.m_strMapping = "Ref_ParoleDieu";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 12: 
      membre.m_refMembre = this.mWD_m_sParole_Dieu;
      membre.m_strNomMembre = "mWD_m_sParole_Dieu";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sParole_Dieu";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Parole_Dieu";
      membre.m_strMapping = "Parole_Dieu";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 13: 
      membre.m_refMembre = this.mWD_m_sRepond_Bref;
      membre.m_strNomMembre = "mWD_m_sRepond_Bref";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sRepond_Bref";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Repond_Bref";
      membre.m_strMapping = "Repond_Bref";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 14: 
      membre.m_refMembre = this.mWD_m_sAnt_Cantique;
      membre.m_strNomMembre = "mWD_m_sAnt_Cantique";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sAnt_Cantique";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Ant_Cantique";
      membre.m_strMapping = "Ant_Cantique";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 15: 
      membre.m_refMembre = this.mWD_m_sCantique;
      membre.m_strNomMembre = "mWD_m_sCantique";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sCantique";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Cantique";
      membre.m_strMapping = "Cantique";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 16: 
      membre.m_refMembre = this.mWD_m_sPriere;
      membre.m_strNomMembre = "mWD_m_sPriere";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sPriere";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Priere";
      membre.m_strMapping = "Priere";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 17: 
      membre.m_refMembre = this.mWD_m_sBenediction;
      membre.m_strNomMembre = "mWD_m_sBenediction";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sBenediction";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Benediction";
      membre.m_strMapping = "Benediction";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 18: 
      membre.m_refMembre = this.mWD_m_sHymne_Marie;
      membre.m_strNomMembre = "mWD_m_sHymne_Marie";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sHymne_Marie";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Hymne_Marie";
      membre.m_strMapping = "Hymne_Marie";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 19: 
      membre.m_refMembre = this.mWD_m_nJour;
      membre.m_strNomMembre = "mWD_m_nJour";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_nJour";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Jour";
      membre.m_strMapping = "Jour";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 20: 
      membre.m_refMembre = this.mWD_m_nIDCategorie;
      membre.m_strNomMembre = "mWD_m_nIDCategorie";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_nIDCategorie";
      membre.m_bSerialisable = true;
      // Here alone the two keys differ: the serialization key carries an accented letter while the
      // mapping key IDCategorie is plain ASCII. Code that reads one key must not assume the
      // other's spelling.
      membre.m_strNomSerialisation = "IDCatégorie";
      // The mapping key keeps the unaccented spelling that matches m_strNomMembreWL without its
      // prefix.
      membre.m_strMapping = "IDCategorie";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 21: 
      membre.m_refMembre = this.mWD_m_sNom;
      membre.m_strNomMembre = "mWD_m_sNom";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_sNom";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Nom";
      membre.m_strMapping = "Nom";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    case 22: 
      membre.m_refMembre = this.mWD_m_nVersion;
      membre.m_strNomMembre = "mWD_m_nVersion";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "m_nVersion";
      membre.m_bSerialisable = true;
      membre.m_strNomSerialisation = "Version";
      membre.m_strMapping = "Version";
      membre.m_nOptCopie = 0;
      membre.m_nOptCopieEltTableau = 0;
      membre.m_bAssocie = false;
      return true;
    }
    // Indexes past this class's members are rebased for the superclass: index 23 becomes 0 and
    // index 25 becomes 2. Indexes below 0 are shifted the same way, so -1 is passed on as -24.
    return super.getMembreByIndex(index - 23, membre);
  }
  
  /**
   * No properties are declared in this class.
   */
  protected WDPropriete getProprieteByName(String name)
  {
    // Every property name goes straight to the superclass, unlike getMembreByName, which checks
    // this class's own members first.
    return super.getProprieteByName(name);
  }
  
  protected WDPropriete getProprieteByIndex(int index)
  {
    // Adding 0 passes the index through unchanged, since this class places no properties ahead of
    // the inherited ones; compare the offset of 23 used for members.
    return super.getProprieteByIndex(index + 0);
  }
  
  /**
   * Registers the class under the name MComplies, which differs from the Java class name
   * GWDCMComplies. It is static and is not called by the constructor, so it does not run when an
   * instance is built.
   */
  public static void init()
  {
    initDeclarationClasse("MComplies");
    // Closes the declaration opened by initDeclarationClasse, with nothing declared between the
    // two calls.
    finDeclarationClasse();
  }
  
  /**
   * Empty, so destroying an instance releases nothing held by this class itself.
   */
  protected void destructeur() {}
  
  /**
   * Returns the fixed value 1 for every instance, whatever the members currently hold.
   */
  public int getModeContexteHF()
  {
    return 1;
  }
}
