// Part of the Baidu OCR stand-in (com.baidu.ocr.sdk): reads a photo with Debian's tesseract (chi_sim+eng, one column of lines) and picks the labelled fields of a card out of the text.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CardReader {
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern LEADING_MARKS = Pattern.compile("^[:：.,，、|_\\-\"'“”‘’]+");

    private CardReader() {
    }

    /** The text lines tesseract reads on the photo, with the spaces it puts between characters removed. */
    static List<String> readLines(File image) throws OCRError {
        if (image == null || !image.isFile()) {
            throw new OCRError("no image file: " + image);
        }
        String text;
        try {
            ProcessBuilder builder = new ProcessBuilder("tesseract", image.getAbsolutePath(), "stdout",
                    "-l", "chi_sim+eng", "--psm", "4");
            // one thread: tesseract's OpenMP threads spin against each other on a busy machine (30 s instead of 1 s)
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            process.getOutputStream().close();
            text = readAll(process.getInputStream());
            // tesseract's notes on stderr are a line or two; read after the text, they are dropped
            readAll(process.getErrorStream());
            int exit = process.waitFor();
            if (exit != 0) {
                throw new OCRError("tesseract could not read " + image + " (exit " + exit + ")");
            }
        } catch (IOException e) {
            throw new OCRError("cannot run tesseract: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new OCRError("interrupted");
        }
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\n")) {
            String compact = line.replaceAll("\\s+", "");
            if (!compact.isEmpty()) lines.add(compact);
        }
        return lines;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * The value of each label found: what follows it on its line up to the next label, or the next
     * line when nothing follows and that line holds no label. A label is taken where it first appears.
     */
    static Map<String, String> fields(List<String> lines, String[] labels) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            List<int[]> found = new ArrayList<>();
            for (int k = 0; k < labels.length; k++) {
                int at = line.indexOf(labels[k]);
                if (at >= 0 && !fields.containsKey(labels[k])) found.add(new int[]{at, k});
            }
            Collections.sort(found, (a, b) -> a[0] - b[0]);
            int end = 0;
            for (int j = 0; j < found.size(); j++) {
                int[] hit = found.get(j);
                if (hit[0] < end) continue;
                end = hit[0] + labels[hit[1]].length();
                int next = line.length();
                for (int m = j + 1; m < found.size(); m++) {
                    if (found.get(m)[0] >= end) {
                        next = found.get(m)[0];
                        break;
                    }
                }
                String value = LEADING_MARKS.matcher(line.substring(end, next)).replaceFirst("");
                if (value.isEmpty() && next == line.length() && i + 1 < lines.size() && !hasLabel(lines.get(i + 1), labels)) {
                    value = lines.get(i + 1);
                }
                fields.put(labels[hit[1]], value);
            }
        }
        return fields;
    }

    private static boolean hasLabel(String line, String[] labels) {
        for (String label : labels) {
            if (line.contains(label)) return true;
        }
        return false;
    }

    /** The 18-character ID number in the text, or null. */
    static String idNumber(String text) {
        if (text == null) return null;
        Matcher m = ID_NUMBER.matcher(text);
        return m.find() ? m.group().toUpperCase() : null;
    }
}
