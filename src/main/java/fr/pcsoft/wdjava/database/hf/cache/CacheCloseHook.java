package fr.pcsoft.wdjava.database.hf.cache;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

final class CacheCloseHook extends ApplicationListener {
    @Override
    public void onShutdown() {
        // Ferme toutes les sessions encore ouvertes.
        StatementCache.closeAll();
    }
}
