/*
 * Reads a raw resource fully into a String, decoding it as UTF-8; the static read() is the only
 * entry point, and the private constructor stops instances.
 */
package com.elririx.aca_regus.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class JSONReader {

    private JSONReader() {
        // prevents instantiation
    }

    public static String read(Context context,
                              int rawJSONResource) {
        InputStream inputStream = context.getResources().openRawResource(
                rawJSONResource);
        Writer writer = new StringWriter();
        try {
            try {
                // A stream may report no bytes available, so the buffer never drops below 1024 chars.
                char[] buffer = new char[Math.max(inputStream.available(), 1024)];
                Reader reader = new BufferedReader(new InputStreamReader(
                        inputStream, StandardCharsets.UTF_8));
                int n;
                // read() returns -1 at the end of the stream; each pass appends only the n chars
                // just filled, not the whole buffer.
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {

        }
        // If an IOException was caught, this is whatever text was read before it, possibly empty.
        return writer.toString();
    }
}
