/*
 * Empty base type; CacheState's constructor takes one without using it.
 */
package fr.pcsoft.wdjava.database.hf.cache.memory;

class CacheStateBase {
}
