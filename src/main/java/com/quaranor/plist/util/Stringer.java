/*
 * Wraps one reusable StringBuilder. convert reads a whole UTF-8 stream into a new Stringer in
 * 1024-char chunks, then closes the stream.
 */
package com.quaranor.plist.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class Stringer {
    private StringBuilder builder;
    
    public Stringer(){
        builder = new StringBuilder();
    }
    
    public Stringer(String text){
        builder = new StringBuilder(text);
    }
    
    public StringBuilder newBuilder() {
        // Clears the shared builder in place, so text earlier reached through getBuilder is erased
        // too.
        builder.setLength(0);
        return builder;
    }
    
    public StringBuilder getBuilder() {
        return builder;
    }
    
    public static Stringer convert(InputStream stream) throws IOException{
        Stringer stringer = new Stringer();
        // A null stream gives an empty Stringer instead of throwing.
        if (stream != null) {
            char[] cs = new char[1024];
            try {
                Reader reader = new BufferedReader(
                        new InputStreamReader(stream, "UTF-8"));
                int count;
                while ((count = reader.read(cs)) != -1) {
                    // Appends only count chars, since the last read may fill just part of the
                    // buffer.
                    stringer.getBuilder().append(cs, 0, count);
                }
            } finally {
                // Closes the caller's stream even when reading throws.
                stream.close();
            }
        }
        return stringer;
    }
}
