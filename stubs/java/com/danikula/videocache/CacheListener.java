/*
 * Stand-in for AndroidVideoCache (com.danikula:videocache), which is not served from the package
 * registry: only the listener interface the app implements (ChatMessageAdapter,
 * VideoImageActivity). Nothing in the app registers it, so nothing calls it.
 */
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
