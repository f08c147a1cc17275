/*
 * Holds nothing; DownloadManager2's constructor accepts one, and the singleton passes null.
 */
package app.download;

public class DownloadConfig {
}
