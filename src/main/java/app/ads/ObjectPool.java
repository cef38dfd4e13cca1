/*
 * Keeps pooled items grouped by key, where each key owns a capacity-limited PoolEntry, and caps
 * the number of keys by evicting one when the map is full. release stores an item, creating the
 * entry and evicting as needed. acquire polls an item back, and hasAvailable says whether release
 * still has room. These three methods synchronize on the pool, so map changes and eviction scans
 * happen under one lock. acquire and release both update shared PoolStats and log an event through
 * the item's loader, then end with logState, which dumps the layout when a debug flag is on.
 */
package app.ads;

import android.os.Parcelable;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectPool implements AdPool {
    /**
     * Maps each PoolKey to its PoolEntry; release keeps the number of keys at most
     * config.maxEntries.
     */
    public final ConcurrentHashMap entries;
    public final PoolConfig config;
    /**
     * Counts pool-wide events such as adds, new entries, evictions, empty hits and missing
     * entries; release reads its hit and miss totals.
     */
    public final PoolStats tracker;

    public ObjectPool(PoolConfig poolConfig) {
        this.entries = new ConcurrentHashMap(poolConfig.entryCapacity);
        this.config = poolConfig;
        this.tracker = new PoolStats();
    }

    /**
     * Writes nothing unless the debug flag is on. Each entry gets a numbered line with its value,
     * its key hash and one "[ ]" per free slot, so entryCapacity 3 with 1 item gives "[ ][ ]".
     * Unused key slots up to maxEntries follow as bare numbers, so 2 entries with maxEntries 4 end
     * with "3." and "4.".
     */
    public final void logState() {
        Parcelable.Creator<PoolConfig> creator = PoolConfig.CREATOR;
        if (((Boolean) client.FlagService.getInstance().getValue(Flags.POOL_DEBUG_LOG)).booleanValue()) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.config.name);
            sb.append(" PoolCollection");
            sb.append(this.tracker.describe());
            int index = 0;
            for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                int position = index + 1;
                sb.append(position);
                sb.append(". ");
                sb.append(entry.getValue());
                sb.append("#");
                sb.append(entry.getKey().hashCode());
                sb.append("    ");
                for (int filled = 0; filled < ((PoolEntry) entry.getValue()).size(); filled++) {
                    sb.append("");
                }
                for (int slot = ((PoolEntry) entry.getValue()).size(); slot < this.config.entryCapacity; slot++) {
                    sb.append("[ ]");
                }
                sb.append("\n");
                sb.append(((PoolEntry) entry.getValue()).describe());
                sb.append("\n");
                index = position;
            }
            while (index < this.config.maxEntries) {
                index++;
                sb.append(index);
                sb.append(".\n");
            }
            AdLog.debug(sb.toString());
        }
    }

    @Override
    public final synchronized PooledItem acquire(PoolKey poolKey) {
        PooledItem item;
        // A key whose entry has no item counts as an empty hit; a key with no entry counts as
        // missing and returns null.
        PoolEntry entry = (PoolEntry) this.entries.get(poolKey);
        if (entry != null) {
            item = entry.poll();
            if (item == null) {
                this.tracker.recordEmptyHit();
            }
            EntryStats stats = entry.getStats();
            // Only a real item produces an acquire event, which carries the entry's taken and
            // expired counts and is logged through that item's loader.
            if (item != null) {
                PoolEventBuilder eventBuilder = PoolEvent.newBuilder();
                PoolEventDetailsBuilder detailsBuilder = PoolEventDetails.newBuilder();
                detailsBuilder.setType(2);
                AcquireEventBuilder acquireBuilder = AcquireEvent.newBuilder();
                acquireBuilder.setTaken(stats.takenCount);
                acquireBuilder.setExpired(stats.expiredCount);
                detailsBuilder.setAcquire(acquireBuilder);
                eventBuilder.setDetails(detailsBuilder);
                PoolEvent event = (PoolEvent) eventBuilder.build();
                item.loader.getComponent().getEventLogger().logAcquire(event);
            }
            logState();
        } else {
            this.tracker.recordMissingEntry();
            logState();
            item = null;
        }
        return item;
    }

    @Override
    public final synchronized boolean hasAvailable(PoolKey poolKey) {
        PoolEntry entry = (PoolEntry) this.entries.get(poolKey);
        if (entry != null) {
            // A missing key reports room because release would create a fresh entry; with
            // entryCapacity 2, an entry holding 2 items reports false.
            return entry.size() < this.config.entryCapacity;
        }
        return true;
    }

    @Override
    public final PoolConfig getConfig() {
        return this.config;
    }

    @Override
    public final synchronized boolean release(PoolKey poolKey, PooledItem item) {
        boolean added;
        PoolEntry entry = (PoolEntry) this.entries.get(poolKey);
        // The timestamp is set on every release before the item is stored, so the item's age is
        // counted from when it entered the pool.
        item.createdAt = core.AdServices.getClock().currentTimeMillis();
        if (entry == null) {
            // TTL is converted from seconds to milliseconds, so 30 becomes 30000.
            entry = new PoolEntry(this.config.entryCapacity, this.config.ttlSeconds * 1000);
            int size = this.entries.size();
            PoolConfig poolConfig = this.config;
            int maxEntries = poolConfig.maxEntries;
            // Eviction is checked only when a new key is created and the map holds exactly
            // maxEntries, so each release removes at most one key.
            if (size == maxEntries) {
                // Pool is full: evict one entry according to the configured policy.
                int policy = poolConfig.evictionPolicy;
                long lowest = Long.MAX_VALUE;
                PoolKey evictKey = null;
                // Policy 1 evicts the entry with the oldest creation time, 2 the least recently
                // accessed entry and 3 the least accessed entry; any value outside 0 to 3 removes
                // nothing.
                int policyIndex = policy - 1;
                if (policy != 0) {
                    if (policyIndex != 0) {
                        if (policyIndex == 1) {
                            for (Map.Entry mapEntry : (Set<Map.Entry>) this.entries.entrySet()) {
                                // Strict less-than keeps the first minimum found, so ties go to
                                // whichever key the map yields first; last-access times 100, 50
                                // and 50 evict the first key seen with 50.
                                if (((PoolEntry) mapEntry.getValue()).getLastAccessTime() < lowest) {
                                    lowest = ((PoolEntry) mapEntry.getValue()).getLastAccessTime();
                                    evictKey = (PoolKey) mapEntry.getKey();
                                }
                            }
                            if (evictKey != null) {
                                this.entries.remove(evictKey);
                            }
                        } else if (policyIndex == 2) {
                            int fewest = Integer.MAX_VALUE;
                            for (Map.Entry mapEntry : (Set<Map.Entry>) this.entries.entrySet()) {
                                if (((PoolEntry) mapEntry.getValue()).getAccessCount() < fewest) {
                                    int accessCount = ((PoolEntry) mapEntry.getValue()).getAccessCount();
                                    evictKey = (PoolKey) mapEntry.getKey();
                                    fewest = accessCount;
                                }
                            }
                            if (evictKey != null) {
                                this.entries.remove(evictKey);
                            }
                        }
                    } else {
                        for (Map.Entry mapEntry : (Set<Map.Entry>) this.entries.entrySet()) {
                            if (((PoolEntry) mapEntry.getValue()).getCreationTime() < lowest) {
                                lowest = ((PoolEntry) mapEntry.getValue()).getCreationTime();
                                evictKey = (PoolKey) mapEntry.getKey();
                            }
                        }
                        if (evictKey != null) {
                            this.entries.remove(evictKey);
                        }
                    }
                } else {
                    throw null;
                }
                this.tracker.recordEviction();
            }
            // The new entry is put after any eviction, so it can never be the one evicted.
            this.entries.put(poolKey, entry);
            this.tracker.recordNewEntry();
        }
        // The add result is returned to the caller, while recordAdd counts the attempt either way.
        added = entry.add(item);
        this.tracker.recordAdd();
        PoolStatsSnapshot snapshot = this.tracker.snapshot();
        EntryStats stats = entry.getStats();
        PoolEventBuilder eventBuilder = PoolEvent.newBuilder();
        PoolEventDetailsBuilder detailsBuilder = PoolEventDetails.newBuilder();
        detailsBuilder.setType(2);
        ReleaseEventBuilder releaseBuilder = ReleaseEvent.newBuilder();
        // The release event reports pool-wide hit and miss totals from the snapshot plus this
        // entry's expired count.
        releaseBuilder.setHits(snapshot.hitCount);
        releaseBuilder.setMisses(snapshot.missCount);
        releaseBuilder.setExpired(stats.expiredCount);
        detailsBuilder.setRelease(releaseBuilder);
        eventBuilder.setDetails(detailsBuilder);
        PoolEvent event = (PoolEvent) eventBuilder.build();
        item.loader.getComponent().getEventLogger().logRelease(event);
        logState();
        return added;
    }

    @Override
    @Deprecated
    public final PoolKey createKey(client.RequestParams requestParams, String name, client.RequestOptions requestOptions) {
        // The key's limit comes from parsing the pool's source data on every call.
        int limit = new SettingsParser(this.config.sourceData).parse().limit;
        return new RequestPoolKey(requestParams, name, limit, this.config.formatKey, requestOptions);
    }
}
