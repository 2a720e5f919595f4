package com.ellaren.hzxsd.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encoding of text the way JavaScript's encodeURIComponent does it.
 */
public class EncodingUtil {

    /**
     * The text as UTF-8 with every character except A-Z a-z 0-9 - _ . ! ~ * ' ( ) percent-encoded;
     * a space becomes %20.
     */
    public static String encodeURIComponent(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8")
                    .replaceAll("\\+", "%20")
                    .replaceAll("%21", "!")
                    .replaceAll("%27", "'")
                    .replaceAll("%28", "(")
                    .replaceAll("%29", ")")
                    .replaceAll("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
