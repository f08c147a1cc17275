package app.download.net;

import n.g;

/**
 * Passed to the HttpClientHolder constructor, which ignores it; the holder passes null.
 */
public class NetworkCallback implements g {
}
