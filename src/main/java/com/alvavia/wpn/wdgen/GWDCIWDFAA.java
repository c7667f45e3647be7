package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;

/**
 * Internal component WDFAA of the project: the set that owns FI_PULL_TO_REFRESH. It adds no code of its own;
 * the project registers it with ajouterComposantInterne.
 */
class GWDCIWDFAA implements IWDEnsembleElement
{
}
