package fr.pcsoft.wdjava.database.hf.c.memory;

class CacheStateBase {
}
