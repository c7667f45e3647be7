package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;

/**
 * Internal component WMFAA of the project: the set that owns WinDevMobileMessageBox. It adds no code of its own;
 * the project registers it with ajouterComposantInterne.
 */
class GWDCIWMFAA implements IWDEnsembleElement
{
}
