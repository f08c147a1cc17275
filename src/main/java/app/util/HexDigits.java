/*
 * Index n, from 0 to 15, holds the digit for n, e.g. index 10 holds 'a'; the private constructor
 * keeps the class from being instantiated.
 */
package app.util;

/**
 * The sixteen hex digits, lower case; DownloadTask turns the MD5 of a url into its cache file name
 * with them.
 */
public final class HexDigits {
    public static final char[] DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private HexDigits() {
    }
}
