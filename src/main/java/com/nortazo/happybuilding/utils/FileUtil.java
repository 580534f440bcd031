/*
 * Writes and reads whole UTF-8 text files by name in the app's private files folder; writeFile
 * turns an I/O failure into an unchecked IllegalStateException, while readFile swallows it.
 */
package com.nortazo.happybuilding.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Text files in the app's private files folder.
 */
public class FileUtil {

    public static void writeFile(Context context, String fileName, String content) {
        // MODE_PRIVATE without append truncates, so each write replaces the old content;
        // try-with-resources closes the stream even when write throws.
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + fileName, e);
        }
    }

    /**
     * Returns "" when the file does not exist or cannot be read.
     */
    public static String readFile(Context context, String fileName) {
        try (FileInputStream in = context.openFileInput(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads 4096-byte chunks until end of stream; decoding only once all bytes are
            // collected keeps a multi-byte UTF-8 character split across chunks intact.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
